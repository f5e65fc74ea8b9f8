/*
 * Fetches one page of review entries, filtered by keyword, status and type, for
 * StaffReviewListFragment. Success delivers the list with error flag false; failure delivers true
 * and null after SimpleCallBack's own onError runs.
 */
package com.lm.farmers.staff.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.login.AuthBean;
import com.lm.farmers.staff.fragment.StaffReviewListFragment;
import com.lm.farmers.staff.model.StaffModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.List;

public class StaffReviewListFragmentPresenter extends XPresent<StaffReviewListFragment> {

    /**
     * 获取审核列表数据
     *
     * @param keyword  搜索关键词
     * @param status   状态
     * @param type     类型
     * @param pageNo   页码
     * @param pageSize 每页条数
     */
    public void getList(String keyword, String status, String type, int pageNo, int pageSize) {
        // This callback receives a plain List<AuthBean> rather than a WrapperListDataBean, so the
        // list is forwarded without calling getData().
        StaffModel.getInstance().getReviewList(keyword, status, type, pageNo, pageSize, new SimpleCallBack<List<AuthBean>>() {
            @Override
            public void onSuccess(List<AuthBean> list) {
                if (hasV()) {
                    getV().onGetListData(false, list);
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
}
