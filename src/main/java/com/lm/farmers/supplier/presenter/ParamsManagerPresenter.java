/*
 * Backs the parameter management list: getParamsList loads a page of entries and delParams removes
 * one, each reporting to ParamsManagerActivity. A failed list load comes back through the success
 * callback, flagged true with a null list. A failed delete produces no view call.
 */
package com.lm.farmers.supplier.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.supplier.ParamsManageBean;
import com.lm.farmers.supplier.activity.ParamsManagerActivity;
import com.lm.farmers.supplier.model.SupplierGoodsModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.List;

public class ParamsManagerPresenter extends XPresent<ParamsManagerActivity> {

    public void getParamsList(String user_id,String type,int page,int page_size){
        // The model returns a plain List rather than a wrapper, so the list reaches the view
        // exactly as received.
        SupplierGoodsModel.getInstance().getParamsList(user_id, type, page, page_size, new SimpleCallBack<List<ParamsManageBean>>() {
            @Override
            public void onSuccess(List<ParamsManageBean> bean) {
                if (hasV()){
                    getV().onGetListData(false,bean);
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

    public void delParams(String param_id){
        SupplierGoodsModel.getInstance().delParams(param_id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    // onDelParams receives nothing about the deleted entry, so any list update
                    // after a delete happens in the view.
                    getV().onDelParams();
                }
            }
        });
    }

}
