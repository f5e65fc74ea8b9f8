/*
 * Static factory that returns a new MSEPayAPIImpl, typed as IMSEPayAPI, on every call, passing the
 * context, the app id and, in the second overload, the reportLog flag. The private constructor
 * throws, so even reflective instantiation fails.
 */
package com.tencent.msepay.sdk.openapi;

import android.content.Context;

import com.tencent.msepay.sdk.c.d;

public class MSEPayAPIFactory {
	private static final String TAG = MSEPayAPIFactory.class.getSimpleName();

	private MSEPayAPIFactory() { // 防止类被实例化
		throw new RuntimeException(MSEPayAPIFactory.class.getSimpleName() + " should not be instantiated");
	}

	protected Context context;

	public static IMSEPayAPI createMSEPayAPI(Context context, String appId) {
		d.a(TAG, "createMSEPayAPI, appId = " + appId);

		return new MSEPayAPIImpl(context, appId);
	}

	public static IMSEPayAPI createMSEPayAPI(Context context, String appId, boolean reportLog) {
		d.a(TAG, "createMSEPayAPI, appId = " + appId + ", reportLog = " + reportLog);

		return new MSEPayAPIImpl(context, appId, reportLog);
	}

}
