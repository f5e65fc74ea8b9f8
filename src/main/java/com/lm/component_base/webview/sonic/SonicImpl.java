package com.lm.component_base.webview.sonic;

import android.content.Context;

import com.just.agentweb.AgentWeb;

/**
 * A page-load session for one URL. AgentHelper leaves the loading to it: once the session is
 * created, binding an AgentWeb loads the URL there.
 */
public class SonicImpl {
    private final String url;
    private boolean sessionCreated;

    public SonicImpl(String url, Context context) {
        this.url = url;
    }

    public void onCreateSession() {
        sessionCreated = true;
    }

    /**
     * Loads the session's URL in agentWeb; does nothing before onCreateSession or after destrory.
     */
    public void bindAgentWeb(AgentWeb agentWeb) {
        if (sessionCreated) {
            agentWeb.go(url);
        }
    }

    public void destrory() {
        sessionCreated = false;
    }
}
