/*
 * Holds one wallet movement as four strings; wallet and wallet_str are stored apart, and this
 * class derives neither from the other.
 */
package com.lm.farmers.bean.fx;

/**
 * One movement of the distribution wallet.
 */
public class FXWalletBean {
    private String create_time;
    private String extra;
    private String wallet;
    private String wallet_str;

    public String getCreate_time() {
        return create_time;
    }

    public String getExtra() {
        return extra;
    }

    public String getWallet() {
        return wallet;
    }

    public String getWallet_str() {
        return wallet_str;
    }
}
