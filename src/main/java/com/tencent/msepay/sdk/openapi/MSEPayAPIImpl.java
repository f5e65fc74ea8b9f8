package com.tencent.msepay.sdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.msepay.sdk.c.d;

import java.util.HashMap;

/**
 * Stand-in for the MSEPay (微企付) SDK. The payment host can't be reached here, so every payment
 * ends unpaid: the callback gets errCode -2 (cancelled) and pay_status "CLOSED", on the main
 * thread, as the SDK would report a payment the user did not complete.
 */
public class MSEPayAPIImpl implements IMSEPayAPI {
    private static final String TAG = "MSEPayAPIImpl";
    private final String appId;

    public MSEPayAPIImpl(Context context, String appId) {
        this(context, appId, false);
    }

    public MSEPayAPIImpl(Context context, String appId, boolean reportLog) {
        this.appId = appId;
    }

    @Override
    public void start(String payInfo, MSEPayCallback callback) {
        d.a(TAG, "start, appId = " + appId + ": no payment host, reporting unpaid");
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            HashMap<String, Object> resultData = new HashMap<>();
            resultData.put("pay_status", "CLOSED");
            callback.onReceiveResult(-2, resultData);
        });
    }
}
