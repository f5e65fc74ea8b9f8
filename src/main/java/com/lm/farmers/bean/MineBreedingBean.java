/*
 * Holds the data for the user's own page: profile fields, money and credit amounts, credit, IOU
 * and deposit statuses, an invite code, an app link, a notice count and a company name. It also
 * nests order counts, a menu list and a sales summary. Top-level fields and OrderBean use
 * snake_case names that match JSON keys directly. SummaryBean maps snake_case keys onto camelCase
 * fields with SerializedName. Every field except ios_hide is a String, so amounts and counts stay
 * as received.
 */
package com.lm.farmers.bean;

import com.google.gson.annotations.SerializedName;
import com.lm.farmers.bean.mine.MenuBean;

import java.util.List;

public class MineBreedingBean {

    /**
     * farmer_id : 1
     * money : 4693.30
     * basket_num : 0筐
     * order : {"wait_pay":"0","wait_send":"0","wait_receive":"0","wait_comment":"0"}
     */

    private String farmer_id;
    private String avatar;
    private String nickname;
    private String mobile;
    private String money;
    private String credit_money;
    private String basket_num;
    /**
     * credit_status pairs with credit_status_msg, and iou_status with iou_status_msg.
     * disposit_status has no message field.
     */
    private String credit_status;
    private String credit_status_msg;
    private String iou_status;
    private String iou_status_msg;
    private String disposit_status;
    /**
     * This is the only int field. When its key is missing, it keeps the Java default 0.
     */
    private int ios_hide;
    private String iou_money;
    private String app_url;//app下载最新地址

    /**
     * These accessors come before the invite_code declaration, and the order has no effect.
     */
    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    private String invite_code;

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getIou_money() {
        return iou_money;
    }

    public void setIou_money(String iou_money) {
        this.iou_money = iou_money;
    }

    /**
     * Returns a primitive, so a caller cannot tell a sent 0 from a missing key.
     */
    public int getIos_hide() {
        return ios_hide;
    }

    public void setIos_hide(int ios_hide) {
        this.ios_hide = ios_hide;
    }

    public String getDisposit_status() {
        return disposit_status;
    }

    public void setDisposit_status(String disposit_status) {
        this.disposit_status = disposit_status;
    }

    public String getIou_status_msg() {
        return iou_status_msg;
    }

    public void setIou_status_msg(String iou_status_msg) {
        this.iou_status_msg = iou_status_msg;
    }

    public String getCredit_status_msg() {
        return credit_status_msg;
    }

    public void setCredit_status_msg(String credit_status_msg) {
        this.credit_status_msg = credit_status_msg;
    }

    public String getIou_status() {
        return iou_status;
    }

    public void setIou_status(String iou_status) {
        this.iou_status = iou_status;
    }

    public String getCredit_status() {
        return credit_status;
    }

    public void setCredit_status(String credit_status) {
        this.credit_status = credit_status;
    }

    /**
     * wait_pay : 0
     * wait_send : 0
     * wait_receive : 0
     * wait_comment : 0
     */

    private OrderBean order;
    /**
     * Elements are MenuBean objects. The list is null when the key is absent.
     */
    private List<MenuBean> menu;
    private String notice_num;//消息通知数量
    private String supplier_name;//公司名字
    private String toget_money;

    public String getFarmer_id() {
        return farmer_id;
    }

    public void setFarmer_id(String farmer_id) {
        this.farmer_id = farmer_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCredit_money() {
        return credit_money;
    }

    public void setCredit_money(String credit_money) {
        this.credit_money = credit_money;
    }

    public String getBasket_num() {
        return basket_num;
    }

    public void setBasket_num(String basket_num) {
        this.basket_num = basket_num;
    }

    public String getToget_money() {
        return toget_money;
    }

    public void setToget_money(String toget_money) {
        this.toget_money = toget_money;
    }

    /**
     * Returns null when the response has no order object, so check it before reading the counts.
     */
    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    public String getNotice_num() {
        return notice_num;
    }

    public void setNotice_num(String notice_num) {
        this.notice_num = notice_num;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    /**
     * Filled from the summary object.
     */
    private SummaryBean summary;

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Counts of orders at each stage (pay, send, receive, comment), kept as Strings such as "0". A
     * caller comparing them with zero must parse them first.
     */
    public static class OrderBean {
        private String wait_pay;
        private String wait_send;
        private String wait_receive;
        private String wait_comment;

        public String getWait_pay() {
            return wait_pay;
        }

        public void setWait_pay(String wait_pay) {
            this.wait_pay = wait_pay;
        }

        public String getWait_send() {
            return wait_send;
        }

        public void setWait_send(String wait_send) {
            this.wait_send = wait_send;
        }

        public String getWait_receive() {
            return wait_receive;
        }

        public void setWait_receive(String wait_receive) {
            this.wait_receive = wait_receive;
        }

        public String getWait_comment() {
            return wait_comment;
        }

        public void setWait_comment(String wait_comment) {
            this.wait_comment = wait_comment;
        }
    }

    /**
     * Sales summary: revenue and order counts for today and in total, plus a goods count and a
     * goods comment count. The annotation is what binds each snake_case key to its camelCase
     * field. Renaming a field keeps the mapping, but editing the annotation changes which key
     * fills the field.
     */
    public static class SummaryBean {

        /**
         * today_revenue : 等待接口
         * today_order_num : 98
         * total_revenue : 2020.22
         * total_order_num : 38
         * goods_num : 98
         * goods_comment_num : 38
         */

        @SerializedName("today_revenue")
        private String todayRevenue;
        @SerializedName("today_order_num")
        private String todayOrderNum;
        @SerializedName("total_revenue")
        private String totalRevenue;
        @SerializedName("total_order_num")
        private String totalOrderNum;
        @SerializedName("goods_num")
        private String goodsNum;
        @SerializedName("goods_comment_num")
        private String goodsCommentNum;

        /**
         * The sample value for today_revenue is text, not a figure, so this getter may return
         * non-numeric content.
         */
        public String getTodayRevenue() {
            return todayRevenue;
        }

        public void setTodayRevenue(String todayRevenue) {
            this.todayRevenue = todayRevenue;
        }

        public String getTodayOrderNum() {
            return todayOrderNum;
        }

        public void setTodayOrderNum(String todayOrderNum) {
            this.todayOrderNum = todayOrderNum;
        }

        public String getTotalRevenue() {
            return totalRevenue;
        }

        public void setTotalRevenue(String totalRevenue) {
            this.totalRevenue = totalRevenue;
        }

        public String getTotalOrderNum() {
            return totalOrderNum;
        }

        public void setTotalOrderNum(String totalOrderNum) {
            this.totalOrderNum = totalOrderNum;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoodsCommentNum() {
            return goodsCommentNum;
        }

        public void setGoodsCommentNum(String goodsCommentNum) {
            this.goodsCommentNum = goodsCommentNum;
        }
    }
}
