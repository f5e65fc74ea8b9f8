/*
 * Centered prompt whose confirm button opens RegisterActivity through its static start method,
 * using the popup's context and without dismissing; cancel only dismisses.
 */
package com.lm.farmers.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lm.farmers.entrance.activity.RegisterActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class RegisterDialog extends CenterPopupView {

    public RegisterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_register;
    }

    @Override
    protected int getMaxWidth() {
        // Replaces the inherited maximum width with 0.
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> RegisterActivity.start(getContext()));
    }

}
