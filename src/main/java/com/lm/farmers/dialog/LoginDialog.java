/*
 * Centered prompt with cancel and login actions: cancel dismisses it, while login starts
 * LoginActivity and leaves the dialog open.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lm.farmers.R;
import com.lm.farmers.entrance.activity.LoginActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class LoginDialog extends CenterPopupView {
    public LoginDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_login;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvLogin = findViewById(R.id.tvLogin);
        tvCancel.setOnClickListener(v -> dismiss());
        tvLogin.setOnClickListener(v -> {
            LoginActivity.start(getContext());
        });
    }
}
