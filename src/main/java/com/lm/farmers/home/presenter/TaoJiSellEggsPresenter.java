/*
 * Runs three independent requests for the sell-eggs screen through the EntranceModel singleton:
 * uploading one image by file path, fetching the egg type info, and submitting the form. Each
 * success is sent to its own activity callback, guarded by hasV(). Only the upload overrides
 * onError, and even there the activity gets no error callback. Both upload outcomes set the
 * encrypt flag on the shared EasyHttp instance.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.EggsInfoTypeBean;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.home.activity.TaoJiSellEggsActivity;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class TaoJiSellEggsPresenter extends XPresent<TaoJiSellEggsActivity> {

    public void uploadImg(String filePath) {
        EntranceModel.getInstance().uploadImage(filePath, new SimpleCallBack<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean data) {
                // Sets the encrypt flag on the shared EasyHttp instance before the hasV() check,
                // so later requests see it even if this view has gone. A failed upload sets it too.
                EasyHttp.getInstance().setEncrypt(true);
                if (hasV()) {
                    getV().onUploadImage(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Only the flag is set here; the activity is not told that the upload failed.
                EasyHttp.getInstance().setEncrypt(true);
            }
        });
    }

    public void commit(String company, String contact, String mobile, String address, String eggsTypeId, String eggsPrice, String eggsDate, String photo) {
        // The eight form values go to the model as strings in this order, unchecked; the reply is
        // typed as Object and never read, so success is signalled by onCommitSuccess alone.
        EntranceModel.getInstance().eggsCommit(company, contact, mobile, address, eggsTypeId, eggsPrice, eggsDate, photo, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV()) {
                    getV().onCommitSuccess();
                }
            }
        });
    }

    public void getType() {
        // The whole EggsInfoTypeBean reaches the activity unchanged.
        EntranceModel.getInstance().eggsInfoType(new SimpleCallBack<EggsInfoTypeBean>() {
            @Override
            public void onSuccess(EggsInfoTypeBean data) {
                if (hasV()) {
                    getV().onGetGoodsTypeInfo(data);
                }
            }
        });
    }
}
