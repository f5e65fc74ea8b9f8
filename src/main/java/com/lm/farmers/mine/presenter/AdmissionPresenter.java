/*
 * Drives CorporateFinanceApplyActivity's admission flow through MineModel. getInfo loads the
 * existing admission data into getInfoSuccess. commit sends the applicant's details plus a
 * FacadeBean and returns the ApplyIouBean to commitSuccess. Both callbacks skip the view when
 * hasV() is false, and neither overrides error handling.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.FacadeBean;
import com.lm.farmers.bean.finance.AdmissionInfoBean;
import com.lm.farmers.bean.finance.ApplyIouBean;
import com.lm.farmers.mine.activity.CorporateFinanceApplyActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class AdmissionPresenter extends XPresent<CorporateFinanceApplyActivity> {


    public void getInfo() {
        MineModel.getInstance().admissionInfo(new SimpleCallBack<AdmissionInfoBean>() {
            @Override
            public void onSuccess(AdmissionInfoBean bean) {
                if(hasV()){
                    getV().getInfoSuccess(bean);
                }
            }
        });
    }

    /**
     * facadeBean is forwarded as is, together with the four text fields.
     */
    public void commit( String name, String id_no, String phone_number, String address, FacadeBean facadeBean) {
        MineModel.getInstance().admissionCommit(name,id_no,phone_number,address,facadeBean,new SimpleCallBack<ApplyIouBean>(){
            @Override
            public void onSuccess(ApplyIouBean bean) {
                if(hasV()) {
                    getV().commitSuccess(bean);
                }
            }
        });
    }
}
