/*
 * Centered confirmation popup showing text supplied by the caller. Confirming passes the dialog to
 * OnConfirmListener and then dismisses it, while cancelling only dismisses.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 报价确认弹框
 */
public class QuotationConfirmDialog extends CenterPopupView {

    private String descStr;

    private OnConfirmListener listener;

    public QuotationConfirmDialog(@NonNull Context context, String descStr, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.descStr = descStr;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(descStr);

        findViewById(R.id.btCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btConfirm).setOnClickListener(v -> {
            // The listener runs before dismiss, so it sees the dialog still showing and can act on
            // it first.
            listener.onConfirm(QuotationConfirmDialog.this);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_quotation_confirm;
    }

    public interface OnConfirmListener {
        void onConfirm(QuotationConfirmDialog dialog);
    }
}
