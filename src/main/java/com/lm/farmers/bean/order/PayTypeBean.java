package com.lm.farmers.bean.order;

import java.util.List;

/**
 * Pay page data: the order, its price and the pay types.
 */
public class PayTypeBean {
    private String order_sn;
    private List<PayListBean> pay_list;
    private String pay_price;

    public String getOrder_sn() {
        return order_sn;
    }

    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    public String getPay_price() {
        return pay_price;
    }
}
