/*
 * Describes one egg order as read-only data: the left_str and money strings, a nested
 * Driver_infoBean with name and mobile, and a list of OrderGoodsBean rows holding num_desc, price
 * and short_title.
 */
package com.lm.farmers.bean.mine;

import java.util.List;

/**
 * One egg order of a breeder, with driver and goods.
 */
public class EggOrderBean {
    private Driver_infoBean driver_info;
    private String left_str;
    private String money;
    /**
     * The getter returns this list itself, so changes by a caller show up in the bean; it is null
     * until assigned.
     */
    private List<OrderGoodsBean> order_goods;

    public Driver_infoBean getDriver_info() {
        return driver_info;
    }

    public String getLeft_str() {
        return left_str;
    }

    public String getMoney() {
        return money;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public static class Driver_infoBean {
        private String mobile;
        private String name;

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }
    }

    public static class OrderGoodsBean {
        private String num_desc;
        private String price;
        private String short_title;

        public String getNum_desc() {
            return num_desc;
        }

        public String getPrice() {
            return price;
        }

        public String getShort_title() {
            return short_title;
        }
    }
}
