package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Aliyun/Alipay ZIM face verification SDK. There is no camera or verification
 * host here, so verify() always answers "not verified"; the meta info describes this device.
 */
public class ZIMFacade {
    /**
     * Response code of a verification that did not pass (the SDK's success code is 1000).
     */
    static final int CODE_NOT_VERIFIED = 1001;

    ZIMFacade() {
    }

    /**
     * Nothing to prepare: the stand-in has no native parts.
     */
    public static void install(Context context) {
    }

    /**
     * Device meta info as JSON, sent to the server to obtain a certify id.
     */
    public static String getMetaInfos(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("apdidToken", "");
            json.put("appName", context.getPackageName());
            json.put("appVersion", "");
            json.put("bioMetaInfo", "");
            json.put("deviceModel", Build.MODEL);
            json.put("deviceType", "android");
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("zimVer", "stand-in");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /**
     * Reports on the main thread that the face could not be verified.
     */
    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.response(new ZIMResponse(CODE_NOT_VERIFIED, "face verification is not available")));
    }
}
