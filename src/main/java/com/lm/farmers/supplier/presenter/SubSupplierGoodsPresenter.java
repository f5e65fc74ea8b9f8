/*
 * Drives the supplier goods screen: it loads configuration and goods data, then sends the edited
 * goods through one of four write requests. The reads skip the loading popup, while every write
 * opens it first and closes it in both the success and error callbacks. All four writes end in
 * onAddGoodsSuccess, and both detail loads end in onGetGoodsDetail, so the activity must remember
 * which action it started to tell the replies apart. No read overrides onError, so a failed read
 * gives the view no callback.
 */
package com.lm.farmers.supplier.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.config.ConfigBean;
import com.lm.farmers.bean.supplier.ParamsBean;
import com.lm.farmers.bean.supplier.ParamsSimpleBean;
import com.lm.farmers.bean.supplier.SupplierGoodsConfigBean;
import com.lm.farmers.bean.supplier.SupplierGoodsDetailBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.supplier.activity.SubSupplierGoodsActivity;
import com.lm.farmers.supplier.model.SupplierGoodsModel;
import com.wuhenzhizao.sku.bean.DistanceBean;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.List;

public class SubSupplierGoodsPresenter extends XPresent<SubSupplierGoodsActivity> {

    /**
     * goods_id and technology_id are forwarded as given; AddParamsPresenter calls the same model
     * method with nulls.
     */
    public void getGoodsBasicInfo(String goods_id,String technology_id){
        SupplierGoodsModel.getInstance().getGoodsParams(goods_id,technology_id, new SimpleCallBack<SupplierGoodsConfigBean>() {
            @Override
            public void onSuccess(SupplierGoodsConfigBean bean) {
                // hasV guards every hand-off because the reply can arrive after the activity is
                // gone.
                if (hasV()){
                    getV().GoodsBasicInfo(bean);
                }
            }
        });
    }

    public void getConfig(){
        // The ConfigBean is forwarded untouched, and nothing in this presenter keeps a copy of it.
        EntranceModel.getInstance().getConfig(new SimpleCallBack<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean bean) {
                if (hasV())
                    getV().onGetConfig(bean);
            }
        });
    }

    public void newAddGoods(Context context, String goods_id, String technology_id, String goods_name, List<String> picture,
                         List<String> exhibition_picture, String exhibition_video, List<ParamsBean> detail_params,String integral_price,
                         String unit, String stock_num, String shipping_time, String detail,
                         List<ParamsSimpleBean> basic_params, List<DistanceBean> skus) {
        // The popup opens before the request, and both callbacks below close it. dismiss comes
        // before hasV, so the popup closes even after the activity has detached.
        LoadingPopHelper.getInstance().showLoading(context);
        // Arguments are forwarded by position, and most are Strings, so swapping two of them still
        // compiles. The order here must match the model's newAddGoods signature exactly.
        SupplierGoodsModel.getInstance().newAddGoods(goods_id, technology_id, goods_name, picture, exhibition_picture, exhibition_video,detail_params,
                integral_price, unit, stock_num, shipping_time, detail, basic_params, skus,
                new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        LoadingPopHelper.getInstance().dismiss();
                        if (hasV()){
                            getV().onAddGoodsSuccess();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first to keep the base callback's error handling, and
                        // then the popup closes. A failed write gets no view callback.
                        super.onError(e);
                        LoadingPopHelper.getInstance().dismiss();
                    }

                });
    }

    public void newSubReviewBackGoods(Context context,String goods_id, String technology_id, String goods_name,String sy_goods_technology_id,
                                List<String> picture, List<String> exhibition_picture, String exhibition_video, List<ParamsBean> detail_params,String integral_price,
                                String unit, String stock_num, String shipping_time, String detail,
                                List<ParamsSimpleBean> basic_params, List<DistanceBean> skus) {
        LoadingPopHelper.getInstance().showLoading(context);
        // sy_goods_technology_id is the only extra input compared with newAddGoods, and it sits
        // right after goods_name in the forwarded list. Success still reports onAddGoodsSuccess.
        SupplierGoodsModel.getInstance().newSubReviewBackGoods(goods_id, technology_id, goods_name, sy_goods_technology_id, picture, exhibition_picture,
                exhibition_video, detail_params, integral_price, unit, stock_num, shipping_time, detail, basic_params, skus,
                new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        LoadingPopHelper.getInstance().dismiss();
                        if (hasV()){
                            getV().onAddGoodsSuccess();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LoadingPopHelper.getInstance().dismiss();
                    }

                });
    }

    public void newEditGoods(Context context,String goods_id, String technology_id, String goods_name,String title_keywords,String technology_params_id,
                                      List<String> picture, List<String> exhibition_picture, String exhibition_video, List<ParamsBean> detail_params,String integral_price,
                                      String unit, String stock_num, String shipping_time, String detail,
                                      List<ParamsSimpleBean> basic_params, List<DistanceBean> skus,String preview) {
        LoadingPopHelper.getInstance().showLoading(context);
        // Compared with newAddGoods, this call adds title_keywords and technology_params_id after
        // goods_name, and preview as the last value before the callback.
        SupplierGoodsModel.getInstance().newEditGoods(goods_id, technology_id, goods_name,title_keywords,technology_params_id, picture, exhibition_picture,
                exhibition_video, detail_params, integral_price, unit, stock_num, shipping_time, detail, basic_params, skus,preview,
                new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        LoadingPopHelper.getInstance().dismiss();
                        if (hasV()){
                            getV().onAddGoodsSuccess();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LoadingPopHelper.getInstance().dismiss();
                    }

                });
    }

    public void tempSaveGoodsInfo(Context context, String goods_id, String technology_id, String goods_name, List<String> picture,
                                  List<String> exhibition_picture, String exhibition_video,List<ParamsBean> detail_params, String integral_price,
                                  String unit, String stock_num, String shipping_time, String detail,
                                  List<ParamsSimpleBean> basic_params, List<DistanceBean> skus) {
        LoadingPopHelper.getInstance().showLoading(context);
        // The parameter set and order are the same as newAddGoods, but they go to
        // tempSaveGoodsInfo. Its success also lands in onAddGoodsSuccess.
        SupplierGoodsModel.getInstance().tempSaveGoodsInfo(goods_id, technology_id, goods_name, picture, exhibition_picture, exhibition_video, detail_params,
                integral_price, unit, stock_num, shipping_time, detail,
                basic_params, skus, new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        LoadingPopHelper.getInstance().dismiss();
                        if (hasV())
                            getV().onAddGoodsSuccess();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LoadingPopHelper.getInstance().dismiss();
                    }
                });
    }

    public void getSupplierGoodsDetail(String goods_id,String technology_id){
        // Failures reach only the base callback, so the activity gets no call at all when this
        // load fails.
        SupplierGoodsModel.getInstance().getSupplierGoodsDetail(goods_id,technology_id, new SimpleCallBack<SupplierGoodsDetailBean>() {
            @Override
            public void onSuccess(SupplierGoodsDetailBean bean) {
                if (hasV())
                    getV().onGetGoodsDetail(bean);
            }
        });
    }

    public void getTempGoodsDetail(){
        // No ids are sent, and the result goes to the same onGetGoodsDetail as
        // getSupplierGoodsDetail. Unlike the SubTechnologyGoodsPresenter version, this one has no
        // error callback.
        SupplierGoodsModel.getInstance().getTempGoodsDetail(new SimpleCallBack<SupplierGoodsDetailBean>() {
            @Override
            public void onSuccess(SupplierGoodsDetailBean bean) {
                if (hasV())
                    getV().onGetGoodsDetail(bean);
            }
        });
    }
}
