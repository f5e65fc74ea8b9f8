/*
 * Presenter for ApplyWhiteBarActivity that sends an application form and uploads an image, handing
 * each result back to the activity. Both requests are asynchronous. Results reach the view only
 * when hasV() is true at callback time.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.FacadeBean;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.bean.finance.ApplyIouBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.shop.activity.ApplyWhiteBarActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class ApplyWhiteBarPresenter extends XPresent<ApplyWhiteBarActivity> {
    /**
     * The four form strings and the FacadeBean go straight to ShopModel.whiteApply. Only success
     * reaches the view; failures get just the SimpleCallBack default handling.
     */
    public void apply(String companyName, String companyNo, String phone, String address, FacadeBean bean) {
        ShopModel.getInstance().whiteApply(companyName, companyNo, phone, address, bean, new SimpleCallBack<ApplyIouBean>() {
            @Override
            public void onSuccess(ApplyIouBean data) {
                if (hasV()) {
                    getV().onApplySuccess(data);
                }
            }
        });
    }

    public void uploadImg(String mAvatar) {
        EntranceModel.getInstance().uploadImage(mAvatar, new SimpleCallBack<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean data) {
                // Encryption on the shared EasyHttp instance is turned on before the view check,
                // so it happens even when no view is attached.
                EasyHttp.getInstance().setEncrypt(true);
                if (hasV()) {
                    getV().onUploadImage(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The error path also turns encryption on, so the shared client is left encrypting
                // after both success and failure.
                EasyHttp.getInstance().setEncrypt(true);
            }
        });
    }
}
