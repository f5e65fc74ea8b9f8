/*
 * Shows a single information article by id. initData reads the id from the launch intent, prepares
 * the title bar and the WebView, then asks the presenter for the article. The presenter answers
 * through onGetDetail, which puts the article title into the title bar, writes the time and
 * optional source line, and loads the HTML body into the WebView.
 */
package com.lm.farmers.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.databinding.ActivityInformationDetailBinding;
import com.lm.farmers.staff.presenter.InformationDetailPresenter;

public class InformationDetailActivity extends XActivity<InformationDetailPresenter, ActivityInformationDetailBinding> {
    /**
     * Taken from the "id" extra in initData and passed to the presenter unchanged, so it is null
     * if the activity was started without that extra.
     */
    private String id;

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, InformationDetailActivity.class);
        // The "id" key must match the one read in initData.
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public InformationDetailPresenter newP() {
        return new InformationDetailPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        binding.titleBar.getCenterTextView().setText("资讯详情");
        binding.titleBar.setListener((v, action, extra) -> {
            // 2: left (back) button
            if (action == 2) {
                finish();
            }
        });
        // The WebView is configured before the request is sent, so the settings are in place when
        // onGetDetail loads the content.
        initWebView();
        getP().getInformationDetail(id);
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
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);//设置禁止保存密码
    }

    public void onGetDetail(InformationBean data) {
        binding.titleBar.getCenterTextView().setText(data.getTitle());
        // Example: with create time T and source S the line reads "T  来源:S". With an empty or null
        // source it reads just T.
        if (StringUtils.isEmpty(data.getSourceName())) {
            binding.tvTime.setText(data.getCreateTime());
        } else {
            binding.tvTime.setText(data.getCreateTime() + "  来源:" + data.getSourceName());
        }
        // A null base URL means the content has no host origin, so relative links and image paths
        // in the HTML are not resolved against any server.
        binding.webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
    }
}
