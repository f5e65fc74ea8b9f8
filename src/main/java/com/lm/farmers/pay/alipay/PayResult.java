package com.lm.farmers.pay.alipay;

import java.util.Map;

/**
 * Result of an Alipay payment, read from the map the SDK returns. "9000" means paid.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
