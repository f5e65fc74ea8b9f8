/*
 * Holds four string values and an alert object that Gson reads from one JSON object; the accessors
 * expose them unchanged and do no parsing or checks.
 */
package com.lm.farmers.bean.supplier;

import com.google.gson.annotations.SerializedName;
import com.lm.farmers.bean.home.AlertBean;

/**
 * 供应商：商品信息
 */
public class SupplierGoodsInfoBean {

    /**
     * These four keys arrive as strings, so any numeric use needs parsing by the caller; a missing
     * key leaves the field null.
     */
    @SerializedName("goods_up")
    private String goodsUp;
    @SerializedName("goods_down")
    private String goodsDown;
    @SerializedName("examine_pass")
    private String examinePass;
    @SerializedName("examine_reject")
    private String examineReject;
    /**
     * Read from key alert; Gson maps the nested object to AlertBean, and the field is null when
     * the key is absent.
     */
    private AlertBean alert;

    public String getGoodsUp() {
        return goodsUp;
    }

    public void setGoodsUp(String goodsUp) {
        this.goodsUp = goodsUp;
    }

    public String getGoodsDown() {
        return goodsDown;
    }

    public void setGoodsDown(String goodsDown) {
        this.goodsDown = goodsDown;
    }

    public String getExaminePass() {
        return examinePass;
    }

    public void setExaminePass(String examinePass) {
        this.examinePass = examinePass;
    }

    public String getExamineReject() {
        return examineReject;
    }

    public void setExamineReject(String examineReject) {
        this.examineReject = examineReject;
    }

    public AlertBean getAlert() {
        return alert;
    }

    public void setAlert(AlertBean alert) {
        this.alert = alert;
    }
}
