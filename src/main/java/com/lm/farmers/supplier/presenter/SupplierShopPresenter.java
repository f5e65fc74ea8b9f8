/*
 * Loads the page data for a SupplierShopFragment through MineModel's myBreeding request. On
 * success it hands the whole MineBreedingBean to the fragment, but only while hasV() is true;
 * errors are not overridden here.
 */
package com.lm.farmers.supplier.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.MineBreedingBean;
import com.lm.farmers.mine.model.MineModel;
import com.lm.farmers.supplier.fragment.SupplierShopFragment;

import health.lm.com.network.callback.SimpleCallBack;

public class SupplierShopPresenter extends XPresent<SupplierShopFragment> {

    public void getData() {
        MineModel.getInstance().myBreeding(new SimpleCallBack<MineBreedingBean>() {

            @Override
            public void onSuccess(MineBreedingBean result) {
                if (hasV()) {
                    getV().onGetPageData(result);
                }
            }

        });
    }

}
