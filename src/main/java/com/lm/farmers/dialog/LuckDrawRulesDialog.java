/*
 * Centered popup that renders a given HTML string in a WebView and closes when the acknowledge
 * image is tapped.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LuckDrawRulesDialog extends CenterPopupView {
    private String htmlText;

    public LuckDrawRulesDialog(Context context, String htmlText) {
        super(context);
        this.htmlText = htmlText;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_luck_draw_rules;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        WebView webView = findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT); //先设置WebView背景透明
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A plain WebViewClient keeps link loads inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        // With a null base URL, relative links and resources in the HTML have nothing to resolve
        // against; the text is read as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);
        ImageView ivKnow = findViewById(R.id.ivKnow);
        ivKnow.setOnClickListener(v -> {
            dismiss();
        });
    }
}
