package com.lm.farmers.bean.mine;

import com.lm.farmers.pay.wxpay.WxBean;

/**
 * Repayment result: whether to pay and the Alipay or WeChat pay parameters.
 */
public class RepayBean {
    private String alipay;
    private int need_pay;
    private WxBean wechat;

    public String getAlipay() {
        return alipay;
    }

    public int getNeed_pay() {
        return need_pay;
    }

    public WxBean getWechat() {
        return wechat;
    }
}
