package com.lm.farmers.bean.mine;

/**
 * Withdrawal result: amount and wallet left.
 */
public class CashBean {
    private String money;
    private String wallet;

    public String getMoney() {
        return money;
    }

    public String getWallet() {
        return wallet;
    }
}
