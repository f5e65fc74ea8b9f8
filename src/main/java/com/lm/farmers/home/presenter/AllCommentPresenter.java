/*
 * Loads one page of comments for the item with the given id through ShopModel.goodsComment and
 * passes it to AllCommentActivity. It uses the same flag convention as the other list presenters:
 * false with data on success, true with null on error.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.order.CommentBean;
import com.lm.farmers.shop.activity.AllCommentActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class AllCommentPresenter extends XPresent<AllCommentActivity> {

    public void getData(String id,int page,int pageSize){
        ShopModel.getInstance().goodsComment(id, page, pageSize, new SimpleCallBack<WrapperListDataBean<CommentBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<CommentBean> commentBeanWrapperListDataBean) {
                if (hasV()) {
                    getV().onGetListData(false, commentBeanWrapperListDataBean.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs before the view is told, then onGetListData receives true and
                // a null list.
                super.onError(e);
                if (hasV()) {
                    getV().onGetListData(true, null);
                }
            }
        });
    }
}
