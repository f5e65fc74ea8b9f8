/*
 * Wraps a single home-package AlertBean read from the alert key; the getter and setter pass it
 * through unchanged.
 */
package com.lm.farmers.bean.shop;

import com.lm.farmers.bean.home.AlertBean;

public class ShopAlertBean {


    /**
     * alert : {"id":5,"url":"lmComponents://app/shop_alert?id=461&activity_id=&coupon_id=","img":"https://img.example/uploads/alert.jpg","loop_time":0}
     */

    private AlertBean alert;

    public AlertBean getAlert() {
        return alert;
    }

    public void setAlert(AlertBean alert) {
        this.alert = alert;
    }
}
