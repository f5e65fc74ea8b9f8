/*
 * Loads hot quotation pages filtered by category id and type, and deletes a quotation, for
 * StaffQuotationListFragment. Paging arguments pass straight to QuotationModel, and the presenter
 * keeps no state between calls. Successful pages reach onGetListData(false, list) and failures
 * reach onGetListData(true, null), so the fragment reads the first argument as an error flag.
 */
package com.lm.farmers.staff.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.staff.fragment.StaffQuotationListFragment;
import com.lm.farmers.staff.model.QuotationModel;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class StaffQuotationListFmPresenter extends XPresent<StaffQuotationListFragment> {

    /**
     * 热门报价列表
     *
     * @param categoryId 分类id
     * @param type       类型
     * @param pageNo     页
     * @param pageSize   每页数量
     */
    public void getHotQuotationList(String categoryId, String type, int pageNo, int pageSize) {
        QuotationModel.getInstance().getHotQuotationList(categoryId, type, pageNo, pageSize, new SimpleCallBack<WrapperListDataBean<QuotationBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationBean> bean) {
                if (hasV()) {
                    // getData() takes the page out of the WrapperListDataBean, and the view
                    // receives the list it holds.
                    getV().onGetListData(false, bean.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    getV().onGetListData(true, null);
                }
            }
        });
    }

    /**
     * 删除报价
     *
     * @param id 报价id
     */
    public void delQuotation(String id) {
        QuotationModel.getInstance().delQuotation(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()) {
                    // The id from the method argument is returned so the fragment can find the
                    // deleted item.
                    getV().onDelItem(id);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On failure the fragment is left unchanged and only a toast shows the message.
                ToastUtils.toast(e.getMessage());
            }
        });
    }
}
