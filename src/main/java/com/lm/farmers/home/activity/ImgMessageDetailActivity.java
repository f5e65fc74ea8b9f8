/*
 * Shows one knowledge article: the id comes from the intent, the presenter loads the article, and
 * onGetPageData fills the title, the update time and an HTML body in a WebView. The WebView is
 * configured in initData before the request, so its settings are in place when the content loads.
 */
package com.lm.farmers.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.bean.price.KnowledgeInfoBean;
import com.lm.farmers.databinding.ActivityCommonWebviewBinding;
import com.lm.farmers.home.presenter.ImgMessageDetailPresenter;

public class ImgMessageDetailActivity extends XActivity<ImgMessageDetailPresenter, ActivityCommonWebviewBinding> {

    /**
     * Read from the "id" extra written by start; it is null if the activity is launched without
     * that extra.
     */
    String id;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ImgMessageDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public ImgMessageDetailPresenter newP() {
        return new ImgMessageDetailPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        binding.titleBar.getCenterTextView().setText("详情");
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2) finish();
        });
        initWebView();
        // The request is sent only after initWebView, so the content never reaches an unconfigured
        // WebView.
        getP().getData(id);
    }

    public void initWebView() {
        WebSettings settings = binding.wbDetail.getSettings();
        //支持JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //使用默认缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //允许DOM存储
        settings.setDomStorageEnabled(true);
        //适应屏幕宽度，不显示缩放控件
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        //提高渲染优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //开启对Geolocation的支持
        settings.setGeolocationEnabled(true);
        //允许访问文件
        settings.setAllowFileAccess(true);
        // The WebView is told not to save passwords.
        settings.setSavePassword(false);
    }

    public void onGetPageData(KnowledgeInfoBean bean) {
        binding.tvTitle.setText(bean.getTitle());
        binding.tvTime.setText(bean.getUpdate_time());
        String htmlData = bean.getContent();
        // The body is an HTML string, not a URL. With a null base URL and UTF-8 encoding it is
        // rendered directly, and relative links have no base to resolve against.
        binding.wbDetail.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
    }
}
