/*
 * Sends address create, update and detail requests for AddAddressActivity through MineModel and
 * reports each success to the view. add and edit both end in the same onCommitSuccess callback, so
 * the view cannot tell them apart from the callback alone. getInfo and edit both take a pid that
 * names an existing address. Only successes reach the view.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.AddressBean;
import com.lm.farmers.mine.activity.AddAddressActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class AddAddressPresenter extends XPresent<AddAddressActivity> {

    /**
     * The arguments go to addAddress in the same order, and nothing is validated here.
     */
    public void add(String real_name, String phone_number, String city_code, String county_code, String street_code, String address_details) {
        MineModel.getInstance().addAddress(real_name,phone_number,city_code,county_code,street_code,address_details,new SimpleCallBack<Object>(){
            @Override
            public void onSuccess(Object bean) {
                if(hasV()) {
                    getV().onCommitSuccess();
                }
            }
        });
    }

    /**
     * Works like add but passes pid first to editAddress, naming the address being changed.
     */
    public void edit(String pid,String real_name, String phone_number, String city_code, String county_code, String street_code, String address_details) {
        MineModel.getInstance().editAddress(pid,real_name,phone_number,city_code,county_code,street_code,address_details,new SimpleCallBack<Object>(){
            @Override
            public void onSuccess(Object bean) {
                if(hasV()) {
                    getV().onCommitSuccess();
                }
            }
        });
    }

    /**
     * Fetches the stored address for pid and passes the AddressBean to onGetPageData.
     */
    public void getInfo(String pid) {
        MineModel.getInstance().addressInfo(pid,new SimpleCallBack<AddressBean>(){
            @Override
            public void onSuccess(AddressBean bean) {
                if(hasV()) {
                    getV().onGetPageData(bean);
                }
            }
        });
    }
}
