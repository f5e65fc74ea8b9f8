/*
 * Fetches the egg type options and submits a new batch through EntranceModel, forwarding each
 * result to AddBatchActivity. No onError is overridden here, so on failure the view gets no call
 * from this presenter.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.EggsInfoTypeBean;
import com.lm.farmers.bean.ResultDataBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.home.activity.AddBatchActivity;

import health.lm.com.network.callback.SimpleCallBack;

import java.util.List;

public class AddBatchPresenter extends XPresent<AddBatchActivity> {

    public void getEggType() {
        EntranceModel.getInstance().eggsType(new SimpleCallBack<EggsInfoTypeBean>() {
            @Override
            public void onSuccess(EggsInfoTypeBean eggsInfoTypeBean) {
                if (hasV()) {
                    getV().onGetEggTypeInfo(eggsInfoTypeBean);
                }
            }
        });
    }

    /**
     * All six values are passed on unchanged and in the same order. The ResultDataBean content is
     * ignored; only a successful reply triggers onCommitSuccess.
     */
    public void addBatch(String name, String eggsId, String time, String count, List<String> photos,String mark) {
        EntranceModel.getInstance().addBatch(name, eggsId, time, count, photos,mark, new SimpleCallBack<ResultDataBean>() {
            @Override
            public void onSuccess(ResultDataBean resultDataBean) {
                if (hasV()) {
                    getV().onCommitSuccess();
                }
            }
        });
    }
}
