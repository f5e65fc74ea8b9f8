/*
 * Feeds the personal center fragment from three separate requests: the logged-in breeding data,
 * the tourist-mode profile and the sign-in status. The first two go through MineModel and share
 * the MineBreedingBean type but land in different view methods. The sign-in data comes from
 * HomeModel. None of the three overrides onError, so MineFragment is only called on success.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.MineBreedingBean;
import com.lm.farmers.bean.mine.SignInBean;
import com.lm.farmers.home.model.HomeModel;
import com.lm.farmers.mine.fragment.MineFragment;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

/** 个人中心--我的种养 */
public class MineCommonPresenter extends XPresent<MineFragment> {
    public void getData() {
        MineModel.getInstance().myBreeding(new SimpleCallBack<MineBreedingBean>() {
            @Override
            public void onSuccess(MineBreedingBean bean) {
                if (hasV()) {
                    getV().onGetPageData(bean);
                }
            }
        });
    }

    /** 游客模式个人信息 */
    public void getTouristData() {
        // Uses the same bean type as getData but routes the result to onGetTouristData, so the
        // fragment receives the two modes through separate methods.
        MineModel.getInstance().touristMineInfo(new SimpleCallBack<MineBreedingBean>() {
            @Override
            public void onSuccess(MineBreedingBean bean) {
                if (hasV()) {
                    getV().onGetTouristData(bean);
                }
            }
        });
    }

    /**
     * Sign-in status comes from HomeModel.signInInfo and is delivered unchanged as the SignInBean.
     */
    public void getSignData() {
        HomeModel.getInstance().signInInfo(new SimpleCallBack<SignInBean>() {
            @Override
            public void onSuccess(SignInBean bean) {
                if (hasV()) {
                    getV().onGetSignData(bean);
                }
            }
        });
    }
}
