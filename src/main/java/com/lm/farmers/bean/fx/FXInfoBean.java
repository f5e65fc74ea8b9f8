/*
 * Holds balance, income, team and activity values as strings for Gson to fill from JSON. Four
 * fields take their JSON key from the field name itself, while three use @SerializedName so their
 * Java names can be camel case.
 */
package com.lm.farmers.bean.fx;

import com.google.gson.annotations.SerializedName;

public class FXInfoBean {
    /**
     * These unannotated fields are matched by name, so renaming one changes the JSON key Gson
     * reads, and the field would then stay null.
     */
    private String freeze_wallet;
    /**
     * Amounts arrive as strings, so summing wallet and freeze_wallet means parsing both; a missing
     * key leaves a field null.
     */
    private String wallet;
    private String team_num;
    private String today_income;
    //供货商奖励余额
    @SerializedName("supplier_up_prize_freeze_money")
    private String supplierUpPrizeFreezeMoney;
    /**
     * 活动说明
     */
    @SerializedName("supplier_up_price_activity_illustrate")
    private String supplierUpPriceActivityIllustrate;

    //本月已获得收益
    @SerializedName("month_income")
    private String  monthIncome;

    public String getFreeze_wallet() {
        return freeze_wallet;
    }

    public void setFreeze_wallet(String freeze_wallet) {
        this.freeze_wallet = freeze_wallet;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getTeam_num() {
        return team_num;
    }

    public void setTeam_num(String team_num) {
        this.team_num = team_num;
    }

    public String getToday_income() {
        return today_income;
    }

    public void setToday_income(String today_income) {
        this.today_income = today_income;
    }

    /**
     * For the annotated fields the JSON key lives only in the annotation string, so renaming the
     * Java field is harmless but editing that string breaks parsing.
     */
    public String getSupplierUpPrizeFreezeMoney() {
        return supplierUpPrizeFreezeMoney;
    }

    public void setSupplierUpPrizeFreezeMoney(String supplierUpPrizeFreezeMoney) {
        this.supplierUpPrizeFreezeMoney = supplierUpPrizeFreezeMoney;
    }

    public String getSupplierUpPriceActivityIllustrate() {
        return supplierUpPriceActivityIllustrate;
    }

    public void setSupplierUpPriceActivityIllustrate(String supplierUpPriceActivityIllustrate) {
        this.supplierUpPriceActivityIllustrate = supplierUpPriceActivityIllustrate;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }
}
