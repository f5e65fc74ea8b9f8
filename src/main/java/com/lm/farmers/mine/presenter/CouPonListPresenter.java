/*
 * Loads pages of coupons of a given type for CouponListFragment through MineModel. The rows go to
 * onGetListData with false on success, or true with null after an error.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.CouponBean;
import com.lm.farmers.mine.fragment.CouponListFragment;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class CouPonListPresenter extends XPresent<CouponListFragment> {
    /**
     * The model takes type first and then page and limit, which differs from this method's own
     * parameter order.
     */
    public void getCouponList( int page, int limit,String type) {
        MineModel.getInstance().getCouponList(type,page,limit,  new SimpleCallBack<WrapperListDataBean<CouponBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<CouponBean> bean) {
                if(hasV()) {
                    getV().onGetListData(false,bean.getData());
                }
            }
            @Override
            public void onError(ApiException e) {
                // The base error handling runs before the fragment learns that the load failed.
                super.onError(e);
                if(hasV()) {
                    getV().onGetListData(true,null);
                }
            }
        });
    }
}
