package cn.jpush.android.api;

/**
 * Stand-in for the JPush SDK's notification message: its extras are a JSON string.
 */
public class NotificationMessage {
    public String notificationExtras;
}
