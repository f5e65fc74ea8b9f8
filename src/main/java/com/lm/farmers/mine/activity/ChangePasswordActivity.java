/*
 * Resets the account password with a phone number and verification code. The get-code button
 * validates the phone, ignores fast repeat taps and asks the presenter for a code. onGetCode then
 * starts a 60-second countdown on that button. Two eye icons toggle the visibility of the password
 * and confirmation fields, each with its own flag. Confirm validates all fields, checks that the
 * passwords match and calls changePassword. onChangeSuccess closes the screen, and the overridden
 * finish cancels any running countdown.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.TimerHelper;
import com.lm.farmers.R;
import com.lm.farmers.databinding.ActivityChangePasswordBinding;
import com.lm.farmers.mine.presenter.ChangePasswordPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;

public class ChangePasswordActivity extends XActivity<ChangePasswordPresenter, ActivityChangePasswordBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }

    @Override
    public ChangePasswordPresenter newP() {
        return new ChangePasswordPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        binding.titleBar.setListener((view, action, extra) -> {
            // action 2: left button
            if (action == 2) {
                finish();
            }
        });
        binding.tvGetCode.setOnClickListener((view)->{
            String phone = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                // The field's hint text is reused as the prompt, so no separate message is needed.
                ToastUtils.toast(binding.etPhone.getHint().toString());
                return;
            }
            // The throttle is keyed by the button's id and runs after the empty check, so an empty
            // phone still shows the prompt.
            if (ClickUtils.isFastDoubleClick(binding.tvGetCode.getId())) {
                return;
            }
            getP().getCode(phone);
        });

        binding.ivPassword.setOnClickListener(view -> {
            // showPassword true means the text is visible, so this branch masks it; the flag is
            // flipped at the end of each tap.
            if (showPassword) {  // 正隐藏密码逻辑
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                if (!StringUtils.isEmpty(binding.etPassword.getText().toString())) {
                    // Changing the input type can move the cursor, so it is put back after the
                    // text; this is skipped when the field is empty.
                    binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
                }
                binding.ivPassword.setImageResource(R.mipmap.eye_close);
            } else { // 显示密码逻辑
                binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                if (!StringUtils.isEmpty(binding.etPassword.getText().toString())) {
                    binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
                }
                binding.ivPassword.setImageResource(R.mipmap.eye_open);
            }
            showPassword = !showPassword;
        });

        // Same toggle for the confirmation field, driven by its own flag so the two fields switch
        // independently.
        binding.ivPasswordConfirm.setOnClickListener(view -> {
            if (showPasswordConfirm) {  // 正隐藏密码逻辑
                binding.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                if (!StringUtils.isEmpty(binding.etConfirmPassword.getText().toString())) {
                    binding.etConfirmPassword.setSelection(binding.etConfirmPassword.getText().toString().length());
                }
                binding.ivPasswordConfirm.setImageResource(R.mipmap.eye_close);
            } else { // 显示密码逻辑
                binding.etConfirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                if (!StringUtils.isEmpty(binding.etConfirmPassword.getText().toString())) {
                    binding.etConfirmPassword.setSelection(binding.etConfirmPassword.getText().toString().length());
                }
                binding.ivPasswordConfirm.setImageResource(R.mipmap.eye_open);
            }
            showPasswordConfirm = !showPasswordConfirm;
        });

        binding.btnConfirm.setOnClickListener(view -> {
            // Repeat taps are filtered before validation, so a fast double tap cannot send two
            // change requests.
            if (ClickUtils.isFastDoubleClick(binding.btnConfirm.getId())) {
                return;
            }
            String phone = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.toast(binding.etPhone.getHint().toString());
                return;
            }
            String code = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.toast(binding.etCode.getHint().toString());
                return;
            }
            String password = binding.etPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.toast(binding.etPassword.getHint().toString());
                return;
            }
            String passwordConfirm = binding.etConfirmPassword.getText().toString();
            if (TextUtils.isEmpty(passwordConfirm)) {
                ToastUtils.toast(binding.etConfirmPassword.getHint().toString());
                return;
            }
            // The comparison is exact and case-sensitive; both strings are still sent so the
            // server can check them too.
            if (!password.equals(passwordConfirm)) {
                ToastUtils.toast("两次输入的密码不一致");
                return;
            }

            getP().changePassword(phone, code, password, passwordConfirm);
        });
    }

    /**
     * Stays null until a code has been requested; finish checks for this before cancelling.
     */
    private CountDownTimer timer;

    private boolean showPassword = false;
    private boolean showPasswordConfirm = false;

    public void onGetCode() {
        // Runs for 60 × 1000 = 60000 ms with 1000 ms ticks, so the get-code button counts down 60
        // times.
        timer = TimerHelper.countDown(binding.tvGetCode, 60 * 1000, 1000, "获取", 2);
    }

    public void onChangeSuccess() {
        finish();
    }

    @Override
    public void finish() {
        if (timer != null) {
            timer.cancel();
        }
        super.finish();
    }
}
