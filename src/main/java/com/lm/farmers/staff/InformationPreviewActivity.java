/*
 * Previews raw HTML passed in through the launch intent. The HTML is wrapped between a fixed page
 * header and footer and loaded into a configured WebView. The header adds a mobile viewport and
 * styles that make images full width.
 */
package com.lm.farmers.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.lm.component_base.base.mvp.activity.CActivity;
import com.lm.farmers.databinding.ActivityInformationPreviewBinding;

public class InformationPreviewActivity extends CActivity<ActivityInformationPreviewBinding> {

    /**
     * Read from the "htmlContent" extra. If the extra is missing it is null, and string
     * concatenation then renders the literal text "null" in the page.
     */
    private String htmlContent;

    public static void start(Context context, String htmlContent) {
        Intent starter = new Intent(context, InformationPreviewActivity.class);
        starter.putExtra("htmlContent", htmlContent);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.getCenterTextView().setText("资讯预览");
        binding.titleBar.setListener((v, action, extra) -> {
            // 2: left (back) button
            if (action == 2) {
                finish();
            }
        });
        htmlContent = getIntent().getStringExtra("htmlContent");
        initWebView();
        // htmlHeader and htmlFooter are instance field initializers, so they are already set when
        // initData runs even though they are declared below it.
        binding.webView.loadDataWithBaseURL(null, htmlHeader + htmlContent + htmlFooter, "text/html", "UTF-8", null);
    }

    public void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);
    }


    /**
     * The viewport is locked to device width with zoom disabled. The styles apply under the body
     * element given id "body", which the passed content is placed inside. Every image there is
     * stretched to full width with auto height.
     */
    private String htmlHeader = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\"/><style>" +
            "*{margin:0;padding:0;font-size: 14px;-webkit-text-size-adjust: 100%;-ms-text-size-adjust: 100%;list-style:none;}" +
            "#body img{display:block;border:none;width: 100%;height: auto;}#body p{max-width:100%;font-size:1.1rem;line-height:1.8rem;vertical-align:middle;}</style>" +
            "</head><body id=\"body\">";

    /**
     * Closes the body and html elements that htmlHeader opens.
     */
    private String htmlFooter = "</body></html>";

}
