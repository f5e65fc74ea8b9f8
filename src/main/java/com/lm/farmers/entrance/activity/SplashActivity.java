/*
 * Shows the launch screen. If the agreement was accepted earlier, it starts a 3-second countdown
 * and fetches the platform config at once. Otherwise it shows an agreement dialog that the back
 * key and outside taps cannot close. Confirming saves the agreement, posts an "init" event and
 * then runs the same two steps, while cancelling exits the app. When the countdown ends or the
 * user taps skip, navigatePage opens MainActivity or LoginActivity depending on login state.
 */
package com.lm.farmers.entrance.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.lm.component_base.base.application.BaseApplication;
import com.lm.component_base.base.mvp.activity.CActivity;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.config.ConfigBean;
import com.lm.farmers.databinding.ActivitySplishBinding;
import com.lm.farmers.dialog.UserAgreementsDialog;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lxj.xpopup.XPopup;

import health.lm.com.network.callback.SimpleCallBack;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends CActivity<ActivitySplishBinding> {
    private CountDownTimer mDownTimer;


    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppModel.getInstance().isAgree()) {
            startCountDown();
            getConfiguration();
        } else
            showUserAgreementsDialog();
        // The skip listener is set on every path, but tvSkip is made visible only by
        // startCountDown.
        getBinding().tvSkip.setOnClickListener(v -> {
            cancelCountDown();
            navigatePage();
        });
    }


    @Override
    protected void setImmersionBar() {
        mImmersionBar.transparentStatusBar()
                .init();
    }

    private void initCountDown() {
        //3秒倒计时
        mDownTimer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2 400 ms left is shown as "2s".
                String second = millisUntilFinished / 1000 + "s";
                getBinding().tvSkip.setText(getString(R.string.skip, second));
            }

            @Override
            public void onFinish() {
                navigatePage();
            }
        };
    }

    /**
     * Builds a fresh timer on each call before starting it.
     */
    private void startCountDown() {
        getBinding().tvSkip.setVisibility(View.VISIBLE);
        initCountDown();
        mDownTimer.start();
    }

    private void cancelCountDown() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
    }

    private void getConfiguration() {
        // Only success is handled, and it stores the config in AppModel.
        EntranceModel.getInstance().getConfig(new SimpleCallBack<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean platformConfigBean) {
                AppModel.getInstance().savePlatformConfig(platformConfigBean);
            }
        });
    }

    private void navigatePage() {
        if (UserLoginStateManager.getInstance().hasLogin()) {
            MainActivity.start(context);
        } else {
            LoginActivity.start(context);
        }
    }


    private void showUserAgreementsDialog() {
        UserAgreementsDialog dialog = new UserAgreementsDialog(this, new UserAgreementsDialog.UserAgreementsCallback() {
            @Override
            public void onConfirm() {
                AppModel.getInstance().setAgree("1");
                // Posts a plain String event for subscribers that handle "init".
                EventBus.getDefault().post("init");
                startCountDown();
                getConfiguration();
            }

            @Override
            public void onCancel() {
                BaseApplication.getInstance().exit();
            }
        });

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(dialog)
                .show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so that onFinish cannot navigate after the screen is destroyed.
        cancelCountDown();
    }
}
