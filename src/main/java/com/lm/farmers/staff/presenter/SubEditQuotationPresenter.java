/*
 * Backs the quotation edit screen: it loads first-level categories, second-level categories for a
 * chosen parent, the source list and the unit list for a category, then publishes, edits or
 * deletes a quotation. Each lookup passes its unwrapped data to its own SubEditQuotationActivity
 * callback and handles only success. Write results share onPublicSuccess with an action code: 0
 * and null for a new quotation, 1 and the id for an edit, -1 and the id for a delete.
 */
package com.lm.farmers.staff.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.bean.price.QuotationSourceBean;
import com.lm.farmers.bean.price.UnitDataBean;
import com.lm.farmers.staff.SubEditQuotationActivity;
import com.lm.farmers.staff.model.QuotationModel;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.CallBack;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class SubEditQuotationPresenter extends XPresent<SubEditQuotationActivity> {

    /**
     * 获取一级分类列表
     */
    public void getCategoryList() {
        // Uses category type 1, the same value StaffQuotationListPresenter passes, while
        // second-level entries are fetched separately by parent id.
        QuotationModel.getInstance().getCategoryList(1, new SimpleCallBack<WrapperListDataBean<QuotationCategoryBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationCategoryBean> bean) {
                if (hasV()) {
                    getV().onGetCategoryList(bean.getData());
                }
            }
        });
    }

    /**
     * 获取二级分类
     *
     * @param parentId 父分类id
     */
    public void getSecondCategoryList(String parentId) {
        // The presenter does not record which parentId was requested, so onGetSecondCategoryList
        // receives only the list.
        QuotationModel.getInstance().getSecondCategoryList(parentId, new SimpleCallBack<WrapperListDataBean<QuotationCategoryBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationCategoryBean> bean) {
                if (hasV()) {
                    getV().onGetSecondCategoryList(bean.getData());
                }
            }
        });
    }

    /**
     * 获取来源列表
     */
    public void getSourceList() {
        QuotationModel.getInstance().getSourceList(new SimpleCallBack<WrapperListDataBean<QuotationSourceBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationSourceBean> bean) {
                if (hasV()) {
                    getV().onGetSourceList(bean.getData());
                }
            }
        });
    }

    /**
     * 获取单位列表
     *
     * @param categoryId 分类id
     */
    public void getUnitList(String categoryId) {
        // The unit list is requested per category id and handed over whole.
        QuotationModel.getInstance().getUnitList(categoryId, new SimpleCallBack<UnitDataBean>() {
            @Override
            public void onSuccess(UnitDataBean bean) {
                if (hasV()) {
                    // UnitDataBean is not a WrapperListDataBean, but its getData() is likewise
                    // what reaches onGetUnitList.
                    getV().onGetUnitList(bean.getData());
                }
            }
        });
    }

    /**
     * 发布报价
     *
     * @param context          上下文
     * @param categoryId       一级分类id
     * @param secondCategoryId 二级分类id
     * @param title            标题
     * @param price            价格
     * @param priceUnit        单位
     * @param switchTime       更新时间
     * @param sourceId         来源id
     * @param desc             备注
     */
    public void publicQuotation(Context context, String categoryId, String secondCategoryId, String title, String price,
                                String priceUnit, String switchTime, String sourceId, String desc) {
        // The popup is built before the request so that onStart shows it and onError or onSuccess
        // dismisses the same instance, because onCompleted does nothing.
        LoadingPopupView loadingDialog = new XPopup.Builder(context).asLoading();
        QuotationModel.getInstance().publicQuotation(categoryId, secondCategoryId, title, price, priceUnit, switchTime, sourceId, desc, new CallBack<Object>() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onError(ApiException e) {
                loadingDialog.dismiss();
                // On failure the popup closes and only a toast reports the message; the view is
                // not called.
                ToastUtils.toast(e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                loadingDialog.dismiss();
                if (hasV()) {
                    // Code 0 with a null id marks a new quotation.
                    getV().onPublicSuccess(0, null);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 编辑报价
     */
    public void editQuotation(Context context, String id, String categoryId, String secondCategoryId, String title,
                              String price, String priceUnit, String switchTime, String sourceId, String desc) {
        // Follows the same flow as publicQuotation, with the id passed as the first model
        // argument.
        LoadingPopupView loadingDialog = new XPopup.Builder(context).asLoading();
        QuotationModel.getInstance().editQuotation(id, categoryId, secondCategoryId, title, price, priceUnit, switchTime, sourceId, desc, new CallBack<Object>() {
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
                    // Code 1 with the edited id lets the shared callback tell an edit from a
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
     * 删除报价
     *
     * @param id 报价id
     */
    public void delQuotation(String id) {
        // No popup is shown here; success reports code -1 with the argument id, and failure only
        // toasts.
        QuotationModel.getInstance().delQuotation(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()) {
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
