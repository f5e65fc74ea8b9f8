/*
 * Presenter for MainShopFragment that fetches the shop page, categories, an alert and user data
 * from four models. Each result goes to its own fragment callback. Page data has a regular and a
 * tourist variant that both land in onGetPageData. User data has two variants with separate
 * callbacks, so the fragment picks which pair to call. Only success paths are handled; failures
 * get the SimpleCallBack defaults.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.MineBreedingBean;
import com.lm.farmers.bean.shop.ShopAlertBean;
import com.lm.farmers.bean.shop.ShopDataBean;
import com.lm.farmers.bean.supplier.GoodCategoryBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.home.model.HomeModel;
import com.lm.farmers.mine.model.MineModel;
import com.lm.farmers.shop.fragment.MainShopFragment;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;

public class MainShopPresenter extends XPresent<MainShopFragment> {
    /**
     * getShopData and getShopTouristData both feed onGetPageData, so the fragment cannot tell
     * which source produced a given result.
     */
    public void getShopData() {
        ShopModel.getInstance().shopData(new SimpleCallBack<ShopDataBean>() {
            @Override
            public void onSuccess(ShopDataBean data) {
                if (hasV()) {
                    getV().onGetPageData(data);
                }
            }
        });
    }

    public void getShopTouristData() {
        ShopModel.getInstance().shopTouristData(new SimpleCallBack<ShopDataBean>() {
            @Override
            public void onSuccess(ShopDataBean data) {
                if (hasV()) {
                    getV().onGetPageData(data);
                }
            }
        });
    }

    /**
     * Same request and unwrapping as CategoryPresenter.getCategoryList, delivered to the fragment
     * instead.
     */
    public void getCategoryList() {
        EntranceModel.getInstance().getCategoryList(new SimpleCallBack<WrapperListDataBean<GoodCategoryBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<GoodCategoryBean> data) {
                if (hasV()) {
                    getV().onGetCategoryList(data.getData());
                }
            }
        });
    }

    public void getAlert() {
        HomeModel.getInstance().getAlert(new SimpleCallBack<ShopAlertBean>() {
            @Override
            public void onSuccess(ShopAlertBean data) {
                // Unlike the other callbacks, this one checks data for null, so a null response
                // calls nothing. A non-null bean still passes getAlert() through as it is.
                if (data != null && hasV()) {
                    getV().onGetAlert(data.getAlert());
                }
            }
        });
    }

    public void getUserData() {
        MineModel.getInstance().myBreeding(new SimpleCallBack<MineBreedingBean>() {
            @Override
            public void onSuccess(MineBreedingBean data) {
                if (hasV()) {
                    getV().onGetUserData(data);
                }
            }
        });
    }

    /**
     * Tourist counterpart of getUserData that uses touristMineInfo and reports to
     * onGetTouristUserData rather than onGetUserData.
     */
    public void getTouristUserData() {
        MineModel.getInstance().touristMineInfo(new SimpleCallBack<MineBreedingBean>() {
            @Override
            public void onSuccess(MineBreedingBean data) {
                if (hasV()) {
                    getV().onGetTouristUserData(data);
                }
            }
        });
    }
}
