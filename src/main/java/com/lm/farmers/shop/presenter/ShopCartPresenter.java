/*
 * Presenter for ShopCartActivity that loads the cart, changes a line's quantity and deletes chosen
 * lines through ShopModel. Only loading and deleting report back to the activity; quantity changes
 * give it no callback.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.CartChooseBean;
import com.lm.farmers.bean.shop.ShopCartBean;
import com.lm.farmers.shop.activity.ShopCartActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.callback.SimpleCallBack;

import java.util.List;

public class ShopCartPresenter extends XPresent<ShopCartActivity> {
    public void getData() {
        ShopModel.getInstance().cartList(new SimpleCallBack<ShopCartBean>() {
            @Override
            public void onSuccess(ShopCartBean data) {
                if (hasV()) {
                    getV().onGetPageData(data);
                }
            }
        });
    }

    public void changeNum(String skuId, String goodId, String cartId, int num) {
        // The success callback is empty, so this call gives the activity neither a confirmation
        // nor fresh cart data.
        ShopModel.getInstance().changCartNum(skuId, goodId, cartId, num, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {

            }
        });
    }

    /**
     * The whole chosen list goes in one cartDel request. onDelete carries no data, so showing the
     * updated cart depends on the activity, for example by calling getData.
     */
    public void delete(List<CartChooseBean> cartList) {
        ShopModel.getInstance().cartDel(cartList, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV()) {
                    getV().onDelete();
                }
            }
        });
    }
}
