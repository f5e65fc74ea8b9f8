package com.tencent.msepay.sdk.openapi;

/**
 * Stand-in for the MSEPay (微企付) SDK's API: starts a payment and reports its result.
 */
public interface IMSEPayAPI {

    void start(String payInfo, MSEPayCallback callback);
}
