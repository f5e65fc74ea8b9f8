package com.tencent.msepay.sdk.b;

/**
 * Stand-in for the MSEPay (微企付) SDK's result object: a status, a message and optional data.
 */
public class a_2 {

    /**
     * Result status.
     */
    public enum a_3 {
        success, fail
    }

    private a_3 status;
    private String msg;
    private Object data;

    public a_2() {
    }

    public a_2(a_3 status, String msg, Object data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public a_3 a() {
        return status;
    }

    public void a(a_3 status) {
        this.status = status;
    }

    public void a(String msg) {
        this.msg = msg;
    }
}
