/*
 * Fetches corporate account details for the given id through ShopModel rather than MineModel, and
 * hands the CorporateAccountInfoBean to CorporateAccountInfoActivity.onGetPageInfo.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.finance.CorporateAccountInfoBean;
import com.lm.farmers.mine.activity.CorporateAccountInfoActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.callback.SimpleCallBack;

public class CorporateAccountInfoPresenter extends XPresent<CorporateAccountInfoActivity> {
    public void getCorporateAccountInfo(String id) {
        ShopModel.getInstance().getCorporateAccountInfo(id,new SimpleCallBack<CorporateAccountInfoBean>(){
            @Override
            public void onSuccess(CorporateAccountInfoBean bean) {
                // Only success reaches the view. Errors fall to SimpleCallBack's inherited
                // onError.
                if (hasV()) {
                    getV().onGetPageInfo(bean);
                }
            }
        });
    }

}
