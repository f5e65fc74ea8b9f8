/*
 * Fetches a page of distribution withdrawal records through MineModel and hands the record list to
 * FXWithdrawRecordActivity through onGetListData.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.CashDetailBean;
import com.lm.farmers.mine.activity.FXWithdrawRecordActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

/** 分销提现记录 */
public class FXWithdrawalRecordPresenter extends XPresent<FXWithdrawRecordActivity> {
    /**
     * Only success is handled, and always with the flag false. A failed request produces no view
     * call, unlike the list presenters that pass true and null.
     */
    public void getFXWithdrawRecord(int page, int pageSize) {
        MineModel.getInstance().getFXWithdrawRecord(page, pageSize, new SimpleCallBack<CashDetailBean>() {
            @Override
            public void onSuccess(CashDetailBean bean) {
                if (hasV()) {
                    getV().onGetListData(false, bean.getData());
                }
            }
        });
    }
}
