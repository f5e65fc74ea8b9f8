/*
 * Holds a supplier order for delivery: order number, goods count, total price, the list of
 * OrderGoodsBean entries and the sender contact in the nested AddressBean. Every field is
 * read-only, and num and order_price are strings.
 */
package com.lm.farmers.bean.supplier;

import com.lm.farmers.bean.order.OrderGoodsBean;

import java.util.List;

/**
 * A supplier order to deliver: goods, price and sender address.
 */
public class SupplierOrderInfoBean {
    private AddressBean address;
    private String num;
    private List<OrderGoodsBean> order_goods;
    private String order_price;
    private String supplier_order_sn;

    public AddressBean getAddress() {
        return address;
    }

    public String getNum() {
        return num;
    }

    public List<OrderGoodsBean> getOrderGoods() {
        return order_goods;
    }

    public String getOrderPrice() {
        return order_price;
    }

    public String getSupplierOrderSn() {
        return supplier_order_sn;
    }

    /**
     * Static nested; holds the sender name, mobile and address as read-only strings.
     */
    public static class AddressBean {
        private String send_address;
        private String send_mobile;
        private String send_name;

        public String getSend_address() {
            return send_address;
        }

        public String getSend_mobile() {
            return send_mobile;
        }

        public String getSend_name() {
            return send_name;
        }
    }
}
