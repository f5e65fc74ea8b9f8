/*
 * Manages the saved address list for MyAddressActivity: getData loads it, del removes one address
 * and def marks one as default, each by its id string through MineModel. The delete and default
 * calls only signal completion through onDel and defSuccess and pass no data, so an updated list
 * comes only from another getData call.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.AddressBean;
import com.lm.farmers.mine.activity.MyAddressActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;

/** 我的地址 */
public class MyAddressPresenter extends XPresent<MyAddressActivity> {
    /**
     * Unwraps the WrapperListDataBean and passes the list to onGetPageData; a failed request
     * produces no view call.
     */
    public void getData() {
        MineModel.getInstance().addressList(new SimpleCallBack<WrapperListDataBean<AddressBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<AddressBean> bean) {
                if (hasV()) {
                    getV().onGetPageData(bean.getData());
                }
            }
        });
    }

    /**
     * The response body is ignored, and only success is reported.
     */
    public void del(String id) {
        MineModel.getInstance().delAddress(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if (hasV()) {
                    getV().onDel();
                }
            }
        });
    }

    /**
     * Follows the same pattern as del but calls MineModel.defaultAddress and ends in defSuccess.
     */
    public void def(String id) {
        MineModel.getInstance().defaultAddress(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if (hasV()) {
                    getV().defSuccess();
                }
            }
        });
    }

}
