/*
 * Fetches one page of goods from the shared ShopModel singleton and hands the list to the attached
 * goods fragment. The two methods call different model searches but take the same inputs. Only the
 * success path reaches the view, and always with the error flag false.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.shop.GoodsBean;
import com.lm.farmers.shop.fragment.MainShopGoodsChildFragment;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;

public class ShopGoodsPresenter extends XPresent<MainShopGoodsChildFragment> {


    public void getData(String categoryId, int page, int size, int type) {
        // The arguments reach the model in a different order than this method takes them: type
        // comes before page and size, and the keyword is an empty string.
        ShopModel.getInstance().searchGoods(categoryId, "", type, page, size, new SimpleCallBack<WrapperListDataBean<GoodsBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<GoodsBean> goodsBeanWrapperListDataBean) {
                // hasV guards against the fragment having been detached while the request was in
                // flight, so a late response is dropped instead of touching a gone view.
                if (hasV()) {
                    getV().onGetListData(false, goodsBeanWrapperListDataBean.getData());
                }
            }
        });
    }

    public void searchTouristGoods(String categoryId, int page, int size, int type) {
        ShopModel.getInstance().searchTouristGoods(categoryId, "", type, page, size, new SimpleCallBack<WrapperListDataBean<GoodsBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<GoodsBean> goodsBeanWrapperListDataBean) {
                if (hasV()) {
                    getV().onGetListData(false, goodsBeanWrapperListDataBean.getData());
                }
            }
        });
    }
}
