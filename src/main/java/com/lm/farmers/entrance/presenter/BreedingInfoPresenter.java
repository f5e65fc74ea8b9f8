/*
 * Submits the breeding base information form and tells AuthBreederActivity when the server accepts
 * it. A loading pop covers the request and is dismissed on both success and failure. A failure is
 * also shown to the user as a toast of the ApiException message.
 */
package com.lm.farmers.entrance.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.ResultDataBean;
import com.lm.farmers.entrance.activity.AuthBreederActivity;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

/**
 * 养殖基本信息
 */
public class BreedingInfoPresenter extends XPresent<AuthBreederActivity> {
    public void commit(Context context,
                       String breedName,
                       String breedArea,
                       String latAndLng,
                       String lng,
                       String lat,
                       String province,
                       String city,
                       String county) {
        LoadingPopHelper.getInstance().showLoading(context);
        // The location arrives both as a combined latAndLng string and as separate lng and lat
        // values, plus province, city and county; all are forwarded unchanged.
        EntranceModel.getInstance().breedingCommit(breedName, breedArea, latAndLng, lng, lat, province, city, county, new SimpleCallBack<ResultDataBean>() {
            @Override
            public void onSuccess(ResultDataBean data) {
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()) {
                    getV().onCommitSuccess();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                LoadingPopHelper.getInstance().dismiss();
                // Unlike the AuthPresenter submits, the server's error message is shown directly
                // to the user here.
                ToastUtils.toast(apiException.getMessage());
            }
        });
    }
}
