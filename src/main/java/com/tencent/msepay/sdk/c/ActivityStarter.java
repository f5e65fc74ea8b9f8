/*
 * Starts activities from a given Context and returns a result object that begins as success; when
 * an exception occurs, a_3.fail and the exception message are passed to it instead.
 * startMainActivity looks up the app's own launch intent and hands it to startActivity. The
 * three-argument startActivity adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity,
 * and lets the static handler claim the intent when a handler is set. Otherwise it runs the
 * optional callback and then calls Context.startActivity.
 */
package com.tencent.msepay.sdk.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityStarter {
	private static final String TAG = "e";
	private static IntentHandler handler;

	public interface IntentHandler {
		boolean handle(Context context, Intent intent, com.tencent.msepay.sdk.b.a_2 result);
	}

	public static com.tencent.msepay.sdk.b.a_2 startMainActivity(Context context) {
		// Stays the returned value unless the catch below changes it or startActivity replaces it.
		com.tencent.msepay.sdk.b.a_2 result = new com.tencent.msepay.sdk.b.a_2(com.tencent.msepay.sdk.b.a_2.a_3.success, "success", null);
		try {
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			result = startActivity(context, intent);
		} catch (Exception e) {
			result.a(com.tencent.msepay.sdk.b.a_2.a_3.fail);
			result.a(e.getMessage());
			d.a(TAG, e, new Object[] { "startMainActivity" });
		}
		return result;
	}

	public static com.tencent.msepay.sdk.b.a_2 startActivity(final Context context, final Intent intent) {
		return startActivity(context, intent, null);
	}

	public static com.tencent.msepay.sdk.b.a_2 startActivity(final Context context, final Intent intent, final Runnable callback) {
		com.tencent.msepay.sdk.b.a_2 result = new com.tencent.msepay.sdk.b.a_2(com.tencent.msepay.sdk.b.a_2.a_3.success, "success", null);
		try {
			// A start from a non-Activity context, such as an Application or Service, needs
			// FLAG_ACTIVITY_NEW_TASK.
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			if (handler != null) {
				com.tencent.msepay.sdk.b.a_2 handlerResult = new com.tencent.msepay.sdk.b.a_2();
				// When the handler returns true, its result is returned and both the callback and
				// Context.startActivity are skipped; the finally block still runs with this
				// result.
				if (handler.handle(context, intent, handlerResult)) {
					result = handlerResult;
					return handlerResult;
				}
			}
			if (callback != null) {
				// The callback runs synchronously on the calling thread, before the launch, and
				// only when the handler did not claim the intent.
				callback.run();
			}
			context.startActivity(intent);
		} catch (Exception e) {
			result.a(com.tencent.msepay.sdk.b.a_2.a_3.fail);
			result.a(e.getMessage());
			d.a(TAG, e, new Object[] { "startActivity" });
		} finally {
			// The finally block runs on every path, including the early return after the handler.
			if (result.a() == com.tencent.msepay.sdk.b.a_2.a_3.success) {
				d.a(TAG, "startActivity " + intent.getComponent() + " success");
			} else {
				d.a(TAG, "startActivity " + intent.getComponent() + " failed!");
			}
		}
		return result;
	}
}
