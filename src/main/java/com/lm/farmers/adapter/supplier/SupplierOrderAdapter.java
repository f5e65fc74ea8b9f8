/*
 * Renders supplier orders: a status badge and confirm action from the supplier status code, a
 * payment-info button, the order number, a nested list of ordered goods, and the money totals. The
 * confirm and payment-info buttons are forwarded as child clicks for the caller to act on.
 */
package com.lm.farmers.adapter.supplier;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.supplier.SupplierOrderBean;
import com.lm.farmers.utils.MyUtils;

import java.util.List;

public class SupplierOrderAdapter extends BaseQuickAdapter<SupplierOrderBean, BaseViewHolder> {

    /**
     * Used only to read the transparent color for unknown statuses.
     */
    Context context;

    public SupplierOrderAdapter(Context context, List<SupplierOrderBean> data) {
        super(R.layout.item_supplier_order, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierOrderBean item) {
        helper.addOnClickListener(R.id.tvConfirm, R.id.btnPayInfo);
        // Codes 0 to 3 map to awaiting stock-up, awaiting shipment, shipped and completed, each
        // with its own badge. Any other value clears both the text and the background.
        if (item.getSupplierOrderStatus() == 0) {
            helper.setText(R.id.tvState, "待备货").setBackgroundRes(R.id.tvState, R.drawable.shape_supplier_order_to_pay);
        } else if (1 == item.getSupplierOrderStatus()) {
            helper.setText(R.id.tvState, "待发货").setBackgroundRes(R.id.tvState, R.drawable.shape_supplier_order_to_delivery);
        } else if (2 == item.getSupplierOrderStatus()) {
            helper.setText(R.id.tvState, "已发货").setBackgroundRes(R.id.tvState, R.drawable.shape_supplier_order_has_delivery);
        } else if (3 == item.getSupplierOrderStatus()) {
            helper.setText(R.id.tvState, "已完成").setBackgroundRes(R.id.tvState, R.drawable.shape_supplier_order_finish);
        } else {
            helper.setText(R.id.tvState, "").setBackgroundColor(R.id.tvState, context.getResources().getColor(R.color.transparent));
        }
        //商家处理状态(0待备货1待发货2已发货3已完成
        if (item.getSupplierOrderStatus() == 0) {
            // Only codes 0 and 1 have a next step, confirming stock-up or shipment; every other
            // code hides the button.
            helper.setVisible(R.id.tvConfirm, true).setText(R.id.tvConfirm, "确认备货");
        } else if (1 == item.getSupplierOrderStatus()) {
            helper.setVisible(R.id.tvConfirm, true).setText(R.id.tvConfirm, "确认发货");
        } else {
            helper.setGone(R.id.tvConfirm, false);
        }
        // Payment details appear only when paymentStatus is 1.
        if (1 == item.getPaymentStatus()) {
            helper.setVisible(R.id.btnPayInfo, true);
        } else {
            helper.setGone(R.id.btnPayInfo, false);
        }
        helper.setText(R.id.tvOrderNum, "订单编号：" + item.getSupplierOrderSn());
        RecyclerView rvGoods = helper.getView(R.id.rvGoods);
        // A new goods adapter is built on every bind from this order's goods list.
        SupplierOrderGoodsAdapter adapter = new SupplierOrderGoodsAdapter(item.getOrderGoods());
        rvGoods.setAdapter(adapter);
        // Suppressing layout blocks the nested list's own layout and scroll calls inside the row.
        rvGoods.suppressLayout(true);
        helper.setText(R.id.tvGoodsNum, "共" + item.getOrderGoodsNum() + "件商品");
        // Only the payable total goes through MyUtils.formatMoney; freight, coupon, red packet and
        // order price are shown as returned.
        helper.setText(R.id.tvPayPrice, String.format("合计：%s", MyUtils.formatMoney(item.getShouldSupplierPrice())));
        helper.setText(R.id.tvFreight, item.getTotalFreightPrice())//运费
                .setText(R.id.tvCoupon, item.getCouponFree())
                .setText(R.id.tvRedPackage, item.getUseRedPacket())
                .setText(R.id.tvOrderPrice, item.getOrderPrice());//订单总价格
    }
}
