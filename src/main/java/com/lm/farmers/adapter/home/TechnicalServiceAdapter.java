/*
 * Draws TechnicalListBean.DataBean entries as a vertical timeline in item_breeding_plan. Each row
 * gets its remark and time, connector lines chosen by its position in the list, and a dot, text
 * colors and buttons chosen by its status. Position and status are handled separately, so any
 * status can appear at any position.
 */
package com.lm.farmers.adapter.home;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.TechnicalListBean;

import java.util.List;

public class TechnicalServiceAdapter extends BaseQuickAdapter<TechnicalListBean.DataBean, BaseViewHolder> {

    public TechnicalServiceAdapter(List<TechnicalListBean.DataBean> data) {
        super(R.layout.item_breeding_plan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechnicalListBean.DataBean item) {
        // The position is read at bind time and compared with getData().size(), so after an insert
        // or removal the neighbouring rows must be bound again for the first and last rows to draw
        // the right connectors.
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_title, item.getRemark())
                .setText(R.id.tv_time, item.getCreate_time())
                .addOnClickListener(R.id.tv_finish);

        // With a single item, position 0 matches first, so that row shows its bottom connector and
        // line even though it is also the last row.
        if (position == 0) {
            // setVisible(false) makes a view INVISIBLE rather than GONE, so the connectors keep
            // their space and the rows at either end keep the same height.
            helper.setVisible(R.id.tv_line_top, false)
                    .setVisible(R.id.tv_line_buttom, true)
                    .setVisible(R.id.line, true);
        } else if (position == getData().size() - 1) {
            helper.setVisible(R.id.tv_line_top, true)
                    .setVisible(R.id.tv_line_buttom, false)
                    .setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.tv_line_top, true)
                    .setVisible(R.id.tv_line_buttom, true)
                    .setVisible(R.id.line, true);
        }

        // Status "2" gives a green dot, a title in c_16 and a time in color_666666, and it hides
        // both tv_status and tv_finish. Status "0" gives an orange dot, orange text and shows the
        // tv_finish button.
        if ("2".equals(item.getStatus())) {
            helper.setGone(R.id.tv_status, false)
                    .setGone(R.id.tv_finish, false)
                    .setImageResource(R.id.iv_dian, R.drawable.bg_circle_green)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.c_16))
                    .setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_666666));
        } else if ("0".equals(item.getStatus())) {
            helper.setGone(R.id.tv_status, false)
                    .setGone(R.id.tv_finish, true)
                    .setImageResource(R.id.iv_dian, R.drawable.bg_circle_orange)
                    .setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.common_auxiliary_orange_color))
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.common_auxiliary_orange_color));
        } else {
            // Any other status, including null, gives a grey dot, grey text and a visible
            // tv_status, with tv_finish GONE, so the finish button can only be tapped on status
            // "0" rows.
            helper.setGone(R.id.tv_status, true)
                    .setGone(R.id.tv_finish, false)
                    .setImageResource(R.id.iv_dian, R.drawable.bg_circle_hui)
                    .setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.c_99))
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.c_99));
        }

    }
}
