/*
 * Describes one planter order as read-only data: left_str and money, a nested Station_infoBean
 * with title and mobile, and a list of OrderGoodsBean rows.
 */
package com.lm.farmers.bean.mine;

import java.util.List;

/**
 * One order of a planter, with station and goods.
 */
public class FarmerOrderBean {
    private String left_str;
    private String money;
    private List<OrderGoodsBean> order_goods;
    /**
     * Null until assigned, so callers read title and mobile only after a check.
     */
    private Station_infoBean station_info;

    public String getLeft_str() {
        return left_str;
    }

    public String getMoney() {
        return money;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public Station_infoBean getStation_info() {
        return station_info;
    }

    public static class Station_infoBean {
        private String mobile;
        private String title;

        public String getMobile() {
            return mobile;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * This OrderGoodsBean is a separate class from the one in EggOrderBean: it has spec_item_title
     * and thumb but no price, so neither can stand in for the other.
     */
    public static class OrderGoodsBean {
        private String num_desc;
        private String short_title;
        private String spec_item_title;
        private String thumb;

        public String getNum_desc() {
            return num_desc;
        }

        public String getShort_title() {
            return short_title;
        }

        public String getSpec_item_title() {
            return spec_item_title;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
