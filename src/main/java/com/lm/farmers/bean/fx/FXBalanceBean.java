package com.lm.farmers.bean.fx;

/**
 * Distribution wallet balance and its tips.
 */
public class FXBalanceBean {
    private String tips;
    private String wallet;

    public String getTips() {
        return tips;
    }

    public String getWallet() {
        return wallet;
    }
}
