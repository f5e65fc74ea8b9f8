/*
 * Runs the recharge screen, where the user enters an amount, picks a payment method and pays. The
 * presenter loads the methods into getInfoSuccess, and the confirm button sends the amount and the
 * selected type to the presenter. Its reply arrives in commitSuccess, which starts a WeChat or
 * Alipay payment depending on that type. The pay_type field is the shared state: getInfoSuccess
 * and list taps set it, and onClick and commitSuccess read it. A successful PayEvent received on
 * the event bus clears the input and closes the screen.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.adapter.finance.TopUpPayAdapter;
import com.lm.farmers.bean.event.PayEvent;
import com.lm.farmers.bean.mine.TopUpBean;
import com.lm.farmers.bean.mine.TopUpInfoBean;
import com.lm.farmers.databinding.ActivityRechargeBinding;
import com.lm.farmers.mine.presenter.RechargePresenter;
import com.lm.farmers.pay.alipay.AliPayHelper;
import com.lm.farmers.pay.alipay.PayResult;
import com.lm.farmers.pay.wxpay.WxPayHelper;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends XActivity<RechargePresenter, ActivityRechargeBinding> implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Type of the checked payment entry; stays 0 (the int default) until getInfoSuccess receives a
     * non-empty list, and commitSuccess acts only on 1 or 2.
     */
    private int pay_type;
    private TopUpPayAdapter payAdapter;
    /**
     * Whether the last list tap changed the selection; it decides if the list is redrawn.
     */
    private boolean isDiffType = false;

    @Override
    public RechargePresenter newP() {
        return new RechargePresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Title bar action 2 closes the screen and action 3 opens the recharge record list.
        binding.titleBar.setListener((view, action, content) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                RechargeRecordActivity.start(context);
            }
        });
        // Returning "" rejects the typed text, returning null keeps it unchanged, and returning
        // "0." replaces the lone dot.
        binding.etInput.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // 空输入时输入小数点，补全为"0."
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }
            // 最多两位小数
            if (dest.toString().contains(".")) {
                if (source.toString().contains(".")) {
                    return "";
                }
                int index = dest.toString().indexOf(".");
                // Length counts the dot, so 3 means two decimals are already present. For example,
                // dest "12.34" gives substring ".34" with length 3, and further input after the dot
                // is rejected.
                int mlength = dest.toString().substring(index).length();
                // The rejection applies only when the cursor is after the dot and nothing is
                // selected, so digits can still go before it; e.g. in "12.34" typing at position 0
                // is accepted.
                if (mlength == 3 && dstart > index && dstart == dend) {
                    return "";
                }
            }
            // Input is refused once the current text is longer than eight characters, so typing
            // one key at a time stops at nine characters.
            if (dest.toString().length() > 8) {
                return "";
            }
            return null;
        }});
        initAdapter();
        getP().getInfo();
        binding.tvConfirm.setOnClickListener(this);
    }

    /**
     * Runs on the thread that posts the event; only a successful payment clears the amount and
     * closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPayEvent(PayEvent event) {
        if (event.isSuccess()) {
            binding.etInput.setText("");
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the loading popup that onClick opens whenever this screen is paused; the
        // completion callback does nothing.
        LoadingPopHelper.getInstance().loadingDismiss(false, () -> {

        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvConfirm) {
            // Ignores repeated taps on the confirm button that come too close together.
            if (ClickUtils.isFastDoubleClick(binding.tvConfirm.getId())) {
                return;
            }
            String amount = binding.etInput.getText().toString();
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.toast("请输入充值金额");
                return;
            }
            // Sends the amount as typed, with the pay_type current at the tap; the presenter's
            // reply is handled in commitSuccess.
            getP().commit(amount, pay_type);
            LoadingPopHelper.getInstance().showLoading(this, false);
        }
    }

    private void initAdapter() {
        payAdapter = new TopUpPayAdapter(new ArrayList<>());
        binding.rvList.setAdapter(payAdapter);
        // Works like a radio group: the tapped item gets check "1" and every other item "0". For
        // example, with types [1, 2] and pay_type 1, tapping position 1 sets pay_type to 2 and
        // redraws both rows. Tapping the item that is already selected changes no flags and
        // triggers no redraw.
        payAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<TopUpInfoBean.PayTypeBean> data = payAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (i == position) {
                    data.get(i).setCheck("1");
                    if (pay_type == data.get(i).getType()) {
                        isDiffType = false;
                    } else {
                        isDiffType = true;
                        pay_type = data.get(i).getType();
                    }
                } else {
                    data.get(i).setCheck("0");
                }
            }
            if (isDiffType) {
                payAdapter.notifyItemRangeChanged(0, data.size());
            }
        });
    }

    /**
     * Clears the change flag and preselects the first method, storing its type. The local list
     * shadows the field, which is why the field is written through this. An empty list leaves
     * pay_type as it was.
     */
    public void getInfoSuccess(TopUpInfoBean result) {
        isDiffType = false;
        binding.tvTips.setText(result.getTips());
        List<TopUpInfoBean.PayTypeBean> pay_type = result.getPay_type();
        if (pay_type.size() > 0) {
            this.pay_type = pay_type.get(0).getType();
            pay_type.get(0).setCheck("1");
        }
        payAdapter.setNewData(pay_type);
    }

    /**
     * Type 1 hands the WeChat data to WxPayHelper, tagged with the recharge source, and does
     * nothing else here. Type 2 pays through Alipay with a callback. Any other type does nothing.
     */
    public void commitSuccess(TopUpBean result) {
        if (pay_type == 1) {
            WxPayHelper.getInstance().pay(this, result.getWechat(), PayEvent.PAY_SOURCE_RECHARGE);
        } else if (pay_type == 2) {
            AliPayHelper.getInstance().pay(this, result.getAlipay(), new AliPayHelper.AliPayCallback() {
                @Override
                public void result(PayResult payResult) {
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.toast("支付成功");
                        // Routes the Alipay success through the same PayEvent path that onPayEvent
                        // handles, so both payment methods close the screen the same way.
                        EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_RECHARGE, 2));
                    } else {
                        ToastUtils.toast("支付失败,请重新支付");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // An Alipay error shows the same message as a failed status and posts no
                    // event, so the screen stays open for another try.
                    ToastUtils.toast("支付失败,请重新支付");
                }
            });
        }
    }
}
