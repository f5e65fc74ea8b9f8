package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.PlantingTypeBean;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.home.activity.AddPlantActivity;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class AddPlantPresenter extends XPresent<AddPlantActivity> {

    public void getType() {
        EntranceModel.getInstance().plantingType(new SimpleCallBack<PlantingTypeBean>() {
            @Override
            public void onSuccess(PlantingTypeBean plantingTypeBean) {
                if (hasV()) {
                    getV().onGetTypeInfo(plantingTypeBean);
                }
            }
        });
    }

    /**
     * On a successful upload, encryption is switched on in the shared EasyHttp instance before the
     * view is notified. This affects every later request from any model. A failed upload switches
     * it on too and tells the view nothing.
     */
    public void uploadImg(String str){
        EntranceModel.getInstance().uploadImage(str, new SimpleCallBack<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean uploadImgBean) {
                // 开启请求加密
                EasyHttp.getInstance()
                        .setEncrypt(true);

                if (hasV()){
                    getV().onUploadImage(uploadImgBean);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                EasyHttp.getInstance().setEncrypt(true);
            }
        });
    }

    /**
     * Only success reaches the view. The Object result is ignored.
     */
    public void commit(String name,String id,String url,String mark){
        EntranceModel.getInstance().addPlant(name, id, url,mark, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().onCommitSuccess();
                }
            }
        });
    }
}
