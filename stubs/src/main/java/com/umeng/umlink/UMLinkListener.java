package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

/**
 * Stand-in for the Umeng U-Link SDK's listener (see MobclickLink).
 */
public interface UMLinkListener {

    void onLink(String path, HashMap<String, String> params);

    void onInstall(HashMap<String, String> installParams, Uri uri);

    void onError(String error);
}
