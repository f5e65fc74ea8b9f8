/*
 * Shows toasts on the UI thread through one lazily created instance and drops a repeat of the same
 * message that comes within TOAST_INTERVAL ms. The last message and the time of the last shown
 * toast are kept in the instance and checked on each call. The static helpers toast and toastLong
 * forward to the short and long durations.
 */
package com.lm.farmers.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.lm.farmers.base.App;

/**
 * 避免重复弹出Toast
 */
public class ToastUtils {
    private static ToastUtils instance;
    private CharSequence lastToastMessage;
    private long lastToastTime = 0;
    /**
     * This is public and non-final, so callers can change the repeat window for all toasts.
     */
    public static int TOAST_INTERVAL = 1000;

    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }

    public void toastDurationShort(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public void toastDurationLong(CharSequence msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public void toast(final CharSequence message, final int duration) {
        // Null or empty messages are ignored and leave the stored message and time untouched.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            // The same message is shown again only after more than TOAST_INTERVAL ms. For example,
            // with 1000, a repeat 800 ms after the last shown toast is skipped, and one 1200 ms
            // after it is shown.
            if (message.equals(lastToastMessage)) {
                if (System.currentTimeMillis() - lastToastTime > TOAST_INTERVAL) {
                    // runOnUiThread lets callers toast from any thread. The application context is
                    // used, not an activity.
                    ThreadUtils.runOnUiThread(() -> Toast.makeText(App.getInstance(), message, duration).show());
                    lastToastTime = System.currentTimeMillis();
                }
            } else {
                ThreadUtils.runOnUiThread(() -> Toast.makeText(App.getInstance(), message, duration).show());
                lastToastTime = System.currentTimeMillis();
            }
            // The message is recorded even when its toast is skipped, but the time only moves when
            // a toast is shown.
            lastToastMessage = message;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void toast(CharSequence msg) {
        getInstance().toastDurationShort(msg);
    }

    public static void toastLong(String msg) {
        getInstance().toastDurationLong(msg);
    }
}
