/*
 * Lists and deletes batches for BatchManagerActivity through MineModel. getData requests one page
 * of the batch list and answers through onGetListData on both outcomes: false with the rows on
 * success, or true with null after an error. That lets the view end its loading state either way.
 * delBatch reports only success.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.BatchBean;
import com.lm.farmers.mine.activity.BatchManagerActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class BatchManagerPresenter extends XPresent<BatchManagerActivity> {
    public void getData(int page , final int size ) {
        MineModel.getInstance().batchList(page,size,new SimpleCallBack<WrapperListDataBean<BatchBean>>(){
            @Override
            public void onSuccess(WrapperListDataBean<BatchBean> bean) {
                if(hasV()) {
                    getV().onGetListData(false,bean.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base handler runs first, then the view is told the load failed and gets a
                // null list.
                super.onError(e);
                if(hasV()) {
                    getV().onGetListData(true,null);
                }
            }
        });

    }

    /**
     * Removes one batch by id and reports it through onDelSuccess. No list reload is started here.
     */
    public void delBatch(String batch_id) {
        MineModel.getInstance().delBatch(batch_id,new SimpleCallBack<Object>(){
            @Override
            public void onSuccess(Object bean) {
                if(hasV()) {
                    getV().onDelSuccess();
                }
            }
        });
    }
}
