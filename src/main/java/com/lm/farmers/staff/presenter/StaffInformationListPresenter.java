/*
 * Loads pages of information items through QuotationModel and deletes single items, reporting each
 * outcome to StaffInformationListActivity. List results go to onGetListData with a leading error
 * flag, so the view can tell a failed page from an empty one. Every view call is guarded by
 * hasV().
 */
package com.lm.farmers.staff.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.staff.StaffInformationListActivity;
import com.lm.farmers.staff.model.QuotationModel;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class StaffInformationListPresenter extends XPresent<StaffInformationListActivity> {

    /**
     * 获取资讯列表
     *
     * @param page     页码
     * @param pageSize 每页条数
     */
    public void getInformationList(int page, int pageSize) {
        QuotationModel.getInstance().getInformationList(page, pageSize, new SimpleCallBack<WrapperListDataBean<InformationBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<InformationBean> bean) {
                if (hasV()) {
                    // Here false means success, and getData() takes the list out of the
                    // WrapperListDataBean.
                    getV().onGetListData(false, bean.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    // Here true and a null list signal the failure, after SimpleCallBack's own
                    // onError has run.
                    getV().onGetListData(true, null);
                }
            }
        });
    }

    /**
     * 删除资讯
     *
     * @param id 资讯id
     */
    public void delInformation(String id) {
        QuotationModel.getInstance().delInformation(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()) {
                    // Passes back the id given to the call, not anything from the response, so the
                    // view can find the matching row.
                    getV().onDelSuccess(id);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Delete failures only show the error message; the view is not notified.
                ToastUtils.toast(e.getMessage());
            }
        });
    }
}
