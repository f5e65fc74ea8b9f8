/*
 * Pairs a basket_num string with a list of EggBasketRecordBean records; both stay null until set,
 * so check the list before iterating over it.
 */
package com.lm.farmers.bean.mine;

import java.util.List;

public class EggBasketBean {

    private String basket_num;

    private List<EggBasketRecordBean> data;

    public String getBasket_num() {
        return basket_num;
    }

    public void setBasket_num(String basket_num) {
        this.basket_num = basket_num;
    }

    public List<EggBasketRecordBean> getData() {
        return data;
    }

    public void setData(List<EggBasketRecordBean> data) {
        this.data = data;
    }
}
