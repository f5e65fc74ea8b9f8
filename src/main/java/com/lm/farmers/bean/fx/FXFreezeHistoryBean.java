/*
 * One record of the list kept in FXFreezeHistoryDataBean: order_sn, a wallet value with its
 * display string, an extra text and a creation time, all held as strings.
 */
package com.lm.farmers.bean.fx;

public class FXFreezeHistoryBean {

    private String order_sn;
    /**
     * wallet_str and wallet are set independently, so the display string can disagree with the raw
     * value; nothing here derives one from the other.
     */
    private String wallet_str;
    private String wallet;
    private String extra;
    private String create_time;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getWallet_str() {
        return wallet_str;
    }

    public void setWallet_str(String wallet_str) {
        this.wallet_str = wallet_str;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
