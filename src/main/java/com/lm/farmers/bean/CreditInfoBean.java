/*
 * Holds a user's credit figures as received, all as Strings with no parsing or checks: the credit
 * amount, an on/off flag, the available amount and the amount used.
 */
package com.lm.farmers.bean;

public class CreditInfoBean {

    /**
     * credit_money : 0.00(授信金额)
     * bei : 1(1启用 0不启用)
     * edu : 4620.72(可用金额)
     * used_money : 4620.72(已使用金额)
     */

    private String credit_money;
    /**
     * The flag is a String, so it is compared as text, not as a number.
     */
    private String bei;
    private String edu;
    private String used_money;

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getUsed_money() {
        return used_money;
    }

    public void setUsed_money(String used_money) {
        this.used_money = used_money;
    }

    public String getBei() {
        return bei;
    }

    public void setBei(String bei) {
        this.bei = bei;
    }

    public String getCredit_money() {
        return credit_money;
    }

    public void setCredit_money(String credit_money) {
        this.credit_money = credit_money;
    }
}
