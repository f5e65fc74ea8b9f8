package com.tencent.msepay.sdk.openapi;

import java.util.HashMap;

/**
 * Stand-in for the MSEPay (微企付) SDK's result callback. resultData carries "pay_status".
 */
public interface MSEPayCallback {

    void onReceiveResult(int errCode, HashMap<String, Object> resultData);
}
