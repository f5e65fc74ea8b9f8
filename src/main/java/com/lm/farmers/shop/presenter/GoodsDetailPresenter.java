/*
 * Presenter for GoodsDetailActivity with three independent requests on one goods item: loading its
 * details, toggling collection and adding it to the cart. Detail loading reports both success and
 * failure to the view. The other two act only on success.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.shop.GoodsInfoBean;
import com.lm.farmers.shop.activity.GoodsDetailActivity;
import com.lm.farmers.shop.model.ShopModel;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class GoodsDetailPresenter extends XPresent<GoodsDetailActivity> {
    public void getData(String goodsId) {
        ShopModel.getInstance().goodsInfo(goodsId, new SimpleCallBack<GoodsInfoBean>() {
            @Override
            public void onSuccess(GoodsInfoBean data) {
                if (hasV()) {
                    getV().onGetPageData(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    getV().onGetPageDataError();
                }
            }
        });
    }

    /**
     * isCollect is passed through unchanged as a string. onCollect receives no response data.
     */
    public void collection(String goodsId, String isCollect) {
        ShopModel.getInstance().goodsCollection(goodsId, isCollect, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV()) {
                    getV().onCollect();
                }
            }
        });
    }

    /**
     * Success shows a fixed added-to-cart toast without consulting hasV(), so it appears even when
     * no view is attached. Failures get only the SimpleCallBack default handling.
     */
    public void addCart(String skuId, String goodsId, String number) {
        ShopModel.getInstance().changCartNum(skuId, goodsId, number, 1, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.toast("已加入购物车");
            }
        });
    }
}
