/*
 * Shows the outcome of a certification submission from the integer "state" extra. State 1 shows
 * the under-review message, plus a login link only when no user is logged in; -1 shows the failure
 * message with a link back to the auth page. Other values keep the layout's defaults but still
 * wire both links.
 */
package com.lm.farmers.entrance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.databinding.ActivityAuthStateBinding;
import com.lm.farmers.entrance.presenter.AuthStatePresenter;

/**
 * <pre>
 * 认证-审核状态
 * </pre>
 */
public class AuthStateActivity extends XActivity<AuthStatePresenter, ActivityAuthStateBinding> {

    public static void start(Context context, int state) {
        Intent intent = new Intent(context, AuthStateActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    public AuthStatePresenter newP() {
        return new AuthStatePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setListener((v, type, content) -> {
            if (2 == type) {
                finish();
            }
        });

        // A missing extra defaults to 1, so the screen falls back to the under-review view.
        int state = getIntent().getIntExtra("state", 1);
        if (1 == state) {
            binding.tvState.setText("平台审核中请耐心等待 \n我们会在2个工作日内完成审核");
            binding.tvChangeInfo.setVisibility(View.GONE);
            binding.tvLogin.setVisibility(UserLoginStateManager.getInstance().hasLogin() ? View.GONE : View.VISIBLE);
        } else if (-1 == state) {
            binding.tvState.setText("平台审核失败，请返回修改资料");
            binding.tvChangeInfo.setVisibility(View.VISIBLE);
            binding.tvLogin.setVisibility(View.GONE);
        }

        binding.tvLogin.setOnClickListener(v -> LoginActivity.start(context));

        // Visible only in the failure state; it hands navigation to NavigateUtils.goAuthPage.
        binding.tvChangeInfo.setOnClickListener(v -> NavigateUtils.goAuthPage(context));
    }
}
