package cn.jpush.android.api;

/**
 * Stand-in for the JPush SDK's custom (in-app) message; no push service delivers any here.
 */
public class CustomMessage {
}
