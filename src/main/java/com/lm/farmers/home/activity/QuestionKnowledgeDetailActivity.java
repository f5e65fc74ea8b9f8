/*
 * Shows one question or knowledge entry. start() passes its id as the "id" extra, and initData
 * reads it, sets up the title bar and the WebView, and asks the presenter for the entry.
 * onGetPageData fills the title, the update time and the HTML content from a KnowledgeInfoBean.
 * Unlike the message screen, no title bar text is set here.
 */
package com.lm.farmers.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.bean.price.KnowledgeInfoBean;
import com.lm.farmers.databinding.ActivityCommonWebviewBinding;
import com.lm.farmers.home.presenter.KnowledgeInfoPresenter;

@SuppressLint("CheckResult")
public class QuestionKnowledgeDetailActivity extends XActivity<KnowledgeInfoPresenter, ActivityCommonWebviewBinding> {

    /**
     * Read from the "id" extra in initData and passed unchanged to the presenter; it is null when
     * the extra was not supplied.
     */
    String id;

    public static void start(Context context, String id) {
        // The "id" key must match the key read in initData.
        Intent intent = new Intent(context, QuestionKnowledgeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @NonNull
    @Override
    public KnowledgeInfoPresenter newP() {
        return new KnowledgeInfoPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        binding.titleBar.setListener((v, action, extra) -> {
            // Only action 2 finishes the activity; other title bar actions are ignored.
            if (action == 2) {
                finish();
            }
        });
        // The WebView is configured before the request so that its settings already apply when the
        // content arrives.
        initWebView();
        getP().getData(id);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        WebSettings webSettings = binding.wbDetail.getSettings();
        //支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_DEFAULT serves cached resources when their HTTP headers allow it.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        // With the wide viewport enabled, overview mode scales the page out to the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);//隐藏缩放按钮

        //          开启DOM存储
        webSettings.setDomStorageEnabled(true);

        //          开启地理定位
        webSettings.setGeolocationEnabled(true);
        //提高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //          设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //          不保存密码
        webSettings.setSavePassword(false);
    }

    public void onGetPageData(KnowledgeInfoBean data){
        binding.tvTitle.setText(data.getTitle());
        // This screen shows the update time, while the message screen shows the creation time.
        binding.tvTime.setText(data.getUpdate_time());
        // The content is loaded as UTF-8 HTML with null base and history URLs, so relative links
        // resolve against about:blank.
        binding.wbDetail.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8",
                null);
    }
}
