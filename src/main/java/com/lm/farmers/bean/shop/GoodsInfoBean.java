/*
 * Holds the full detail of one goods: image list and video, text content, parameters in attr, SKU
 * combinations with a default SKU, recent comments with their count, contact numbers and supplier
 * data. Only img and is_collection have setters, so a screen can replace the image list or change
 * the collected flag without building a new object; every other field is read-only. The nested
 * Contact_numberBean wraps one value string per contact entry.
 */
package com.lm.farmers.bean.shop;

import com.lm.farmers.bean.order.CommentBean;
import com.wuhenzhizao.sku.bean.DefSkusBean;
import com.wuhenzhizao.sku.bean.SkuCombinationBean;

import java.util.List;

/**
 * Goods detail: images, SKUs, parameters, comments and supplier.
 */
public class GoodsInfoBean {
    private List<GoodsParamsBean> attr;
    private String avatar;
    private List<CommentBean> comment_data;
    private String comment_nums;
    private List<Contact_numberBean> contact_number;
    private String content;
    /**
     * def_skus and skus use types from the com.wuhenzhizao.sku library, so this bean depends on
     * those classes.
     */
    private DefSkusBean def_skus;
    private String id;
    private List<String> img;
    /**
     * The collection flag is a String, not a boolean, so any comparison must match its text form.
     */
    private String is_collection;
    /**
     * Buy limits are ints and default to 0 when unset, unlike price and sales, which stay strings.
     */
    private int max_buy;
    private int min_buy;
    private String origin;
    private String price;
    private String sales;
    private List<SkuCombinationBean> skus;
    private String supplier_id;
    private String supplier_name;
    private String supplier_no;
    private String thumb;
    private String title;
    private String unit;
    private String video;

    public List<GoodsParamsBean> getAttr() {
        return attr;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<CommentBean> getComment_data() {
        return comment_data;
    }

    public String getComment_nums() {
        return comment_nums;
    }

    public List<Contact_numberBean> getContact_number() {
        return contact_number;
    }

    public String getContent() {
        return content;
    }

    public DefSkusBean getDef_skus() {
        return def_skus;
    }

    public String getId() {
        return id;
    }

    public List<String> getImg() {
        return img;
    }

    /**
     * Replaces the stored reference with the given list; later changes to that list show through
     * getImg.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public int getMax_buy() {
        return max_buy;
    }

    public int getMin_buy() {
        return min_buy;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public List<SkuCombinationBean> getSkus() {
        return skus;
    }

    public String getSupplierId() {
        return supplier_id;
    }

    public String getSupplierName() {
        return supplier_name;
    }

    public String getSupplier_no() {
        return supplier_no;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideo() {
        return video;
    }

    /**
     * Static nested, so entries exist without an outer GoodsInfoBean; value has a getter only.
     */
    public static class Contact_numberBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
