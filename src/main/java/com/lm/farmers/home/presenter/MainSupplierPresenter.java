/*
 * Fetches supplier goods info through the SupplierGoodsModel singleton and hands the whole bean to
 * SupplierGoodFragment, not a list taken out of a wrapper. The fragment is called only when hasV()
 * is true, and a failed request sends it nothing.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.supplier.SupplierGoodsInfoBean;
import com.lm.farmers.supplier.fragment.SupplierGoodFragment;
import com.lm.farmers.supplier.model.SupplierGoodsModel;

import health.lm.com.network.callback.SimpleCallBack;

public class MainSupplierPresenter extends XPresent<SupplierGoodFragment> {


    public void supplierGoodsInfo() {
        SupplierGoodsModel.getInstance().supplierGoodsInfo(new SimpleCallBack<SupplierGoodsInfoBean>() {
            @Override
            public void onSuccess(SupplierGoodsInfoBean data) {
                if (hasV()) {
                    getV().onSupplierGoodsInfo(data);
                }
            }
        });

    }
}
