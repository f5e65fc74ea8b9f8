/*
 * Lets the user repay used credit. initData asks CreditRepaymentPresenter.getInfo for the amounts
 * due, and onGetPageData fills the labels and the pay-method list. The pay button sends the typed
 * amount, the chosen payType and tj_id to repayInfo. onGetPageInfo then either treats the
 * repayment as already settled or starts a WeChat or Alipay payment. Outcomes travel as PayEvent
 * on EventBus. onPayEvent handles only repayment-source successes: it clears the amount and
 * reloads, which runs onGetPageData again.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.adapter.shop.PayTypeAdapter;
import com.lm.farmers.bean.CreditRepayInfoBean;
import com.lm.farmers.bean.event.PayEvent;
import com.lm.farmers.bean.mine.RepayBean;
import com.lm.farmers.bean.order.PayListBean;
import com.lm.farmers.databinding.ActivityCreditRepaymentBinding;
import com.lm.farmers.mine.presenter.CreditRepaymentPresenter;
import com.lm.farmers.pay.alipay.AliPayHelper;
import com.lm.farmers.pay.alipay.PayResult;
import com.lm.farmers.pay.wxpay.WxPayHelper;
import com.lm.farmers.utils.BigDecimalUtils;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信用额度还款
 */
public class CreditRepaymentActivity extends XActivity<CreditRepaymentPresenter, ActivityCreditRepaymentBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, CreditRepaymentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CreditRepaymentPresenter newP() {
        return new CreditRepaymentPresenter();
    }

    /**
     * payType holds the selected method's type string and persists across reloads. tj_id is taken
     * from the last info response and sent back with each repayment. isDiffPay records whether the
     * latest tap changed the method.
     */
    private PayTypeAdapter payAdapter;
    private String payType = "";
    private String tj_id = "";
    private boolean isDiffPay = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setListener((v, action, extra) -> {
            // 2：返回
            if (action == 2) {
                finish();
            }
        });

        initAdapter();

        getP().getInfo();

        binding.tvPay.setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick(binding.tvPay.getId())) {
                String money = binding.etInput.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.toast("请输入还款金额");
                    return;
                }
                // Only emptiness is checked here. Any other validation of the amount is left to
                // the presenter.
                getP().repayInfo(money, payType, tj_id);
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * POSTING runs the handler on the thread that posted the event. Because it touches views, the
     * events must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPayEvent(PayEvent event) {
        if (PayEvent.PAY_SOURCE_REPAYMENT.equals(event.getSource())) {
            if (event.isSuccess()) {
                binding.etInput.setText("");
                getP().getInfo();
            }
        }
    }

    private void initAdapter() {
        payAdapter = new PayTypeAdapter(new ArrayList<>());
        binding.rvList.setAdapter(payAdapter);
        // The tapped row is marked "1" and every other row "0". payType changes only when the
        // tapped row's type differs, and the rows are redrawn only in that case. Example: with
        // payType "1", tapping a row of type "2" sets payType to "2" and refreshes all rows.
        // Tapping the "1" row again changes nothing visible.
        payAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PayListBean> data = payAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (i == position) {
                    data.get(i).setIs_select("1");
                    String type = data.get(i).getType();
                    if (payType.equals(type)) {
                        isDiffPay = false;
                    } else {
                        isDiffPay = true;
                        payType = data.get(i).getType();
                    }
                } else {
                    data.get(i).setIs_select("0");
                }
            }

            if (isDiffPay) {
                payAdapter.notifyItemRangeChanged(0, data.size());
            }
        });
    }


    public void onGetPageData(CreditRepayInfoBean bean) {
        // Each info response resets isDiffPay, so a later tap on the current method is not treated
        // as a change.
        isDiffPay = false;

        tj_id = bean.getTj_id();
        binding.tvRepayMoney.setText(bean.getHk_money());
        binding.tvDay.setText(bean.getHk_day());
        binding.tvUse.setText(bean.getLeft_money());

        List<PayListBean> payList = bean.getPay_list();
        // On the first load payType is empty, so it takes the first item whose getCheck is true
        // and stops scanning there. On later loads payType is kept: the matching item is marked
        // "1" and the others "0", so a reload after paying keeps the user's chosen method.
        for (int i = 0; i < payList.size(); i++) {
            if (TextUtils.isEmpty(payType)) {
                if (payList.get(i).getCheck()) {
                    payType = payList.get(i).getType();
                    break;
                }
            } else {
                if (payType.equals(payList.get(i).getType())) {
                    payList.get(i).setIs_select("1");
                } else {
                    payList.get(i).setIs_select("0");
                }
            }
        }

        payAdapter.setNewData(payList);
    }

    public void onGetPageInfo(RepayBean bean) {
        // need_pay of 0 means nothing is left to pay through a third party. Success is posted
        // right away, with payType converted to an int, or -1 if that conversion fails.
        if (bean.getNeed_pay() == 0) {
            ToastUtils.toast("支付成功");
            EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_REPAYMENT, BigDecimalUtils.toInt(payType, -1)));
        } else {
            // 1：微信支付，2：支付宝支付
            if(String.valueOf(1).equals(payType)) {
                // The repayment source tag is handed to the WeChat helper; no result callback is
                // registered on this line.
                WxPayHelper.getInstance().pay(this, bean.getWechat(), PayEvent.PAY_SOURCE_REPAYMENT);
            } else if (String.valueOf(2).equals(payType)) {
                AliPayHelper.getInstance().pay(this, bean.getAlipay(), new AliPayHelper.AliPayCallback() {
                    @Override
                    public void result(PayResult result) {
                        // Alipay status "9000" is treated as success. Any other status, or an
                        // error, posts a failed event, which onPayEvent ignores, so the entered
                        // amount stays for a retry.
                        if (TextUtils.equals(result.getResultStatus(), "9000")) {
                            ToastUtils.toast("支付成功");
                            EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_REPAYMENT, 2));
                        } else {
                            ToastUtils.toast("支付失败,请重新支付");
                            EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_REPAYMENT, 2, false));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toast("支付失败,请重新支付");
                        EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_REPAYMENT, 2, false));
                    }
                });
            }
        }

    }
}
