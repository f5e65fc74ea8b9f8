/*
 * Stand-in for AgentWeb (com.just.agentweb): a plain android.webkit.WebView added to a parent
 * view, with the few members the app's AgentHelper and WebActivity call. Written from its callers.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView inside a given parent. Build it with {@link #with(Activity)}.
 */
public class AgentWeb {
    private final WebView webView;
    private final WebCreator webCreator = new WebCreator();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /**
     * Loads url in the web view.
     */
    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    /**
     * Goes back one page when the web view has history; returns whether it did.
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /**
     * Gives access to the created web view.
     */
    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    /**
     * Forwards the activity's lifecycle to the web view.
     */
    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        /**
         * Detaches the web view from its parent and destroys it.
         */
        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    /**
     * Collects the parent and clients; createAgentWeb makes the web view and adds it.
     */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient viewClient) {
            this.viewClient = viewClient;
            return this;
        }

        /**
         * Creates the web view with JavaScript and DOM storage on and adds it to the parent.
         */
        public AgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            if (chromeClient != null) webView.setWebChromeClient(chromeClient);
            if (viewClient != null) webView.setWebViewClient(viewClient);
            parent.addView(webView, layoutParams);
            return new AgentWeb(webView);
        }
    }
}
