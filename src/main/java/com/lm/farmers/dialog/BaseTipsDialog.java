/*
 * Centered one-button notice with a title, a message and caller-supplied button text. The message
 * is shown as plain text, or parsed as HTML with Html.fromHtml when the six-argument constructor
 * asks for it. Pressing the button dismisses the popup and then invokes the listener if one is
 * present.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class BaseTipsDialog extends CenterPopupView {

    private String title, desc, btnStr;
    private OnConfirmListener listener;
    /**
     * Defaults to false, and the five-argument constructor never sets it, so its message is always
     * shown as plain text.
     */
    private boolean useHtml;

    public BaseTipsDialog(@NonNull Context context, String title, String desc, String btnStr, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.btnStr = btnStr;
        this.listener = listener;
    }

    public BaseTipsDialog(@NonNull Context context, String title, String desc, String btnStr, boolean useHtml, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.btnStr = btnStr;
        this.listener = listener;
        this.useHtml = useHtml;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        TextView tvConfirm = findViewById(R.id.tv_ok);

        tvTitle.setText(title);
        if (useHtml) {
            // Html.fromHtml turns markup such as bold tags into styled spans and decodes entities,
            // so the raw tags are not displayed.
            tvDesc.setText(Html.fromHtml(desc));
        } else {
            tvDesc.setText(desc);
        }
        tvConfirm.setText(btnStr);

        tvConfirm.setOnClickListener(v -> {
            // Dismissal begins before the listener is called, so a listener may safely chain
            // another popup.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tip;
    }
}
