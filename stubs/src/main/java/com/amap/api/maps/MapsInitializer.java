package com.amap.api.maps;

import android.content.Context;

/**
 * Stand-in for the AMap map SDK's initializer. The stand-in map loads nothing, so the privacy
 * calls have nothing to allow.
 */
public class MapsInitializer {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
