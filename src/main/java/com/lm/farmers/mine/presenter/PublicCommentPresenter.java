/*
 * Handles the comment screen in two separate steps: it uploads a list of picked images through
 * EntranceModel, then posts the order comment through ShopModel. comment() takes the images as a
 * plain string argument and does not read the upload result itself. Both requests report to
 * PublicCommentActivity only on success while a view is attached.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.bean.PicResultBean;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.mine.activity.PublicCommentActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.ArrayList;

public class PublicCommentPresenter extends XPresent<PublicCommentActivity> {
    public void uploadImg(ArrayList<PicResultBean> picList) {
        EntranceModel.getInstance().uploadImageList(picList, new SimpleCallBack<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean data) {
                // Sets the shared EasyHttp encrypt flag to true before notifying the view. The
                // error branch does the same, so the flag is true however the upload ends, and
                // later requests on the shared client see it set.
                EasyHttp.getInstance().setEncrypt(true);
                if (hasV())
                    getV().uploadSuccess(data);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                EasyHttp.getInstance().setEncrypt(true);
            }
        });
    }

    /**
     * Notifies the view only on success; a failed comment produces no view callback here.
     */
    public void comment(String ordNo, String grade, String content, String imgs, String recId) {
        ShopModel.getInstance().commentOrder(ordNo, grade, content, imgs, recId, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV())
                    getV().commentSuccess();
            }
        });
    }

}
