/*
 * Shows a centered popup with a title, a confirm button labelled by the caller, and a body
 * rendered as HTML in a WebView. The constructor only stores the texts and the listener. onCreate,
 * which the popup library calls after inflating the layout from getImplLayoutId, binds them to the
 * views. Pressing confirm dismisses the popup first and then notifies the listener, if one was
 * given.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ActivityTipsDialog extends CenterPopupView {

    private String title;
    private String desc;
    private OnConfirmListener listener;
    private String btnStr;

    public ActivityTipsDialog(@NonNull Context context, String title, String desc, String btnStr, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.btnStr = btnStr;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvTitle.setText(title);
        tvConfirm.setText(btnStr);
        // Dismissal starts before the callback runs, so a listener that opens another popup does
        // so while this one is closing.
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });

        WebView webView = findViewById(R.id.webView);
        // Colour 0 is fully transparent, so the dialog layout's own background shows behind the
        // rendered HTML.
        webView.setBackgroundColor(0);
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        // Setting a plain WebViewClient keeps any link navigation inside this WebView instead of
        // handing the URL to another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false); //是否支持缩放
        // desc is treated as a complete HTML string; with a null base URL, relative paths inside
        // it have no origin to resolve against.
        webView.loadDataWithBaseURL(null, desc, "text/html", "UTF-8", null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_activity_tips;
    }
}
