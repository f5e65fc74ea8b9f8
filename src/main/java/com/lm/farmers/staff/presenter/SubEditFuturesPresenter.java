/*
 * Drives the futures edit screen: it loads futures categories, then publishes, edits or deletes a
 * futures entry through QuotationModel. All three write paths report to
 * SubEditFuturesActivity.onPublicSuccess with an action code and an id, so one view callback
 * handles every outcome: 0 with null after publishing, 1 with the edited id, and -1 with the
 * deleted id. Publish and edit show a loading popup during the request; delete shows none.
 */
package com.lm.farmers.staff.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.staff.SubEditFuturesActivity;
import com.lm.farmers.staff.model.QuotationModel;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.CallBack;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class SubEditFuturesPresenter extends XPresent<SubEditFuturesActivity> {

    /**
     * 获取期货分类列表
     */
    public void getCategoryList() {
        // Passes 2 as the category type, where the quotation screens in this package pass 1.
        QuotationModel.getInstance().getCategoryList(2, new SimpleCallBack<WrapperListDataBean<QuotationCategoryBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationCategoryBean> bean) {
                if (hasV()) {
                    getV().onGetCategoryList(bean.getData());
                }
            }
        });
    }

    /**
     * 发布期货行情
     *
     * @param context          上下文
     * @param categoryId       一级分类id
     * @param secondCategoryId 二级分类id
     * @param title            标题
     * @param price            期货价格
     * @param priceUnit        单位
     * @param switchTime       更新时间
     * @param desc             备注
     */
    public void publicFutures(Context context, String categoryId, String secondCategoryId, String title, String price,
                              String priceUnit, String switchTime, String desc) {
        // The popup is built before the request so that onStart, onError and onSuccess all act on
        // the same instance.
        LoadingPopupView loadingDialog = new XPopup.Builder(context).asLoading();
        QuotationModel.getInstance().publicFutures(categoryId, secondCategoryId, title, price, priceUnit, switchTime, desc, new CallBack<Object>() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onError(ApiException e) {
                // The popup is dismissed in both onError and onSuccess because onCompleted is left
                // empty; a path that skipped the dismiss would leave the popup on screen.
                loadingDialog.dismiss();
                ToastUtils.toast(e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                loadingDialog.dismiss();
                if (hasV()) {
                    // Code 0 goes with a null id, because a new entry has no id known to the
                    // presenter.
                    getV().onPublicSuccess(0, null);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 编辑期货行情
     *
     * @param context          上下文
     * @param id               期货id
     * @param categoryId       分类id
     * @param secondCategoryId 二级分类id
     * @param title            标题
     * @param price            期货价格
     * @param priceUnit        单位
     * @param switchTime       更新时间
     * @param desc             备注
     */
    public void editFutures(Context context, String id, String categoryId, String secondCategoryId, String title,
                            String price, String priceUnit, String switchTime, String desc) {
        // The popup works the same way as in publicFutures: shown in onStart and dismissed on
        // either outcome.
        LoadingPopupView loadingDialog = new XPopup.Builder(context).asLoading();
        QuotationModel.getInstance().editFutures(id, categoryId, secondCategoryId, title, price, priceUnit, switchTime, desc, new CallBack<Object>() {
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
                    // Code 1 comes with the id passed in, so the view can tell an edit from a new
                    // publish.
                    getV().onPublicSuccess(1, id);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 删除期货
     *
     * @param id 期货id
     */
    public void delFutures(String id) {
        // Delete runs without a loading popup, and failures only toast the message.
        QuotationModel.getInstance().delFutures(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()) {
                    // Code -1 reuses onPublicSuccess for deletion and returns the argument id.
                    getV().onPublicSuccess(-1, id);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.toast(e.getMessage());
            }
        });
    }
}
