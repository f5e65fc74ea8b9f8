/*
 * Centered confirm/cancel dialog that shows one message, either as plain text or after HTML entity
 * decoding. Cancel only dismisses. Confirm runs the optional listener first and dismisses
 * afterwards.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.EncodeUtils;
import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class BaseModelDialog extends CenterPopupView {

    private OnConfirmListener listener;
    private String descStr;
    /**
     * Set from the constructor's type flag; true routes descStr through EncodeUtils.htmlDecode
     * before display.
     */
    private boolean useHtml;

    public BaseModelDialog(Context context, String desc, boolean type, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.descStr = desc;
        this.useHtml = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_text = findViewById(R.id.tv_text);

        if (useHtml) {
            tv_text.setText(EncodeUtils.htmlDecode(descStr));
        } else {
            tv_text.setText(descStr);
        }

        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());

        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // The listener runs before dismiss, the reverse of the tips dialogs, so it executes
            // while this popup is still showing.
            if (listener != null) listener.onConfirm();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_base_model;
    }
}
