/*
 * Drives the screen that adds or edits a goods parameter entry. Each public method sends one
 * request through a model singleton and hands the reply to the attached AddParamsActivity. The two
 * reads show no loading popup. addParams and editParams wrap their write in the shared loading
 * popup, and both report success through onAddSuccess.
 */
package com.lm.farmers.supplier.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.login.ServiceContentBean;
import com.lm.farmers.bean.supplier.SupplierGoodsConfigBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.supplier.activity.AddParamsActivity;
import com.lm.farmers.supplier.model.SupplierGoodsModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.List;

public class AddParamsPresenter extends XPresent<AddParamsActivity> {

    public void getServiceContentList(){
        // The first argument is a fixed "4", the same value SubTechnologyGoodsPresenter passes.
        // Only the list inside the wrapper reaches the view. A failure goes to the base callback
        // only, so the view gets no call.
        EntranceModel.getInstance().getSupplierServiceContentList("4", new SimpleCallBack<WrapperListDataBean<ServiceContentBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<ServiceContentBean> bean) {
                if (hasV()){
                    getV().onGetServiceContentList(bean.getData());
                }
            }
        });
    }

    public void getGoodsBasicInfo(){
        // Both ids are sent as null here, whereas the other presenters pass the ids of a specific
        // item to the same getGoodsParams call.
        SupplierGoodsModel.getInstance().getGoodsParams(null,null, new SimpleCallBack<SupplierGoodsConfigBean>() {
            @Override
            public void onSuccess(SupplierGoodsConfigBean bean) {
                if (hasV()){
                    getV().GoodsBasicInfo(bean);
                }
            }
        });
    }

    public void addParams(Context context, String goods_id, String information_method, String parameter, String measurement,
                          String operation_method, List<String> image) {
        // The popup opens before the request, so each callback below must close it. Dropping
        // either dismiss leaves the popup on screen after the request ends.
        LoadingPopHelper.getInstance().showLoading(context);
        SupplierGoodsModel.getInstance().addParams(goods_id, information_method, parameter, measurement, operation_method, image,
                new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // dismiss runs before the hasV check, so the popup closes even when the
                        // activity has already detached.
                        LoadingPopHelper.getInstance().dismiss();
                        if (hasV()){
                            getV().onAddSuccess();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LoadingPopHelper.getInstance().dismiss();
                    }

                });
    }

    /**
     * The flow is the same as addParams, but the existing record id is sent first. Success also
     * lands in onAddSuccess.
     */
    public void editParams(Context context, String id,String goods_id, String information_method, String parameter, String measurement,
                          String operation_method, List<String> image) {
        LoadingPopHelper.getInstance().showLoading(context);
        SupplierGoodsModel.getInstance().editParams(id,goods_id, information_method, parameter, measurement, operation_method, image,
                new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        LoadingPopHelper.getInstance().dismiss();
                        if (hasV()){
                            getV().onAddSuccess();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LoadingPopHelper.getInstance().dismiss();
                    }

                });
    }
}
