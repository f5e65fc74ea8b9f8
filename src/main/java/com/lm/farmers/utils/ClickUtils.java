/*
 * Suppresses repeated clicks with a single process-wide last click time and last button id shared
 * by all callers. The shorter overloads default the id to -1 and the window to 2000 ms.
 */
package com.lm.farmers.utils;

/**
 * 这里是用来拦截多次点击用的一个工具类
 */
public class  ClickUtils {

    private static long lastClickTime;

    private static int lastButtonId = -1;

    private static long DIFF = 2000;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DIFF);
    }

    public static boolean isFastDoubleClick(long diff) {
        return isFastDoubleClick(-1, diff);
    }

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    /**
     * A click counts as repeated only for the same id within diff ms of the last accepted click.
     * Blocked clicks do not update the record, so with diff 2000, clicks at t, t+1500 and t+2100
     * ms are accepted, blocked and accepted. The lastClickTime > 0 test lets the very first call
     * through.
     */
    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        int lastId = lastButtonId;
        // 判断两次点击的事件间隔
        if (lastId == buttonId && lastClickTime > 0 && timeD < diff) {
            return true;
        }

        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
