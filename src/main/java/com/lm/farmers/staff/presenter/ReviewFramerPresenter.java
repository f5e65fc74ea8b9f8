/*
 * Drives the breeder review screen: it loads the record under review and the egg-type options,
 * then submits the edited breeder data through StaffModel. Each reply reaches
 * ReviewBreederActivity only while hasV() is true, because replies arrive after the calling method
 * has already returned. Submitting shows a loading popup that is dismissed on both success and
 * error, and errors reach the user only as a toast.
 */
package com.lm.farmers.staff.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.BatchBean;
import com.lm.farmers.bean.EggsInfoTypeBean;
import com.lm.farmers.bean.login.AuthBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.staff.ReviewBreederActivity;
import com.lm.farmers.staff.model.StaffModel;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.List;

public class ReviewFramerPresenter extends XPresent<ReviewBreederActivity> {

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

    public void getEggType(){
        EntranceModel.getInstance().eggsType(new SimpleCallBack<EggsInfoTypeBean>() {
            @Override
            public void onSuccess(EggsInfoTypeBean t) {
                if (hasV()){
                    getV().onGetEggTypeInfo(t);
                }
            }
        });
    }

    /**
     * Arguments are forwarded to StaffModel.reviewBreeder in the same order; list and business
     * must be non-null there, or no request is sent.
     */
    public void reviewBreeder(Context context, String id, String realName, String companyName, String breedNum, String lon, String lat, String locationCode, String address, String companyLicense, String breedPic, List<String> business, List<BatchBean> list) {
        LoadingPopHelper.getInstance().showLoading(context);
        StaffModel.getInstance().reviewBreeder(id, realName, companyName, breedNum, lon, lat, locationCode, address, companyLicense, breedPic, business, list, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()){
                    getV().onReviewSuccess();
                }
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs first, so the base callback's own error handling still
                // happens before the popup is closed and the message is shown.
                super.onError(e);
                LoadingPopHelper.getInstance().dismiss();
                ToastUtils.toast(e.getMessage());
            }
        });
    }

}
