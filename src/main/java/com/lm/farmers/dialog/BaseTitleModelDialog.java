/*
 * Centered confirm/cancel dialog like BaseModelDialog, with an added title line. The four-argument
 * constructor leaves title null, and onCreate then substitutes a fixed default heading. The HTML
 * flag chooses between entity decoding and plain text for the body. Confirm calls the listener and
 * then dismisses.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class BaseTitleModelDialog extends CenterPopupView {

    private OnConfirmListener listener;
    private String descStr, title;
    private boolean useHtml;

    public BaseTitleModelDialog(Context context, String text, boolean type, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.descStr = text;
        this.useHtml = type;
    }

    public BaseTitleModelDialog(Context context, String title, String text, boolean type, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
        this.descStr = text;
        this.useHtml = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_title = findViewById(R.id.tv_title);
        // StringUtils.isEmpty treats null and "" alike, so both the four-argument constructor and
        // an empty title get the default heading.
        tv_title.setText(StringUtils.isEmpty(title) ? "系统提示" : title);

        TextView tv_text = findViewById(R.id.tv_text);

        if (useHtml) {
            // With useHtml true, EncodeUtils.htmlDecode turns entities and tags in descStr into
            // displayable text instead of showing them raw.
            tv_text.setText(EncodeUtils.htmlDecode(descStr));
        } else {
            tv_text.setText(descStr);
        }

        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());

        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // The listener is called without a null check, so callers have to supply one.
            listener.onConfirm();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_base_title_model;
    }
}
