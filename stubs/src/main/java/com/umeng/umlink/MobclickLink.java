package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

/**
 * Stand-in for the Umeng U-Link SDK. No link service is reachable here, so an install has no
 * params; a link URI is read locally: its path and query parameters are reported to onLink.
 */
public class MobclickLink {

    public static void getInstallParams(Context context, UMLinkListener listener) {
        listener.onInstall(new HashMap<>(), null);
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null) {
            listener.onError("no link uri");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        listener.onLink(uri.getPath(), params);
    }
}
