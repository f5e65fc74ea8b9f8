/*
 * Centered popup with a single continue image that dismisses it and, once the dismiss has
 * finished, calls the OnConfirmListener if one was given.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class LuckDrawDisDialog extends CenterPopupView {
    private OnConfirmListener confirmListener;

    public LuckDrawDisDialog(Context context, OnConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_luck_draw_dis;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivContinue = findViewById(R.id.ivContinue);
        ivContinue.setOnClickListener(v -> {
            // dismissWith defers the listener, so it runs only after the popup has closed.
            dismissWith(() -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            });
        });
    }
}
