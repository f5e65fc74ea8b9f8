/*
 * Backs PreSaleAddActivity with two independent requests. getType loads planting types from
 * EntranceModel and sends them to the view through onGetTypeInfo. commit submits a pre-sale entry
 * through MineModel, and the server message from a successful commit reaches the view through
 * onCommitSuccess.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.PlantingTypeBean;
import com.lm.farmers.bean.PreSaleSuBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.mine.activity.PreSaleAddActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class AddPreSalePresenter extends XPresent<PreSaleAddActivity> {

    public void getType() {
        EntranceModel.getInstance().plantingType(new SimpleCallBack<PlantingTypeBean>() {
            @Override
            public void onSuccess(PlantingTypeBean bean) {
                if(hasV()) {
                    getV().onGetTypeInfo(bean);
                }
            }
        });
    }

    /**
     * product_type and the amount fields are passed on unchanged as strings. The view gets
     * bean.getMsg() rather than the whole bean.
     */
    public void commit(String product_name, String product_type, String amount, String total_price, String note) {
        MineModel.getInstance().addPreSale(product_name,product_type,amount,total_price,note,new SimpleCallBack<PreSaleSuBean>(){
            @Override
            public void onSuccess(PreSaleSuBean bean) {
                if(hasV()) {
                    getV().onCommitSuccess(bean.getMsg());
                }
            }
        });
    }



}
