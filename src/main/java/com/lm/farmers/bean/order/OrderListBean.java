/*
 * Holds one order row of a list as read-only data: buttons, goods, order_goods_num, order_id and
 * price strings. Unset fields stay null.
 */
package com.lm.farmers.bean.order;

import java.util.List;

/**
 * One order of the order list.
 */
public class OrderListBean {
    private List<BtnBean> btn;
    private List<OrderGoodsBean> order_goods;
    private String order_goods_num;
    private String order_id;
    private String order_price;
    private String shuld_paid;
    private String shuld_returned;

    public List<BtnBean> getBtn() {
        return btn;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public String getOrder_goods_num() {
        return order_goods_num;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getShuld_paid() {
        return shuld_paid;
    }

    public String getShuld_returned() {
        return shuld_returned;
    }

    /**
     * This BtnBean is its own nested class, separate from OrderInfoBean.BtnBean even though both
     * carry only opt_type, so one cannot be passed where the other is expected.
     */
    public static class BtnBean {
        private String opt_type;

        public String getOpt_type() {
            return opt_type;
        }
    }
}
