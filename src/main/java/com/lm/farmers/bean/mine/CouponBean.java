/*
 * Holds one coupon as strings plus the checked flag, which starts false and changes only through
 * setChecked. setStatus is the one other mutator, letting a caller rewrite the status text in
 * place.
 */
package com.lm.farmers.bean.mine;

/**
 * One coupon of the user. checked is local state.
 */
public class CouponBean {
    private String extra;
    private String goods_id;
    private String id;
    private String is_wait;
    private String money;
    private String over_time;
    private String status;
    private String supplier_id;
    private String type_cat;
    private boolean checked;

    public String getExtra() {
        return extra;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getId() {
        return id;
    }

    public String getIs_wait() {
        return is_wait;
    }

    public String getMoney() {
        return money;
    }

    public String getOver_time() {
        return over_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * supplier_id and type_cat are read through camelCase getters, unlike the underscore getters
     * of the other fields.
     */
    public String getSupplierId() {
        return supplier_id;
    }

    public String getTypeCat() {
        return type_cat;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
