/*
 * Backs the distribution withdrawal form: upload sends a chosen image through EntranceModel,
 * getFXWithdrawInfo loads the form's page data, and subFXWithdraw submits the filled-in
 * withdrawal. Each result goes to FXWithdrawActivity behind a hasV() check. The form fields and
 * image path arrive from the activity as plain arguments and go straight to MineModel.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.bean.mine.CashBean;
import com.lm.farmers.bean.mine.CashInfoBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.mine.activity.FXWithdrawActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

/** 分销提现 */
public class FXWithdrawPresenter extends XPresent<FXWithdrawActivity> {
    public void upload(String imgPath) {
        EntranceModel.getInstance().uploadImage(imgPath, new SimpleCallBack<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean upLoadImgBean) {
                 // Success and error both switch request encryption on in the shared EasyHttp
                 // instance. On success this happens before the view is notified, so any request
                 // the activity makes from onUploadImage already runs with encryption on.
                 EasyHttp.getInstance().setEncrypt(true);//开启请求数据加密传输
                if (hasV()) {
                    getV().onUploadImage(upLoadImgBean);
                }
            }

            // On failure the activity is not called back; the only extra step is switching
            // encryption on again.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                EasyHttp.getInstance().setEncrypt(true);//开启请求数据加密传输
            }
        });
    }

    public void getFXWithdrawInfo(){
        MineModel.getInstance().getFXWithdrawInfo(new SimpleCallBack<CashInfoBean>() {
            @Override
            public void onSuccess(CashInfoBean bean) {
                if (hasV()) {
                    getV().onGetPageData(bean);
                }
            }

        });
    }

    /**
     * money goes on as an int, unlike the string amount in the balance transfer. The seven values
     * reach MineModel.subFXWithdraw in the order received, and only success is reported, through
     * onWithdrawCommit.
     */
    public void subFXWithdraw(String userName, int money, String openBank,
                               String bankCard, String bankName, String bankBranch, String imgPath){
        MineModel.getInstance().subFXWithdraw(userName,money,openBank,
                bankCard,bankName,bankBranch,imgPath,new SimpleCallBack<CashBean>() {
            @Override
            public void onSuccess(CashBean data) {
                if (hasV()) {
                    getV().onWithdrawCommit(data);
                }
            }
        });
    }
}
