package com.tencent.msepay.sdk.c;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the MSEPay (微企付) SDK's logger: writes to logcat.
 */
public class d {

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void a(String tag, Throwable e, Object[] args) {
        Log.e(tag, Arrays.toString(args), e);
    }
}
