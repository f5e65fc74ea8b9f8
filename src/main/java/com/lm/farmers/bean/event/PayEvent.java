/*
 * Carries a payment outcome: a source string for where the payment began, an integer pay type, and
 * a success flag that defaults to true.
 */
package com.lm.farmers.bean.event;

public class PayEvent {

    /**
     * Compare a source with these constants by equals, since the constructors and setSource accept
     * any string.
     */
    public static String PAY_SOURCE_ORDER_INFO = "order_info";  //订单详情
    public static String PAY_SOURCE_ORDER_LIST = "order_List";   //订单列表
    public static String PAY_SOURCE_CONFIRM_ORDER = "confirm_order";  //确认订单
    public static String PAY_SOURCE_REPAYMENT = "repayment";    //还款
    public static String PAY_SOURCE_RECHARGE = "recharge";      //充值

    private String source;
    private int payType;

    private boolean success = true;

    /**
     * The two-argument form leaves success at its default of true, so a failed payment needs the
     * three-argument constructor or a later setSuccess(false).
     */
    public PayEvent(String source, int payType) {
        this.source = source;
        this.payType = payType;
    }

    public PayEvent(String source, int payType, boolean success) {
        this.source = source;
        this.payType = payType;
        this.success = success;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
