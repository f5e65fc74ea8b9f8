/*
 * Submits the planting base information form and notifies AuthPlanterActivity on success. The
 * request is wrapped in a loading pop that is dismissed in both callbacks. A failure is shown as a
 * toast of the ApiException message.
 */
package com.lm.farmers.entrance.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.entrance.activity.AuthPlanterActivity;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

/**
 * 种植基本信息
 */
public class PlantingInfoPresenter extends XPresent<AuthPlanterActivity> {
    public void commit(Context context, String produceName,
                       String growthly,
                       String plantArea,
                       String annualOutput,
                       String tradeType,
                       String planter) {
        LoadingPopHelper.getInstance().showLoading(context);
        // The six form fields are forwarded unchanged; the response body is ignored and only
        // success is reported.
        EntranceModel.getInstance().plantingCommit(produceName, growthly, plantArea, annualOutput, tradeType, planter, new SimpleCallBack<Object>() {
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
                // The toast comes before the pop is dismissed, the reverse of
                // BreedingInfoPresenter, but both steps still run on every error.
                ToastUtils.toast(apiException.getMessage());
                LoadingPopHelper.getInstance().dismiss();
            }
        });
    }
}
