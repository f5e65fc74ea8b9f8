package com.lm.farmers.bean.mine;

import com.lm.farmers.pay.wxpay.WxBean;

/**
 * Top-up pay parameters for Alipay or WeChat.
 */
public class TopUpBean {
    private String alipay;
    private WxBean wechat;

    public String getAlipay() {
        return alipay;
    }

    public WxBean getWechat() {
        return wechat;
    }
}
