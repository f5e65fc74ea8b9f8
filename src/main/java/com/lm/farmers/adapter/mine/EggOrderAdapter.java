/*
 * Binds egg order cards, each holding a nested list of goods. The constructor's type picks the
 * status tag on the right for every row in the list. Each bind builds a new EggOrderSpecAdapter
 * over at most three goods and wires an expand/collapse toggle that swaps that list between the
 * first three goods and all of them. Tapping the phone label dials the driver.
 */
package com.lm.farmers.adapter.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.EggOrderBean;

import java.util.ArrayList;
import java.util.List;

public class EggOrderAdapter extends BaseQuickAdapter<EggOrderBean, BaseViewHolder> {

    /**
     * Fixed per adapter instance: 2, 3 and 4 show the in-storage, awaiting-payment and done tags,
     * and any other value hides the tag.
     */
    private final int type;

    public EggOrderAdapter(List<EggOrderBean> data, int type) {
        super(R.layout.item_egg_order, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, EggOrderBean item) {
        RecyclerView rv_spec = holder.getView(R.id.rv_spec);
        // The driver block and its divider appear only when the driver name is non-empty. The more
        // toggle appears only when there are more than three goods. getDriver_info() must return
        // non-null, since it is dereferenced here.
        holder
                .setText(R.id.tv_status, item.getLeft_str())
                .setText(R.id.tv_status_money, item.getMoney())
                .setText(R.id.tv_driver, "司机：" + item.getDriver_info().getName() + " " + item.getDriver_info().getMobile())
                .setGone(R.id.ll_bottom, !TextUtils.isEmpty(item.getDriver_info().getName()))
                .setGone(R.id.line, !TextUtils.isEmpty(item.getDriver_info().getName()))
                .setGone(R.id.ll_more, item.getOrder_goods().size() > 3)
        ;
        if (type == 2) {//入库中
            holder.setGone(R.id.tv_status_right, true).setText(R.id.tv_status_right, "入库中").setTextColor(R.id.tv_status_right, ContextCompat.getColor(mContext, R.color.common_auxiliary_light_orange_color));
        } else if (type == 3) {//待结款
            holder.setGone(R.id.tv_status_right, true).setText(R.id.tv_status_right, "待结款")
                    .setTextColor(R.id.tv_status_right, ContextCompat.getColor(mContext, R.color.common_auxiliary_light_orange_color));

        } else if (type == 4) {//完成
            holder.setGone(R.id.tv_status_right, true).setText(R.id.tv_status_right, "已完成")
                    .setTextColor(R.id.tv_status_right, ContextCompat.getColor(mContext, R.color.c_99));
        } else {
            holder.setGone(R.id.tv_status_right, false);
        }
        List<EggOrderBean.OrderGoodsBean> order_goods = item.getOrder_goods();
        // The nested adapter holds this list, so the toggle below refills it in place.
        List<EggOrderBean.OrderGoodsBean> list = new ArrayList<>();
        // Example: five goods show items 0 to 2 until expanded, while three or fewer goods are all
        // shown and the toggle stays hidden.
        if (order_goods.size() > 3) {
            list.add(order_goods.get(0));
            list.add(order_goods.get(1));
            list.add(order_goods.get(2));
        } else {
            list.addAll(order_goods);
        }
        EggOrderSpecAdapter adapter = new EggOrderSpecAdapter(list);
        rv_spec.setAdapter(adapter);
        // A new listener is set on every bind, so the call uses the current item's driver mobile
        // and not the one from a recycled row.
        holder.getView(R.id.tv_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.dial(item.getDriver_info().getMobile());
            }
        });
        LinearLayout ll_more = holder.getView(R.id.ll_more);
        TextView tv_more = holder.getView(R.id.tv_more);
        ImageView iv_more = holder.getView(R.id.iv_more);
        // The toggle is reset to collapsed on each bind to match the freshly built three-item
        // list. Expanded state is therefore lost when a row scrolls away and comes back.
        tv_more.setText("展开更多");
        iv_more.setImageResource(R.mipmap.ic_grey_down_arrow);
        ll_more.setOnClickListener(v -> {
            // The label text itself records the state. The collapse branch reads indices 0 to 2,
            // which is only reachable when the toggle is visible, meaning there are more than
            // three goods.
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
