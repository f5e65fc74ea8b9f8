/*
 * Loads one page of the price-change list and reports the outcome to FXChangePriceFragment through
 * a single callback whose first flag marks failure.
 */
package com.lm.farmers.supplier.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.fx.FXChangePriceBean;
import com.lm.farmers.mine.model.MineModel;
import com.lm.farmers.supplier.fragment.FXChangePriceFragment;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class FXChangePricePresenter extends XPresent<FXChangePriceFragment> {

    public void getFXChangePriceList(int page, int pageSize){
        // On success the view gets (false, list), and on error it gets (true, null). onGetListData
        // must therefore cope with a null list whenever the flag is true.
        MineModel.getInstance().getFXChangePriceList(page, pageSize, new SimpleCallBack<WrapperListDataBean<FXChangePriceBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<FXChangePriceBean> bean) {
                if (hasV()){
                    getV().onGetListData(false,bean.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()){
                    getV().onGetListData(true,null);
                }
            }
        });
    }
}
