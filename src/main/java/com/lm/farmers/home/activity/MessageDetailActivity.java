/*
 * Shows one message in detail. start() passes the message id as the "id" extra, and initData reads
 * it, sets up the title bar and the WebView, and asks the presenter for that message.
 * onGetPageData fills the title, the creation time and the HTML body from a MessageInfoBean.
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
import com.lm.farmers.bean.MessageInfoBean;
import com.lm.farmers.databinding.ActivityCommonWebviewBinding;
import com.lm.farmers.home.presenter.MessageDetailPresenter;

@SuppressLint("CheckResult")
public class MessageDetailActivity extends XActivity<MessageDetailPresenter, ActivityCommonWebviewBinding> {

    /**
     * Read from the "id" extra in initData and passed unchanged to the presenter; it is null when
     * the activity was started without that extra.
     */
    String id;

    public static void start(Context context, String id) {
        // The "id" key must match the key that initData reads back.
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @NonNull
    @Override
    public MessageDetailPresenter newP() {
        return new MessageDetailPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        binding.titleBar.getCenterTextView().setText("消息详情");
        binding.titleBar.setListener((v, action, extra) -> {
            // Only action 2 closes the screen; any other title bar action is ignored.
            if (action == 2) {
                finish();
            }
        });
        // The WebView settings are applied before the data request, so they are in place whenever
        // onGetPageData loads the body.
        initWebView();
        getP().getData(id);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        WebSettings webSettings = binding.wbDetail.getSettings();
        //支持Javascript
         webSettings.setJavaScriptEnabled(true);
         webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_DEFAULT lets cached resources be used according to their HTTP cache headers.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, overview mode zooms out so the page width fits the
        // screen.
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

    public void onGetPageData(MessageInfoBean data){
        binding.tvTitle.setText(data.getTitle());
        binding.tvTime.setText(data.getCreate_time());
        // The detail string is loaded as UTF-8 HTML with no base or history URL, so relative links
        // resolve against about:blank.
        binding.wbDetail.loadDataWithBaseURL(null, data.getDetail(), "text/html", "UTF-8",
                null);
    }
}
