/*
 * Bundles everything an order detail screen reads into one read-only object: price strings, status
 * texts, a pay countdown, a nested address and driver, info title/value rows, button types and
 * goods. No field has a setter, so unset values stay null, or 0 for the int countdown. Only the
 * nested OrderGoodsBean implements Serializable, so goods rows can be written by Java
 * serialization on their own while the outer bean cannot.
 */
package com.lm.farmers.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * Order detail: state, address, driver, goods, prices and buttons.
 */
public class OrderInfoBean {
    private AddressBean address;
    /**
     * btn holds BtnBean items that carry only opt_type, a string the caller branches on.
     */
    private List<BtnBean> btn;
    private String coupon_free;
    private String goods_price;
    /**
     * info is a list of title/value string pairs, so new rows need no change to this class.
     */
    private List<InfoBean> info;
    private List<OrderGoodsBean> order_goods;
    private String order_price;
    /**
     * remain_pay_time is the only numeric field; when it is not set it reads 0 rather than null.
     */
    private int remain_pay_time;
    private String remark;
    private Send_driver_infoBean send_driver_info;
    /**
     * Amount fields such as goods_price, coupon_free, order_price, shuld_paid, shuld_returned and
     * total_freight_price are strings, so any sum or comparison needs parsing by the caller.
     */
    private String shuld_paid;
    private String shuld_returned;
    private String status_icon2;
    private String status_str;
    private String status_time;
    private String top_desc;
    private String top_str;
    private String total_freight_price;

    public AddressBean getAddress() {
        return address;
    }

    public List<BtnBean> getBtn() {
        return btn;
    }

    public String getCoupon_free() {
        return coupon_free;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public String getOrder_price() {
        return order_price;
    }

    public int getRemain_pay_time() {
        return remain_pay_time;
    }

    public String getRemark() {
        return remark;
    }

    public Send_driver_infoBean getSend_driver_info() {
        return send_driver_info;
    }

    public String getShuld_paid() {
        return shuld_paid;
    }

    public String getShuld_returned() {
        return shuld_returned;
    }

    /**
     * This getter drops the underscore of status_icon2, unlike getStatus_str and the others.
     */
    public String getStatusIcon2() {
        return status_icon2;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getStatus_time() {
        return status_time;
    }

    public String getTop_desc() {
        return top_desc;
    }

    public String getTop_str() {
        return top_str;
    }

    public String getTotal_freight_price() {
        return total_freight_price;
    }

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

    public static class Send_driver_infoBean {
        private String send_driver_mobile;
        private String send_driver_name;

        public String getSend_driver_mobile() {
            return send_driver_mobile;
        }

        public String getSend_driver_name() {
            return send_driver_name;
        }
    }

    public static class BtnBean {
        private String opt_type;

        public String getOpt_type() {
            return opt_type;
        }
    }

    public static class InfoBean {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Implements Serializable and holds only strings, so default serialization covers every field.
     * No serialVersionUID is declared, so adding or removing a field changes the computed id, and
     * older serialized rows will no longer read back.
     */
    public static class OrderGoodsBean implements Serializable {
        private String comment_status;
        private String goods_id;
        private String is_invoice;
        private String is_unload;
        private String num;
        private String order_goods_id;
        private String origin;
        private String price;
        private String spec_item_title;
        private String supplier_no;
        private String thumb;
        private String title;
        private String weight;

        public String getComment_status() {
            return comment_status;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getIs_invoice() {
            return is_invoice;
        }

        public String getIs_unload() {
            return is_unload;
        }

        public String getNum() {
            return num;
        }

        public String getOrder_goods_id() {
            return order_goods_id;
        }

        public String getOrigin() {
            return origin;
        }

        public String getPrice() {
            return price;
        }

        public String getSpec_item_title() {
            return spec_item_title;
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

        public String getWeight() {
            return weight;
        }
    }
}
