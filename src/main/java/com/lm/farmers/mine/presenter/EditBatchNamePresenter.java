/*
 * Renames a batch through MineModel and, on success, tells EditBatchNameActivity the new name and
 * the batch id.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.mine.activity.EditBatchNameActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class EditBatchNamePresenter extends XPresent<EditBatchNameActivity> {

    public void edit(String batch_id, String batch) {
        MineModel.getInstance().editBatchName(batch_id,batch,new SimpleCallBack<Object>(){
            @Override
            public void onSuccess(Object bean) {
                if(hasV()) {
                    // The view gets the name first and the id second, which is the reverse of this
                    // method's parameter order.
                    getV().onEditSuccess(batch,batch_id);
                }
            }
        });
    }
}
