/*
 * Drives SubTechnologyGoodsActivity: it loads service content, configuration and goods data, then
 * sends edits through four write requests that mirror SubSupplierGoodsPresenter. Two methods use
 * the same getGoodsParams request but deliver to different callbacks, GoodsBasicInfo or
 * onGoodsBasicInfoToDetail, so the caller chooses the destination by choosing the method. The
 * writes and getGoodsBasicInfo open the shared loading popup and close it in both callbacks.
 * getTempGoodsDetail also reports failure, through onGetTempDetailError.
 */
package com.lm.farmers.supplier.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.config.ConfigBean;
import com.lm.farmers.bean.login.ServiceContentBean;
import com.lm.farmers.bean.supplier.ParamsBean;
import com.lm.farmers.bean.supplier.ParamsSimpleBean;
import com.lm.farmers.bean.supplier.SupplierGoodsConfigBean;
import com.lm.farmers.bean.supplier.SupplierGoodsDetailBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.supplier.activity.SubTechnologyGoodsActivity;
import com.lm.farmers.supplier.model.SupplierGoodsModel;
import com.wuhenzhizao.sku.bean.DistanceBean;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.List;

public class SubTechnologyGoodsPresenter extends XPresent<SubTechnologyGoodsActivity> {
    public void getServiceContentList() {
        // This passes the same fixed "4" argument as AddParamsPresenter, and only the data list
        // inside the wrapper is forwarded. A failure produces no view call.
        EntranceModel.getInstance().getSupplierServiceContentList("4", new SimpleCallBack<WrapperListDataBean<ServiceContentBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<ServiceContentBean> bean) {
                if (hasV()) {
                    // hasV is checked before every getV call because the reply may come after the
                    // activity has detached.
                    getV().onGetServiceContentList(bean.getData());
                }
            }
        });
    }

    public void getGoodsBasicInfo(Context context, String goods_id,String technology_id) {
        // Unlike the other reads, this one shows the loading popup. It therefore needs a Context
        // and must close the popup in both callbacks.
        LoadingPopHelper.getInstance().showLoading(context);
        SupplierGoodsModel.getInstance().getGoodsParams(goods_id,technology_id, new SimpleCallBack<SupplierGoodsConfigBean>() {
            @Override
            public void onSuccess(SupplierGoodsConfigBean bean) {
                // dismiss runs before hasV, so the popup closes even if the activity has been
                // detached.
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()) {
                    getV().GoodsBasicInfo(bean);
                }
            }

            @Override
            public void onError(ApiException e) {
                // super.onError keeps the base callback's error handling, and the popup is then
                // closed. The view is not told of the failure.
                super.onError(e);
                LoadingPopHelper.getInstance().dismiss();
            }
        });
    }

    public void getGoodsBasicInfoToDetail(String goods_id,String technology_id) {
        // This sends the same request as getGoodsBasicInfo, but without the popup. The bean goes
        // to onGoodsBasicInfoToDetail, so the activity can handle this load separately.
        SupplierGoodsModel.getInstance().getGoodsParams(goods_id,technology_id, new SimpleCallBack<SupplierGoodsConfigBean>() {
            @Override
            public void onSuccess(SupplierGoodsConfigBean bean) {
                if (hasV()) {
                    getV().onGoodsBasicInfoToDetail(bean);
                }
            }

        });
    }

    public void getConfig() {
        // The ConfigBean goes to the view untouched, and the presenter keeps no copy.
        EntranceModel.getInstance().getConfig(new SimpleCallBack<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean bean) {
                if (hasV())
                    getV().onGetConfig(bean);
            }
        });
    }

    /**
     * 确认发布套餐
     */
    public void newAddGoods(Context context, String goods_id, String technology_id, String goods_name, List<String> picture
            , List<String> exhibition_picture, String exhibition_video, List<ParamsBean> detail_params,String integral_price,
                         String unit, String stock_num, String shipping_time, String detail,
                         List<ParamsSimpleBean> basic_params, List<DistanceBean> skus) {
        // The popup opens before the request. Every write below follows the same pattern of
        // closing it in both callbacks, since a missing dismiss would leave the popup up after the
        // request ends.
        LoadingPopHelper.getInstance().showLoading(context);
        // Arguments are forwarded by position, and most are Strings, so a swapped pair still
        // compiles. The order must match SupplierGoodsModel.newAddGoods.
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
                        super.onError(e);
                        // Closing the popup here as well as in onSuccess keeps it from staying up
                        // after a failed submit.
                        LoadingPopHelper.getInstance().dismiss();
                    }

                });
    }

    /**
     * 驳回重新修改
     */
    public void newSubReviewBackGoods(Context context,String goods_id, String technology_id, String goods_name,String sy_goods_technology_id,
                                List<String> picture, List<String> exhibition_picture, String exhibition_video, List<ParamsBean> detail_params,String integral_price,
                                String unit, String stock_num, String shipping_time, String detail,
                                List<ParamsSimpleBean> basic_params, List<DistanceBean> skus) {
        LoadingPopHelper.getInstance().showLoading(context);
        // sy_goods_technology_id is the one extra value compared with newAddGoods, placed right
        // after goods_name.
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

    /**
     * 更新已发布的产品
     */
    public void newEditGoods(Context context,String goods_id, String technology_id, String goods_name,String title_keywords,String technology_params_id,
                                      List<String> picture, List<String> exhibition_picture, String exhibition_video, List<ParamsBean> detail_params,String integral_price,
                                      String unit, String stock_num, String shipping_time, String detail,
                                      List<ParamsSimpleBean> basic_params, List<DistanceBean> skus,String preview) {
        LoadingPopHelper.getInstance().showLoading(context);
        // title_keywords and technology_params_id follow goods_name, and preview is the last value
        // before the callback.
        SupplierGoodsModel.getInstance().newEditGoods(goods_id, technology_id, goods_name,title_keywords,technology_params_id, picture, exhibition_picture,
                exhibition_video, detail_params, integral_price, unit, stock_num, shipping_time, detail, basic_params, skus,preview,
                new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        LoadingPopHelper.getInstance().dismiss();
                        if (hasV()){
                            // Add, resubmit, edit and temporary save all report onAddGoodsSuccess,
                            // so the activity needs its own record of which action it started.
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
        // The inputs and order are the same as newAddGoods, but they go to the model's
        // tempSaveGoodsInfo instead.
        SupplierGoodsModel.getInstance().tempSaveGoodsInfo(goods_id, technology_id, goods_name, picture, exhibition_picture, exhibition_video, detail_params,
                integral_price, unit, stock_num, shipping_time, detail,
                basic_params, skus, new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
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
        // There is no onError override, so if this load fails the activity receives no call.
        SupplierGoodsModel.getInstance().getSupplierGoodsDetail(goods_id,technology_id, new SimpleCallBack<SupplierGoodsDetailBean>() {
            @Override
            public void onSuccess(SupplierGoodsDetailBean bean) {
                if (hasV())
                    getV().onGetGoodsDetail(bean);
            }
        });
    }

    public void getTempGoodsDetail(){
        // This shares onGetGoodsDetail with getSupplierGoodsDetail, so the activity sees both
        // loads through one callback.
        SupplierGoodsModel.getInstance().getTempGoodsDetail(new SimpleCallBack<SupplierGoodsDetailBean>() {
            @Override
            public void onSuccess(SupplierGoodsDetailBean bean) {
                if (hasV())
                    getV().onGetGoodsDetail(bean);
            }

            // Here a failure is reported to the view. After the base error handling,
            // onGetTempDetailError lets the activity react when the temporary data does not load.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()){
                    getV().onGetTempDetailError();
                }
            }
        });
    }

}
