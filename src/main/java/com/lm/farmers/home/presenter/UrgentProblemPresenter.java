/*
 * Uploads a list of picked pictures for the urgent problem screen in one EntranceModel request and
 * passes the single UploadImgBean reply to the activity. Like the sell-eggs upload, both outcomes
 * set the encrypt flag on the shared EasyHttp instance.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.bean.PicResultBean;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.home.activity.UrgentProblemActivity;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.ArrayList;

public class UrgentProblemPresenter extends XPresent<UrgentProblemActivity> {

    public void uploadImg(ArrayList<PicResultBean> list) {
        EntranceModel.getInstance().uploadImageList(list, new SimpleCallBack<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean data) {
                // The flag is set before the hasV() check, so it is applied even when hasV() is
                // false.
                EasyHttp.getInstance().setEncrypt(true);
                if (hasV()) {
                    getV().uploadSuccess(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // After a failure the flag is set, but the activity receives no callback telling
                // it the upload failed.
                EasyHttp.getInstance().setEncrypt(true);
            }
        });
    }
}
