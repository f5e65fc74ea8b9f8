/*
 * Loads pages of egg orders filtered by order_status for EggOrderFragment through MineModel.
 * onGetListData receives false with the page's rows on success, or true with null after an error,
 * so the fragment handles both outcomes in one place.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.EggOrderBean;
import com.lm.farmers.mine.fragment.EggOrderFragment;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class EggOrderPresenter extends XPresent<EggOrderFragment> {

    public void getData(String order_status, int page, int limit) {
        MineModel.getInstance().eggOrder(order_status,page,limit,new SimpleCallBack<WrapperListDataBean<EggOrderBean>>(){
            @Override
            public void onSuccess(WrapperListDataBean<EggOrderBean> bean) {
                if(hasV()) {
                    getV().onGetListData(false,bean.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                // The inherited error handling runs first, and then the fragment gets the failure
                // flag.
                super.onError(e);
                if(hasV()) {
                    getV().onGetListData(true,null);
                }
            }
        });
    }
}
