package com.lm.farmers.bean.supplier;

import com.lm.farmers.bean.shop.GoodsBean;
import com.lm.farmers.bean.shop.SupplierShopInfoBean;

import java.util.List;

/**
 * A supplier shop page: the supplier and a page of its goods.
 */
public class SupplierShopBean {
    private List<GoodsBean> list;
    private SupplierShopInfoBean supplier;

    public List<GoodsBean> getList() {
        return list;
    }

    public SupplierShopInfoBean getSupplier() {
        return supplier;
    }
}
