/*
 * Binds each order card: a nested list of its goods, a styled summary line, an optional refund or
 * top-up row, and a bottom bar of action buttons chosen by the order's btn list. The five action
 * buttons are registered as child clicks, so the host handles them through the adapter's
 * item-child click listener. A tap on any goods row goes to the OnGoodItemClickListener passed to
 * the constructor. Every visibility is set explicitly on each bind because rows are recycled.
 */
package com.lm.farmers.adapter.order;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.order.OrderListBean;
import com.lm.farmers.utils.BigDecimalUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.titlebar.utils.ScreenUtils;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    /**
     * May be null, in which case taps on goods rows are ignored.
     */
    private OnGoodItemClickListener onGoodItemClickListener;

    public MyOrderAdapter(List<OrderListBean> data, OnGoodItemClickListener onGoodItemClickListener) {
        super(R.layout.item_my_order, data);
        this.onGoodItemClickListener = onGoodItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        helper.addOnClickListener(R.id.btnCancelOrder, R.id.btnPay, R.id.btnLogistics, R.id.btnConfirm, R.id.btnPayInfo);
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        // A fresh goods adapter is built on every bind, so the nested list always shows this
        // order's goods.
        MyOrderGoodsAdapter myOrderGoodsAdapter = new MyOrderGoodsAdapter(item.getOrder_goods());
        myOrderGoodsAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (onGoodItemClickListener != null) {
                // Reports the outer order's position, not the tapped goods position, so the host
                // learns which order was tapped whatever goods row received the tap.
                onGoodItemClickListener.onClick(helper.getAbsoluteAdapterPosition());
            }
        });
        recyclerView.setAdapter(myOrderGoodsAdapter);
        // For 3 goods and price "99.00" this builds "共3件商品  订单总金额  99.00". The count keeps the
        // TextView's own style, the label is 14sp bold black and the price is 18sp bold red.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("共" + item.getOrder_goods_num() + "件商品");
        SpannableString stringOne = new SpannableString("  订单总金额  ");
        stringOne.setSpan(new AbsoluteSizeSpan(ScreenUtils.sp2px(mContext, 14)), 0, stringOne.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringOne.setSpan(new StyleSpan(Typeface.BOLD), 0, stringOne.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringOne.setSpan(new ForegroundColorSpan(Color.BLACK), 0, stringOne.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(stringOne);
        SpannableString stringTwo = new SpannableString(item.getOrder_price());
        stringTwo.setSpan(new AbsoluteSizeSpan(ScreenUtils.sp2px(mContext, 18)), 0, stringTwo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringTwo.setSpan(new StyleSpan(Typeface.BOLD), 0, stringTwo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringTwo.setSpan(new ForegroundColorSpan(Color.parseColor("#FE4648")), 0, stringTwo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(stringTwo);
        helper.setText(R.id.tvOrderInfo, stringBuilder);
        // The refund row takes priority: when both shuld_returned and shuld_paid pass the numeric
        // and big(..., "0.00") checks, only the refund amount is shown.
        if (BigDecimalUtils.isNumeric(item.getShuld_returned()) && BigDecimalUtils.big(item.getShuld_returned(), "0.00")) {
            //应退金额
            helper.setVisible(R.id.llExtraMoney, true)
                    .setText(R.id.tvExtraMoneyTitle, "应退金额:")
                    .setText(R.id.tvExtraMoney, MyUtils.formatMoney(item.getShuld_returned()));
        } else if (BigDecimalUtils.isNumeric(item.getShuld_paid()) && BigDecimalUtils.big(item.getShuld_paid(), "0.00")) {
            //应补金额
            helper.setVisible(R.id.llExtraMoney, true)
                    .setText(R.id.tvExtraMoneyTitle, "应补金额:")
                    .setText(R.id.tvExtraMoney, MyUtils.formatMoney(item.getShuld_paid()));
        } else {
            // setGone with false hides the row with GONE, so it takes no space when there is no
            // extra amount.
            helper.setGone(R.id.llExtraMoney, false);
        }
        //opt_type 1=取消订单 2=去支付 3=查看物流 4=确定收货 5=付款明细
        if (item.getBtn() == null || item.getBtn().isEmpty()) {
            // A null or empty btn list removes the whole bottom bar.
            helper.setGone(R.id.llBottom, false);
        } else {
            helper.setVisible(R.id.llBottom, true);
            //取消订单
            boolean show01 = false;
            //去支付
            boolean show02 = false;
            //查看物流
            boolean show03 = false;
            //确定收货
            boolean show04 = false;
            //付款明细
            boolean show05 = false;
            // Values outside "1" to "5" are ignored, and a repeated opt_type only sets the same
            // flag again.
            for (OrderListBean.BtnBean btnBean : item.getBtn()) {
                if ("1".equals(btnBean.getOpt_type())) {
                    show01 = true;
                } else if ("2".equals(btnBean.getOpt_type())) {
                    show02 = true;
                } else if ("3".equals(btnBean.getOpt_type())) {
                    show03 = true;
                } else if ("4".equals(btnBean.getOpt_type())) {
                    show04 = true;
                } else if ("5".equals(btnBean.getOpt_type())) {
                    show05 = true;
                }
            }
            // Each button not listed is set to GONE rather than left as it was, so a recycled card
            // never keeps a button from an earlier order.
            if (show01) {
                helper.setVisible(R.id.btnCancelOrder, true);
            } else {
                helper.setGone(R.id.btnCancelOrder, false);
            }
            if (show02) {
                helper.setVisible(R.id.btnPay, true);
            } else {
                helper.setGone(R.id.btnPay, false);
            }
            if (show03) {
                helper.setVisible(R.id.btnLogistics, true);
            } else {
                helper.setGone(R.id.btnLogistics, false);
            }
            if (show04) {
                helper.setVisible(R.id.btnConfirm, true);
            } else {
                helper.setGone(R.id.btnConfirm, false);
            }
            if (show05) {
                helper.setVisible(R.id.btnPayInfo, true);
            } else {
                helper.setGone(R.id.btnPayInfo, false);
            }
        }
    }

    public interface OnGoodItemClickListener {
        void onClick(int position);
    }
}
