/*
 * Sets the payment password after the user proves their phone number with an SMS code. tvCode asks
 * the presenter for a code, and onGetCode then starts a 60-second countdown on that same view.
 * btConfirm checks its four inputs in order and passes them to editPsd, and onEditSuccess closes
 * the screen. finish is overridden so the countdown is cancelled on every exit.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.TimerHelper;
import com.lm.farmers.databinding.ActivityPayPasswordBinding;
import com.lm.farmers.mine.presenter.PayPasswordPresenter;
import com.lm.farmers.utils.ToastUtils;

/**
 * 支付密码
 */
public class PayPasswordActivity extends XActivity<PayPasswordPresenter, ActivityPayPasswordBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PayPasswordActivity.class));
    }

    @Override
    public PayPasswordPresenter newP() {
        return new PayPasswordPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setListener((v, action, extra) -> {
            // title bar back action
            if (action == 2){
                finish();
            }
        });

        binding.tvCode.setOnClickListener(v -> {
            String mobile = binding.etPhone.getText().toString();
            if(TextUtils.isEmpty(mobile)){
                ToastUtils.toast("请输入手机号");
                return;
            }
            getP().getCode(mobile);
        });

        // Fields are checked in order (phone, code, password, repeated password), and the first
        // empty one shows its toast and stops the submit.
        binding.btConfirm.setOnClickListener(v -> {
            String mobile = binding.etPhone.getText().toString();
            if(TextUtils.isEmpty(mobile)){
                ToastUtils.toast("请输入手机号");
                return;
            }
            String code = binding.etCode.getText().toString();
            if(TextUtils.isEmpty(code)){
                ToastUtils.toast("请输入验证码");
                return;
            }
            String psd = binding.etPassword.getText().toString();
            if(TextUtils.isEmpty(psd)){
                ToastUtils.toast("请输入支付密码");
                return;
            }
            String psd2 = binding.etConfirm.getText().toString();
            if(TextUtils.isEmpty(psd2)){
                ToastUtils.toast("请再次输入支付密码");
                return;
            }
            getP().editPsd(mobile, code, psd, psd2);
        });
    }

    private CountDownTimer timer;

    public void onGetCode() {
        // Runs for 60000 ms in 1000 ms steps, with "获取验证码" as the label. The timer is kept so
        // finish can cancel it.
        timer = TimerHelper.countDown(binding.tvCode, 60 * 1000, 1000, "获取验证码", 2);
    }

    public void onEditSuccess() {
        finish();
    }

    @Override
    public void finish() {
        // timer is null if no code was ever requested, hence the check before cancelling.
        if (timer != null) {
            timer.cancel();
        }
        super.finish();
    }

}
