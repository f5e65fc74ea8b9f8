package com.lm.component_base.bean;

/**
 * EventBus event posted when WebActivity opens a URL.
 */
public class WebViewEvent {
    private final String url;

    public WebViewEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
