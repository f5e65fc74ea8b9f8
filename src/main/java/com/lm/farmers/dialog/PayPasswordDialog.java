/*
 * Centered popup holding a PasswordEditText. Once that field reports that the password is full,
 * the text is forwarded to the OnEditTextListener given through setListener; the close icon only
 * dismisses. The listener must be set before the field fills, because passwordFull calls it
 * directly, and the dialog never dismisses itself on completion.
 */
package com.lm.farmers.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lm.farmers.weight.PasswordEditText;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class PayPasswordDialog extends CenterPopupView {
    private OnEditTextListener listener;

    public PayPasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        PasswordEditText etInput = findViewById(R.id.et_input);
        etInput.setPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String password) {
                // Called by PasswordEditText when input is complete; the popup remains showing
                // afterwards.
                listener.onCompleted(password);
            }
        });
    }

    public OnEditTextListener getListener() {
        return listener;
    }

    public void setListener(OnEditTextListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pay_password;
    }

    public interface OnEditTextListener {
        void onCompleted(String text);
    }

}
