/*
 * Follows the same flow as the breeder review, but for planters: it loads the record and the
 * planting types, then submits through StaffModel.reviewPlanter. Replies reach
 * ReviewPlanterActivity only when hasV() holds, and the loading popup shown on submit is closed on
 * both success and failure.
 */
package com.lm.farmers.staff.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.BatchBean;
import com.lm.farmers.bean.PlantingTypeBean;
import com.lm.farmers.bean.login.AuthBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.staff.ReviewPlanterActivity;
import com.lm.farmers.staff.model.StaffModel;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.List;

public class ReviewPlanterPresenter extends XPresent<ReviewPlanterActivity> {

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
     * Planting-type options come from EntranceModel rather than StaffModel, and the bean is passed
     * to the view unchanged.
     */
    public void getType(){
        EntranceModel.getInstance().plantingType(new SimpleCallBack<PlantingTypeBean>() {
            @Override
            public void onSuccess(PlantingTypeBean t) {
                if (hasV()){
                    getV().onGetTypeInfo(t);
                }
            }
        });
    }

    /**
     * plantingCount and plantingAddressImg fill StaffModel's breedingNum and siteImg positions.
     * list may be null, which sends an empty batch_value, but business must be non-null.
     */
    public void reviewPlanter(Context context, String id, String realName, String lon, String lat, String locationCode, String address, String plantingCount, String plantingAddressImg, List<String> business, List<BatchBean> list) {
        LoadingPopHelper.getInstance().showLoading(context);
        StaffModel.getInstance().reviewPlanter(id, realName, lon, lat, locationCode, address, plantingCount, plantingAddressImg, business, list, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()){
                    getV().onReviewSuccess();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the view gets no callback; the server message is toasted and the
                // popup is closed.
                super.onError(e);
                ToastUtils.toast(e.getMessage());
                LoadingPopHelper.getInstance().dismiss();
            }
        });
    }

}
