/*
 * Shows the amount to repay with its due date and pay options, and starts a repayment through
 * WeChat or Alipay. getInfo fills the page through getInfoSuccess; the pay button sends the typed
 * amount, payType and tj_id to repayInfo, whose answer in repayInfoSuccess either reports the
 * payment done or opens a payment SDK. A successful PayEvent clears the input and reloads the
 * info, and payType is kept across reloads so the user's pick survives.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.adapter.shop.PayTypeAdapter;
import com.lm.farmers.bean.event.PayEvent;
import com.lm.farmers.bean.mine.RepayBean;
import com.lm.farmers.bean.mine.RepayInfoBean;
import com.lm.farmers.bean.order.PayListBean;
import com.lm.farmers.databinding.ActivityRepaymentBinding;
import com.lm.farmers.pay.alipay.AliPayHelper;
import com.lm.farmers.pay.alipay.PayResult;
import com.lm.farmers.pay.wxpay.WxPayHelper;
import com.lm.farmers.shop.presenter.RepaymentPresenter;
import com.lm.farmers.utils.BigDecimalUtils;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 还款
 */
public class RepaymentActivity extends XActivity<RepaymentPresenter, ActivityRepaymentBinding> {

    private PayTypeAdapter payAdapter;
    private String payType = "";
    /**
     * Full amount due from the last info load; the all-money button copies it into the input.
     */
    private String hkMoney = "";
    /**
     * Received with each info load and sent back with every repay request.
     */
    private String tj_id = "";
    /**
     * Records whether the last tap changed the type; reset on every info load.
     */
    private boolean isDiffPay = false;


    public static void start(Context context) {
        Intent intent = new Intent(context, RepaymentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public RepaymentPresenter newP() {
        return new RepaymentPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setListener((titleBar, action, v1) -> {
            //左侧返回按钮
            if (action == 2) {
                finish();
            }
        });
        initAdapter();
        getP().getInfo();

        binding.tvAllMoney.setOnClickListener(view -> {
            binding.etInput.setText(hkMoney);
            // Puts the cursor after the copied amount; before the first load hkMoney is empty, so
            // the input stays empty.
            binding.etInput.setSelection(hkMoney.length());
        });
        binding.tvPay.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick(binding.tvPay.getId())) {
                return;
            }
            // This local shadows the field: it is the typed amount, not the full amount due, and
            // only emptiness is checked.
            String hkMoney = binding.etInput.getText().toString();
            if (TextUtils.isEmpty(hkMoney)) {
                ToastUtils.toast("请输入还款金额");
                return;
            }
            // payType may still be empty if the server marked no option checked and the user
            // picked none.
            getP().repayInfo(hkMoney, payType, tj_id);
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPayEvent(PayEvent payEvent) {
        // The event source is not checked, so a successful event from any screen clears the input
        // and reloads.
        if (payEvent.isSuccess()) {
            binding.etInput.setText("");
            getP().getInfo();
        }
    }

    private void initAdapter() {
        payAdapter = new PayTypeAdapter(new ArrayList<>());
        binding.rvList.setAdapter(payAdapter);
        payAdapter.setOnItemClickListener((adapter, view, position) -> {
            //选择支付方式
            List<PayListBean> list = payAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setIs_select("1");
                    String type = list.get(i).getType();
                    // Only the tapped row becomes selected; rows are redrawn only when the type
                    // changed.
                    if (payType.equals(type)) {
                        isDiffPay = false;
                    } else {
                        isDiffPay = true;
                        payType = list.get(i).getType();
                    }
                } else {
                    list.get(i).setIs_select("0");
                }
            }
            if (isDiffPay) {
                payAdapter.notifyItemRangeChanged(0, list.size());
            }
        });
    }

    //信息查询成功
    public void getInfoSuccess(RepayInfoBean bean) {
        isDiffPay = false;
        tj_id = bean.getTj_id();
        hkMoney = bean.getHk_money();
        binding.tvMoney.setText(String.format("¥ %s", hkMoney));
        binding.tvTime.setText(String.format("最后还款日期：%s", bean.getHk_day()));
        List<PayListBean> payLists = bean.getPay_list();
        // With no payType yet, the first row whose getCheck is true supplies it and the loop
        // stops, leaving the rows' is_select flags as sent; otherwise rows are marked by payType.
        // Example: on first load with the second row checked, payType becomes that row's type.
        for (int i = 0; i < payLists.size(); i++) {
            if (TextUtils.isEmpty(payType)) {
                if (payLists.get(i).getCheck()) {
                    payType = payLists.get(i).getType();
                    break;
                }
            } else {
                if (payType.equals(payLists.get(i).getType())) {
                    payLists.get(i).setIs_select("1");
                } else {
                    payLists.get(i).setIs_select("0");
                }
            }
        }
        payAdapter.setNewData(payLists);
    }

    //还款信息查询成功
    public void repayInfoSuccess(RepayBean bean) {
        // need_pay 0 means nothing is left to pay. Only payType 1 and 2 open a payment SDK; any
        // other type does nothing here.
        if (bean.getNeed_pay() == 0) {
            ToastUtils.toast("支付成功");
            EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_REPAYMENT, BigDecimalUtils.toInt(payType, -1)));
        } else {
            //前往支付
            if (String.valueOf(1).equals(payType)) {
                WxPayHelper.getInstance().pay(this, bean.getWechat(), PayEvent.PAY_SOURCE_REPAYMENT);
            } else if (String.valueOf(2).equals(payType)) {
                //支付宝支付
                AliPayHelper.getInstance().pay(this, bean.getAlipay(), new AliPayHelper.AliPayCallback() {
                    @Override
                    public void result(PayResult payResult) {
                        // Only "9000" posts a success event, which reloads the page; failures and
                        // errors just show a toast and post nothing.
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            ToastUtils.toast("支付成功");
                            EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_REPAYMENT, 2));
                        } else {
                            ToastUtils.toast("支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toast("支付失败,请重新支付");
                    }
                });
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
