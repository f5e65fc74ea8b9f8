package health.lm.com.network.utils;

import android.util.Log;

/**
 * Log output of the network library; EasyHttp.debug sets the tag and which levels print.
 */
public class HttpLog {
    public static String customTagPrefix = "RxEasyHttp_";
    public static boolean allowD = true;
    public static boolean allowE = true;
    public static boolean allowI = true;
    public static boolean allowV = true;

    public static void i(String msg) {
        if (allowI) Log.i(customTagPrefix, msg);
    }
}
