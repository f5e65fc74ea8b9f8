/*
 * Loads pages of wallet detail records for WalletPacketFragment by calling MineModel.walletDetail
 * with the fixed type code "2".
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.WalletDetailBean;
import com.lm.farmers.mine.fragment.WalletPacketFragment;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class WalletPacketPresenter extends XPresent<WalletPacketFragment> {

    public void getData(int page,int size){
        // page and size pass through unchanged. The outcome is reported through onGetListData,
        // whose first argument is true only on the error path, where the list is null.
        MineModel.getInstance().walletDetail(page,size,"2",new SimpleCallBack<WrapperListDataBean<WalletDetailBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<WalletDetailBean> data) {
                if(hasV()){
                    getV().onGetListData(false,data.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if(hasV()){
                    getV().onGetListData(true,null);
                }
            }
        });
    }

}
