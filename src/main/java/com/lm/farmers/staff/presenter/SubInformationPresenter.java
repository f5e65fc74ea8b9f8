/*
 * Supports publishing an information article: it uploads an image through EntranceModel, then
 * publishes the title, rich text, category and cover URL through QuotationModel. Both upload
 * outcomes set EasyHttp's encrypt flag back to true, whether or not the upload succeeded.
 * Publishing shows a loading popup during the request and reports success to
 * SubInformationActivity.onPublicSuccess, which takes no arguments.
 */
package com.lm.farmers.staff.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.staff.SubInformationActivity;
import com.lm.farmers.staff.model.QuotationModel;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.CallBack;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class SubInformationPresenter extends XPresent<SubInformationActivity> {

    /**
     * 上传图片
     *
     * @param filePath 文件路径
     */
    public void uploadImage(String filePath) {
        EntranceModel.getInstance().uploadImage(filePath, new SimpleCallBack<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean bean) {
                // 上传完成后恢复请求加密
                EasyHttp.getInstance().setEncrypt(true);
                // The flag is reset before the hasV() check, so the reset happens even when hasV()
                // is false.
                if (hasV()) {
                    getV().onUploadImage(bean);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The flag is reset here too, so it is true after either outcome; the view gets no
                // error callback.
                EasyHttp.getInstance().setEncrypt(true);
            }
        });
    }

    /**
     * 获取分类列表
     *
     * @param type 分类类型
     */
    public void getCategoryList(int type) {
        QuotationModel.getInstance().getCategoryList(type, new SimpleCallBack<WrapperListDataBean<QuotationCategoryBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationCategoryBean> bean) {

            }
        });
    }

    /**
     * 发布资讯
     *
     * @param context    上下文
     * @param type       类型
     * @param title      标题
     * @param richText   正文
     * @param categoryId 分类
     * @param coverUrl   封面
     */
    public void publicInformation(Context context, int type, String title, String richText, String categoryId, String coverUrl) {
        // The popup is shown in onStart and dismissed on both error and success, since onCompleted
        // is empty.
        LoadingPopupView loadingDialog = new XPopup.Builder(context).asLoading();
        QuotationModel.getInstance().publicInformation(type, title, richText, categoryId, coverUrl, new CallBack<Object>() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onError(ApiException e) {
                loadingDialog.dismiss();
                ToastUtils.toast(e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                loadingDialog.dismiss();
                if (hasV()) {
                    // No id or code is passed, so the view only learns that publishing finished.
                    getV().onPublicSuccess();
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
