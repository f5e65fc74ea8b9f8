/*
 * Shows the page whose address arrives in the "url" extra, using AgentWeb. When the agreement has
 * been accepted, a Sonic session is created and bound to it. On creation it posts a WebViewEvent
 * with that URL, which RegisterActivity uses to mark protocols as read. Activity lifecycle calls
 * are forwarded to the web view. The back key steps through web history first, and the page title,
 * shortened, becomes the title bar text.
 */
package com.lm.farmers.entrance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.lm.component_base.base.mvp.activity.CActivity;
import com.lm.component_base.bean.WebViewEvent;
import com.lm.component_base.databinding.ActivityWebBinding;
import com.lm.component_base.webview.agent.AgentHelper;
import com.lm.component_base.webview.sonic.SonicImpl;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends CActivity<ActivityWebBinding> implements AgentHelper.ViewClient,
        AgentHelper.ChromeClient {
    protected AgentWeb mAgentWeb;
    protected SonicImpl mSonicImpl;
    /**
     * Address from the launching intent, also used as the event payload.
     */
    String url = "";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        // Registers this activity as the view and chrome client on the shared AgentHelper
        // instance.
        AgentHelper.getInstance().setChromeClient(this);
        AgentHelper.getInstance().setViewClient(this);
        // Sonic is used only after the agreement. Otherwise a null mSonicImpl is passed to
        // getAgentWeb.
        if (AppModel.getInstance().isAgree()) {
            mSonicImpl = new SonicImpl(url, this);
            mSonicImpl.onCreateSession();
        }
        mAgentWeb = AgentHelper.getInstance().getAgentWeb(this, getBinding().linearLayout, mSonicImpl, url);
        setJsInterface();
        if (mSonicImpl != null)
            mSonicImpl.bindAgentWeb(mAgentWeb);
        getBinding().titleBar.setListener((v, action, extra) -> {
            // Only title-bar action 2 closes the page.
            if (action == 2) {
                finish();
            }
        });
        WebSettings webSetting = mAgentWeb.getWebCreator().getWebView().getSettings();
        // Wide viewport plus overview mode fit the page to the screen width, and text zoom 100
        // ignores the system font scale.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setTextZoom(100);
        // Posted after the web view is set up, so any open RegisterActivity sees the URL as read.
        EventBus.getDefault().post(new WebViewEvent(url));
    }


    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void onPause() {
        // Pauses web content together with the activity.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Tears down the web view first and then the Sonic session.
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onDestroy();
        if (mSonicImpl != null)
            mSonicImpl.destrory();
        super.onDestroy();
    }


    /**
     * Empty hook that subclasses can override to add JavaScript interfaces.
     */
    protected void setJsInterface() {
    }

    @Override
    public void shouldOverrideUrlLoading(WebView view, String url) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page when there is one, and closes the activity otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb.back()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Titles over 10 characters are cut, so a 12-character title becomes its first 10
        // characters plus "...".
        if (!TextUtils.isEmpty(title)) {
            if (title.length() > 10)
                title = title.substring(0, 10).concat("...");
        } else {
            // An empty page title falls back to a "title" extra, which start never sets.
            title = getIntent().getStringExtra("title");
        }
        getBinding().titleBar.getCenterTextView().setText(title);
    }

}
