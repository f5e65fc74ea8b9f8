/*
 * Centered popup that asks for a real name and an ID card number and hands both strings to the
 * caller. The confirm handler ignores rapid repeat taps, and it shows a toast and stays open when
 * either field is empty. Otherwise it calls the listener and then dismisses; cancel just
 * dismisses.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class UserAuthDialog extends CenterPopupView {

    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void result(String name, String idCard);
    }

    public UserAuthDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etName = findViewById(R.id.et_name);
        EditText etId = findViewById(R.id.et_id);
        findViewById(R.id.bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap that ClickUtils reports as too fast for this view id returns here,
                // so the listener is not called twice.
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                String name = etName.getText().toString();
                // Only emptiness is checked; any non-empty text, including spaces only, is passed
                // on as is.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.toast("请输入真实姓名");
                    return;
                }
                String id = etId.getText().toString();
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.toast("请输入本人身份证号");
                    return;
                }
                // listener must be non-null; it runs before dismiss, while the popup is still
                // shown.
                listener.result(name, id);
                dismiss();
            }
        });
        findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_user_auth;
    }

    @Override
    public void dismissOrHideSoftInput() {
        super.dismissOrHideSoftInput();
    }
}
