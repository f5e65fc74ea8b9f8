package com.alipay.face.api;

/**
 * Stand-in for the ZIM face verification SDK's result: a code (1000 = verified) and a reason.
 */
public class ZIMResponse {
    public final int code;
    public final String reason;

    ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
