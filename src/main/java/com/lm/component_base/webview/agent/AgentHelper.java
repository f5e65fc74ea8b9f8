package com.lm.component_base.webview.agent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.lm.component_base.webview.sonic.SonicImpl;

/**
 * Builds AgentWeb instances whose page and progress events go to the registered clients. The
 * helper is shared: register the clients before each getAgentWeb.
 */
public class AgentHelper {
    private static AgentHelper instance;

    private ChromeClient chromeClient;
    private ViewClient viewClient;

    public static AgentHelper getInstance() {
        if (instance == null) {
            instance = new AgentHelper();
        }
        return instance;
    }

    public void setChromeClient(ChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    public void setViewClient(ViewClient viewClient) {
        this.viewClient = viewClient;
    }

    /**
     * Adds a full-size web view to parent. Without a Sonic session it loads url at once; with
     * one, the page loads when the session is bound (SonicImpl.bindAgentWeb).
     */
    public AgentWeb getAgentWeb(Activity activity, ViewGroup parent, SonicImpl sonic, String url) {
        ChromeClient chrome = chromeClient;
        ViewClient view = viewClient;
        AgentWeb agentWeb = AgentWeb.with(activity)
                .setAgentWebParent(parent, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView webView, int newProgress) {
                        if (chrome != null) chrome.onProgressChanged(webView, newProgress);
                    }

                    @Override
                    public void onReceivedTitle(WebView webView, String title) {
                        if (chrome != null) chrome.onReceivedTitle(webView, title);
                    }
                })
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String u) {
                        if (view != null) view.shouldOverrideUrlLoading(webView, u);
                        return false;
                    }

                    @Override
                    public void onPageStarted(WebView webView, String u, Bitmap favicon) {
                        if (view != null) view.onPageStarted(webView, u, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView webView, String u) {
                        if (view != null) view.onPageFinished(webView, u);
                    }
                })
                .createAgentWeb();
        if (sonic == null) {
            agentWeb.go(url);
        }
        return agentWeb;
    }

    /**
     * Page progress and title of the web view.
     */
    public interface ChromeClient {
        void onProgressChanged(WebView view, int newProgress);

        void onReceivedTitle(WebView view, String title);
    }

    /**
     * Page navigation of the web view. shouldOverrideUrlLoading only observes: the web view
     * still loads the URL.
     */
    public interface ViewClient {
        void shouldOverrideUrlLoading(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);
    }
}
