/*
 * Carries one chosen goods line as four strings and flattens them into a Parcel and back, so a
 * list of lines can cross screens; writeToParcel and CREATOR must stay in step.
 */
package com.lm.farmers.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods line chosen for ordering (goods id, SKU, count, supplier number).
 * Parcelable, so a list of them can travel in an Intent.
 */
public class CartChooseBean implements Parcelable {
    private String goods_id;
    /**
     * The count stays text, such as "3"; nothing here parses or checks it.
     */
    private String num;
    private String sku;
    private String supplierNo;

    public static final Creator<CartChooseBean> CREATOR = new Creator<CartChooseBean>() {
        @Override
        public CartChooseBean createFromParcel(Parcel in) {
            // Reads the strings in the same order writeToParcel writes them; if one side is
            // reordered, a SKU would land in the count field.
            CartChooseBean bean = new CartChooseBean();
            bean.goods_id = in.readString();
            bean.num = in.readString();
            bean.sku = in.readString();
            bean.supplierNo = in.readString();
            return bean;
        }

        @Override
        public CartChooseBean[] newArray(int size) {
            return new CartChooseBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field needs a writeString here and a matching readString at the same position in
        // createFromParcel.
        dest.writeString(goods_id);
        dest.writeString(num);
        dest.writeString(sku);
        dest.writeString(supplierNo);
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }
}
