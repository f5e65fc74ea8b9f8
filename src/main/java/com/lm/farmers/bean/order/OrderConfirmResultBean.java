package com.lm.farmers.bean.order;

/**
 * The order created by an order confirmation.
 */
public class OrderConfirmResultBean {
    private String order_id;
    private String order_sn;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }
}
