/*
 * Presenter for the service-provider authentication screen. It loads the selectable service
 * contents and submits one of three registration forms (supplier, purchaser or servicer) through
 * the EntranceModel singleton. Each request is asynchronous, and its result arrives in a
 * SimpleCallBack subclass that forwards to AuthServiceProvidersActivity only after hasV() returns
 * true. The three commit methods share one pattern: show the LoadingPopHelper pop, send the form,
 * dismiss the pop on either outcome, and call onCommitSuccess only on success. Error handling
 * beyond dismissing the pop is left to SimpleCallBack's own onError.
 */
package com.lm.farmers.entrance.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.login.RegionBean;
import com.lm.farmers.bean.login.ServiceContentBean;
import com.lm.farmers.entrance.activity.AuthServiceProvidersActivity;
import com.lm.farmers.entrance.model.EntranceModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.List;

public class AuthPresenter extends XPresent<AuthServiceProvidersActivity> {
    /**
     * 服务内容列表，身份类型为 "4"（供应商）时取供应商服务内容
     */
    public void getServiceContentList(String identityType) {
        // The constant-first equals keeps a null identityType from throwing, so null falls to the
        // general branch. For example, "4" goes to the supplier endpoint, while "2" or null goes
        // to getServiceContentList.
        if ("4".equals(identityType)) {
            EntranceModel.getInstance().getSupplierServiceContentList(identityType, new SimpleCallBack<WrapperListDataBean<ServiceContentBean>>() {
                @Override
                public void onSuccess(WrapperListDataBean<ServiceContentBean> data) {
                    if (hasV()) {
                        // The supplier endpoint wraps its list, so getData() unwraps it here and
                        // the view receives a plain list from both branches.
                        getV().onGetServiceContentList(data.getData());
                    }
                }
            });
        }else{
            // This endpoint already returns a bare List, so it is passed to the view unchanged.
            EntranceModel.getInstance().getServiceContentList(identityType, new SimpleCallBack<List<ServiceContentBean>>() {
                @Override
                public void onSuccess(List<ServiceContentBean> data) {
                    if (hasV()) {
                        getV().onGetServiceContentList(data);
                    }
                }
            });
        }
    }

    /**
     * 供应商提交
     *
     * @param context
     * @param companyName
     * @param companyAddress
     * @param domain
     * @param signProtocolUrl
     * @param signProtocolSerNo
     * @param signPhoto
     */
    public void supplierCommit(Context context, String companyName, String companyAddress, String domain,
                               String signProtocolUrl, String signProtocolSerNo, String signPhoto, String contractUrl, ServiceContentBean serviceContentBean, ServiceContentBean otherServiceContentBean, String lng, String lat, String identityType, String businessLicenseUrl) {
        // The loading pop is shown before the request and must be closed in both callbacks below,
        // otherwise it stays on screen.
        LoadingPopHelper.getInstance().showLoading(context);
        // Unlike the other two submits, the supplier form carries two single ServiceContentBean
        // values, serviceContentBean and otherServiceContentBean, instead of a list.
        EntranceModel.getInstance().supplierCommit(companyName, companyAddress, domain, signProtocolUrl, signProtocolSerNo, signPhoto, contractUrl, serviceContentBean, otherServiceContentBean, lng, lat, identityType, businessLicenseUrl, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Dismissed before the hasV() check so the pop closes even when hasV() is false.
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()) {
                    getV().onCommitSuccess();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                // super.onError keeps SimpleCallBack's default error handling, and no toast is
                // shown here, unlike in BreedingInfoPresenter.
                super.onError(apiException);
                LoadingPopHelper.getInstance().dismiss();
            }
        });
    }

    /**
     * 采购商提交
     *
     * @param context
     * @param companyName
     * @param companyAddress
     * @param domain
     * @param signProtocolUrl
     * @param signProtocolSerNo
     * @param signPhoto
     * @param contractUrl
     * @param serviceContentBeans
     * @param lng
     * @param lat
     * @param identityType
     */
    public void purchaserCommit(Context context, String companyName, String companyAddress, String domain,
                        String signProtocolUrl, String signProtocolSerNo, String signPhoto, String contractUrl, List<ServiceContentBean> serviceContentBeans, String lng, String lat, String identityType,String businessLicenseUrl){
        LoadingPopHelper.getInstance().showLoading(context);
        // Sends the service contents as a list; the response body is ignored and only success is
        // reported.
        EntranceModel.getInstance().purchaserCommit(companyName, companyAddress, domain, signProtocolUrl, signProtocolSerNo, signPhoto, contractUrl, serviceContentBeans, lng, lat, identityType,businessLicenseUrl, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()) {
                    getV().onCommitSuccess();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                LoadingPopHelper.getInstance().dismiss();
            }
        });
    }

    /**
     * 服务商提交
     *
     * @param context
     * @param companyName
     * @param companyAddress
     * @param domain
     * @param signProtocolUrl
     * @param signProtocolSerNo
     * @param signPhoto
     * @param contractUrl
     * @param serviceContentBeans
     * @param list
     * @param lng
     * @param lat
     * @param identityType
     */
    public void servicerCommit(Context context, String companyName, String companyAddress, String domain,
                               String signProtocolUrl, String signProtocolSerNo, String signPhoto, String contractUrl, List<ServiceContentBean> serviceContentBeans, List<RegionBean> list, String lng, String lat, String identityType, String businessLicenseUrl){
        LoadingPopHelper.getInstance().showLoading(context);
        // Same flow as purchaserCommit, with the RegionBean list passed in as list added to the
        // request.
        EntranceModel.getInstance().servicerCommit(companyName, companyAddress, domain, signProtocolUrl, signProtocolSerNo, signPhoto, contractUrl, serviceContentBeans, list, lng, lat, identityType, businessLicenseUrl, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()) {
                    getV().onCommitSuccess();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                // As in the other submits, an error only closes the pop, so the view receives no
                // callback after a failure.
                super.onError(apiException);
                LoadingPopHelper.getInstance().dismiss();
            }
        });
    }
}
