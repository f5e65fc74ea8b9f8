/*
 * Renders a product's description, given as an HTML string, in a WebView. newInstance puts the
 * HTML into the arguments under "webContent", initData copies it into the field, and initWebView
 * configures the WebView and loads that string. The field must be filled before initWebView runs,
 * otherwise the WebView is given null content.
 */
package com.lm.farmers.shop.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.lm.component_base.base.mvp.fragment.XFragment;
import com.lm.farmers.databinding.FragmentGoodsWebBinding;
import com.lm.farmers.shop.presenter.GoodsWebPresenter;

/**
 * 商品详情
 */
public class GoodsWebFragment extends XFragment<GoodsWebPresenter, FragmentGoodsWebBinding> {

    private String webContent;

    public static GoodsWebFragment newInstance(String htmlData) {
        Bundle bundle = new Bundle();
        bundle.putString("webContent", htmlData);
        GoodsWebFragment fragment = new GoodsWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public GoodsWebPresenter newP() {
        return new GoodsWebPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (getArguments() != null) {
            webContent = getArguments().getString("webContent");
        }

        initWebView();
    }

    public void initWebView() {

        WebSettings webSettings = binding.webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);

        // A wide viewport together with overview mode scales the page to fit the WebView's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);


        webSettings.setBuiltInZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);

        // A null base URL and a null history URL make the WebView load the string itself as UTF-8
        // HTML rather than fetch a page.
        binding.webView.loadDataWithBaseURL(null, webContent, "text/html", "UTF-8", null);
    }

}
