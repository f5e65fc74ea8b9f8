/*
 * Gathers what the withdrawal page shows in one object: the money and wallet strings, the tips
 * text, and three nested account beans for Alipay, the bank and WeChat. Only money and wallet have
 * setters, so a caller can update the two amounts in place while the rest stays as read.
 */
package com.lm.farmers.bean.mine;

/**
 * Withdrawal page data: wallet, tips and the bound Alipay, WeChat and bank accounts.
 */
public class CashInfoBean {
    /**
     * Each account bean is null until assigned, so callers check it before reading account, name,
     * pay_code or bank_name.
     */
    private AlipayBean alipay;
    private BankBean bank;
    private String money;
    private String tips;
    private String wallet;
    private WechatBean wechat;

    public AlipayBean getAlipay() {
        return alipay;
    }

    public BankBean getBank() {
        return bank;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTips() {
        return tips;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public WechatBean getWechat() {
        return wechat;
    }

    /**
     * AlipayBean and WechatBean have the same three fields, account, name and pay_code, while
     * BankBean swaps pay_code for bank_name.
     */
    public static class AlipayBean {
        private String account;
        private String name;
        private String pay_code;

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getPay_code() {
            return pay_code;
        }
    }

    public static class BankBean {
        private String account;
        private String bank_name;
        private String name;

        public String getAccount() {
            return account;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getName() {
            return name;
        }
    }

    public static class WechatBean {
        private String account;
        private String name;
        private String pay_code;

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getPay_code() {
            return pay_code;
        }
    }
}
