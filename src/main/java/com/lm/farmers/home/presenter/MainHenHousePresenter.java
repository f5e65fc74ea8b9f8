/*
 * Feeds the hen house home fragment from four separate HomeModel requests: page data, batch data
 * for a day, sign-in status and reference data. Each request reports only its success to its own
 * view method; none overrides onError. No state is kept between the calls, so they can be made in
 * any order.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.BreedDataBean;
import com.lm.farmers.bean.ChickenHomeBean;
import com.lm.farmers.bean.mine.ReferenceDataBean;
import com.lm.farmers.bean.mine.SignInBean;
import com.lm.farmers.home.fragment.MainHenHouseFragment;
import com.lm.farmers.home.model.HomeModel;

import health.lm.com.network.callback.SimpleCallBack;

public class MainHenHousePresenter extends XPresent<MainHenHouseFragment> {

    public void getData(){
        // chickenData sends the same code 1007 request as the farmland page and reads the reply as
        // ChickenHomeBean.
        HomeModel.getInstance().chickenData(new SimpleCallBack<ChickenHomeBean>() {
            @Override
            public void onSuccess(ChickenHomeBean chickenHomeBean) {
                if (hasV()){
                    getV().onGetPageData(chickenHomeBean);
                }
            }
        });
    }

    /**
     * batchId and time are passed on unchanged as the batch_id and day fields, so the format of
     * time is whatever the caller supplies.
     */
    public void getBatchData(String batchId,String time){
        HomeModel.getInstance().chickenBatchData(batchId, time, new SimpleCallBack<BreedDataBean>() {
            @Override
            public void onSuccess(BreedDataBean breedDataBean) {
                if (hasV()){
                    getV().onGetBatchData(breedDataBean);
                }
            }
        });
    }

    public void getSignData(){
        HomeModel.getInstance().signInInfo(new SimpleCallBack<SignInBean>() {
            @Override
            public void onSuccess(SignInBean signInBean) {
                if (hasV()){
                    getV().onGetSignData(signInBean);
                }
            }
        });
    }

    /**
     * Reference data comes from code 1018 and goes to onGetDataExampleInfo.
     */
    public void getDataExample() {
        HomeModel.getInstance().referenceData(new SimpleCallBack<ReferenceDataBean>() {
            @Override
            public void onSuccess(ReferenceDataBean referenceDataBean) {
                if (hasV()) {
                    getV().onGetDataExampleInfo(referenceDataBean);
                }
            }
        });
    }
}
