/*
 * Bundles the shop home data: credit, iou and disposit states, a list of menu entries as
 * NavListBean and a list of banners as SwiperListBean. Every field is a read-only String or List.
 */
package com.lm.farmers.bean.shop;

import java.util.List;

/**
 * Shop home data: banner, menu and credit states.
 */
public class ShopDataBean {
    /**
     * credit_status and iou_status each have a matching _msg field; disposit_status has none.
     */
    private String credit_status;
    private String credit_status_msg;
    private String disposit_status;
    private String iou_status;
    private String iou_status_msg;
    private List<NavListBean> nav_list;
    private List<SwiperListBean> swiper_list;

    public String getCredit_status() {
        return credit_status;
    }

    public String getCredit_status_msg() {
        return credit_status_msg;
    }

    public String getDisposit_status() {
        return disposit_status;
    }

    public String getIou_status() {
        return iou_status;
    }

    public String getIou_status_msg() {
        return iou_status_msg;
    }

    public List<NavListBean> getNav_list() {
        return nav_list;
    }

    public List<SwiperListBean> getSwiper_list() {
        return swiper_list;
    }

    /**
     * Static nested; each menu entry keeps its icon, title, link_type and link_url as plain
     * read-only strings.
     */
    public static class NavListBean {
        private String icon;
        private String link_type;
        private String link_url;
        private String title;

        public String getIcon() {
            return icon;
        }

        public String getLink_type() {
            return link_type;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getTitle() {
            return title;
        }
    }
}
