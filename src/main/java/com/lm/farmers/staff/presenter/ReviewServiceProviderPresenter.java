/*
 * One presenter serves three review forms on ReviewServiceProviderActivity: supplier, buyer and
 * service provider. It loads the record under review and two kinds of service-content options,
 * then submits through the matching StaffModel method. Each submit shows a loading popup and
 * closes it on success or error. On success all three call the same onReviewSuccess, so the view
 * cannot tell from the callback which form was sent. Replies reach the view only while hasV()
 * holds.
 */
package com.lm.farmers.staff.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.BrandBean;
import com.lm.farmers.bean.login.AuthBean;
import com.lm.farmers.bean.login.ServiceContentBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.staff.ReviewServiceProviderActivity;
import com.lm.farmers.staff.model.StaffModel;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.List;

public class ReviewServiceProviderPresenter extends XPresent<ReviewServiceProviderActivity> {


    /**
     * Uses the same StaffModel.getReviewDetail call as the other review presenters, and the
     * AuthBean goes to onGetData unchanged.
     */
    public void getData(String id){
        StaffModel.getInstance().getReviewDetail(id, new SimpleCallBack<AuthBean>() {
            @Override
            public void onSuccess(AuthBean t) {
                if (hasV()){
                    getV().onGetData(t);
                }
            }
        });
    }

    /**
     * The reply is a wrapper, and only its getData() list is passed to
     * onGetSupplierServiceContentList.
     */
    public void getSupplierServiceContentList(String role){
        EntranceModel.getInstance().getSupplierServiceContentList(role, new SimpleCallBack<WrapperListDataBean<ServiceContentBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<ServiceContentBean> t) {
                if (hasV()){
                    getV().onGetSupplierServiceContentList(t.getData());
                }
            }
        });
    }

    /**
     * Fetches the options for pId; this reply is already a plain list and goes to the view as is.
     */
    public void getChangeServiceContentList(String pId){
        EntranceModel.getInstance().getServiceContentList(pId, new SimpleCallBack<List<ServiceContentBean>>() {
            @Override
            public void onSuccess(List<ServiceContentBean> t) {
                if (hasV()){
                    getV().onGetChangeServiceContentList(t);
                }
            }
        });
    }

    /**
     * Arguments map by position: IDCardImgIn to faceId (id_face), IDCardImg to opposeId (id_back),
     * and realName and phoneNumber to the operator name and mobile. contentBean must be non-null,
     * while list may be null and then yields an empty brand array.
     */
    public void reviewSupplier(Context context, String id, String IDCardImgIn, String IDCardImg, String realName, String phoneNumber, String companyName, String companyNumber, String lon, String lat, String locationCode, String address, String companyLicense, String addressImg, List<String> business, ServiceContentBean contentBean, List<BrandBean> list) {
        LoadingPopHelper.getInstance().showLoading(context);
        StaffModel.getInstance().reviewSupplier(id, IDCardImgIn, IDCardImg, realName, phoneNumber, companyName, companyNumber, lon, lat, locationCode, address, companyLicense, addressImg, business, contentBean, list, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()){
                    getV().onReviewSuccess();
                }
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs first; the view gets no error callback, only a toast of
                // e.getMessage().
                super.onError(e);
                ToastUtils.toast(e.getMessage());
                LoadingPopHelper.getInstance().dismiss();
            }
        });
    }

    /**
     * Uses the same argument mapping as reviewSupplier, with contentList sent as name/id pairs; a
     * null contentList gives an empty content_value.
     */
    public void reviewBuyer(Context context, String id, String IDCardImgIn, String IDCardImg, String realName, String phoneNumber, String companyName, String companyNumber, String lon, String lat, String locationCode, String address, String companyLicense, String addressImg, List<String> business, List<ServiceContentBean> contentList) {
        LoadingPopHelper.getInstance().showLoading(context);
        StaffModel.getInstance().reviewBuyer(id, IDCardImgIn, IDCardImg, realName, phoneNumber, companyName, companyNumber, lon, lat, locationCode, address, companyLicense, addressImg, business, contentList, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()){
                    getV().onReviewSuccess();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.toast(e.getMessage());
                LoadingPopHelper.getInstance().dismiss();
            }
        });
    }

    /**
     * Adds regionList, which is sent as region_id; both lists may be null and are then sent as
     * empty arrays.
     */
    public void reviewServiceProvider(Context context, String id, String IDCardImgIn, String IDCardImg, String realName, String phoneNumber, String companyName, String companyNumber, String lon, String lat, String locationCode, String address, String companyLicense, String addressImg, List<String> business, List<ServiceContentBean> contentList, List<ServiceContentBean> regionList) {
        LoadingPopHelper.getInstance().showLoading(context);
        StaffModel.getInstance().reviewServiceProvider(id, IDCardImgIn, IDCardImg, realName, phoneNumber, companyName, companyNumber, lon, lat, locationCode, address, companyLicense, addressImg, business, contentList, regionList, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()){
                    getV().onReviewSuccess();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.toast(e.getMessage());
                LoadingPopHelper.getInstance().dismiss();
            }
        });
    }
}
