package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush Android SDK. There is no push service here; the registration id comes
 * from the system property "jpush.registration.id", or a fixed local value.
 */
public class JPushInterface {

    /**
     * Nothing to connect to: there is no push service here.
     */
    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return System.getProperty("jpush.registration.id", "local-registration-id");
    }
}
