/*
 * Wraps the cart's goods list; each entry is the nested GoodsBean, a different class from
 * com.lm.farmers.bean.shop.GoodsBean despite the same simple name. Entries keep their check flag
 * and quantity as strings with setters for both, so a screen can toggle selection and edit
 * quantities locally.
 */
package com.lm.farmers.bean.shop;

import java.util.List;

/**
 * The shopping cart.
 */
public class ShopCartBean {
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Static nested; refer to it as ShopCartBean.GoodsBean wherever the shop GoodsBean is also
     * imported.
     */
    public static class GoodsBean {
        private String check;
        private String goods_id;
        private int max_buy;
        private int min_buy;
        /**
         * Quantity is a String while min_buy, max_buy and stock are ints, so comparing them needs
         * parsing first.
         */
        private String num;
        private String origin;
        private String price;
        private String sku;
        private String spec_item_title;
        private int stock;
        private String supplier_no;
        private String thumb;
        private String title;
        private String unit;

        /**
         * Only the exact string "1" counts as checked: check = "1" gives true, while null, "0" or
         * "true" give false.
         */
        public boolean getCheck() {
            return "1".equals(check);
        }

        /**
         * Takes the raw string, so pass "1" to mark the entry checked and any other value to clear
         * it.
         */
        public void setCheck(String check) {
            this.check = check;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public int getMax_buy() {
            return max_buy;
        }

        public int getMin_buy() {
            return min_buy;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOrigin() {
            return origin;
        }

        public String getPrice() {
            return price;
        }

        public String getSku() {
            return sku;
        }

        public String getSpec_item_title() {
            return spec_item_title;
        }

        public int getStock() {
            return stock;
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
    }
}
