/*
 * Binds farmer order cards using the same layout as the egg order list. Here the bottom block
 * shows the service station title and a "contact service station" label instead of driver details.
 * The constructor's type picks one status tag for all rows. Each bind builds a
 * FarmerOrderSpecAdapter over at most three goods, with an expand/collapse toggle over the full
 * list.
 */
package com.lm.farmers.adapter.mine;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.FarmerOrderBean;

import java.util.ArrayList;
import java.util.List;

public class FarmerOrderAdapter extends BaseQuickAdapter<FarmerOrderBean, BaseViewHolder> {

    /**
     * Values 1 to 4 map to awaiting allocation, in storage, awaiting payment and done; any other
     * value hides the tag.
     */
    private final int type;

    public FarmerOrderAdapter(List<FarmerOrderBean> data, int type) {
        super(R.layout.item_egg_order, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, FarmerOrderBean item) {
        RecyclerView rv_spec = holder.getView(R.id.rv_spec);
        // The phone label is relabeled here because the layout is shared, and its tap goes to the
        // adapter's item-child click listener instead of dialing directly. Station info must be
        // non-null. The bottom block and divider show only when the station title is non-empty.
        holder.setText(R.id.tv_status, item.getLeft_str())
                .setText(R.id.tv_tel, "联系服务站")
                .setText(R.id.tv_status_money, item.getMoney())
                .setText(R.id.tv_driver, item.getStation_info().getTitle())
                .setGone(R.id.ll_more, item.getOrder_goods().size() > 3)
                .setGone(R.id.line, !TextUtils.isEmpty(item.getStation_info().getTitle()))
                .setGone(R.id.ll_bottom, !TextUtils.isEmpty(item.getStation_info().getTitle()))
                .addOnClickListener(R.id.tv_tel);
        if (type == 1) {//待配货
            holder.setGone(R.id.tv_status_right, true).setText(R.id.tv_status_right, "待配货")
                    .setTextColor(R.id.tv_status_right, ContextCompat.getColor(mContext, R.color.c_ffa));
        } else if (type == 2) {//入库中
            holder.setGone(R.id.tv_status_right, true).setText(R.id.tv_status_right, "入库中")
                    .setTextColor(R.id.tv_status_right, ContextCompat.getColor(mContext, R.color.c_ffa));
        } else if (type == 3) {//待结款
            holder.setGone(R.id.tv_status_right, true).setText(R.id.tv_status_right, "待结款")
                    .setTextColor(R.id.tv_status_right, ContextCompat.getColor(mContext, R.color.c_ffa));
        } else if (type == 4) {//完成
            holder.setGone(R.id.tv_status_right, true).setText(R.id.tv_status_right, "已完成")
                    .setTextColor(R.id.tv_status_right, ContextCompat.getColor(mContext, R.color.c_99));
        } else {
            holder.setGone(R.id.tv_status_right, false);
        }
        List<FarmerOrderBean.OrderGoodsBean> order_goods = item.getOrder_goods();
        // The nested adapter keeps a reference to this list, which the toggle refills in place.
        List<FarmerOrderBean.OrderGoodsBean> list = new ArrayList<>();
        // With more than three goods, only items 0 to 2 show at first; for example, four goods
        // show three until expanded.
        if (order_goods.size() > 3) {
            list.add(order_goods.get(0));
            list.add(order_goods.get(1));
            list.add(order_goods.get(2));
        } else {
            list.addAll(order_goods);
        }
        FarmerOrderSpecAdapter adapter = new FarmerOrderSpecAdapter(list);
        rv_spec.setAdapter(adapter);
        LinearLayout ll_more = holder.getView(R.id.ll_more);
        TextView tv_more = holder.getView(R.id.tv_more);
        ImageView iv_more = holder.getView(R.id.iv_more);
        // The collapsed state is restored on every bind, so recycled rows start collapsed no
        // matter what was tapped earlier.
        tv_more.setText("展开更多");
        iv_more.setImageResource(R.mipmap.ic_grey_down_arrow);
        ll_more.setOnClickListener(v -> {
            // The label text records the state. The collapse branch reads indices 0 to 2, which is
            // reachable only when the toggle is shown, meaning there are more than three goods.
            if ("展开更多".equals(tv_more.getText().toString())) {
                tv_more.setText("收起更多");
                iv_more.setImageResource(R.mipmap.ic_grey_up_arrow);
                list.clear();
                list.addAll(order_goods);
            } else {
                tv_more.setText("展开更多");
                iv_more.setImageResource(R.mipmap.ic_grey_down_arrow);
                list.clear();
                list.add(order_goods.get(0));
                list.add(order_goods.get(1));
                list.add(order_goods.get(2));
            }
            adapter.setNewData(list);
        });
    }
}
