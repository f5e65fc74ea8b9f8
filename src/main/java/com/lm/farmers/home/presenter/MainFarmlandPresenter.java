/*
 * Drives the farmland home fragment with two separate HomeModel requests, one for the page data
 * and one for the sign-in status. Neither request waits on the other, so they can be called in any
 * order, and each success updates the fragment on its own. Failures leave the view untouched.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.FarmHomeBean;
import com.lm.farmers.bean.mine.SignInBean;
import com.lm.farmers.home.fragment.MainFarmlandFragment;
import com.lm.farmers.home.model.HomeModel;

import health.lm.com.network.callback.SimpleCallBack;

public class MainFarmlandPresenter extends XPresent<MainFarmlandFragment> {

    public void getData(){
        HomeModel.getInstance().farmData(new SimpleCallBack<FarmHomeBean>() {
            @Override
            public void onSuccess(FarmHomeBean farmHomeBean) {
                if (hasV()){
                    getV().onGetPageData(farmHomeBean);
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
}
