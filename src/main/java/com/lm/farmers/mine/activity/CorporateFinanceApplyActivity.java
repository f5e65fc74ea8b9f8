/*
 * Lets the user pick one share option, enter an amount and apply to buy into a company. getInfo
 * loads the options, the real-name flag and a tip; getInfoSuccess preselects the first option.
 * Saving runs a real-person check, reads the face SDK's meta info into a FacadeBean and commits
 * the amount and selected id. A collected name and ID number are added when needIdNum is "1". If
 * commitSuccess reports need_rz "1", a face verification and a result query follow before the
 * amount is cleared.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.blankj.utilcode.util.GsonUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.adapter.finance.AdmissionAdapter;
import com.lm.farmers.bean.FacadeBean;
import com.lm.farmers.bean.finance.AdmissionInfoBean;
import com.lm.farmers.bean.finance.AdmissionResultBean;
import com.lm.farmers.bean.finance.ApplyIouBean;
import com.lm.farmers.databinding.ActivityCorporateFinanceApplyBinding;
import com.lm.farmers.dialog.UserAuthDialog;
import com.lm.farmers.mine.model.MineModel;
import com.lm.farmers.mine.presenter.AdmissionPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：公司入股
 */
public class CorporateFinanceApplyActivity extends XActivity<AdmissionPresenter, ActivityCorporateFinanceApplyBinding> {

    private AdmissionAdapter adapter;
    /**
     * Id of the currently selected option; starts empty and is set by getInfoSuccess or by an item
     * click.
     */
    private String id = "";
    /**
     * 是否需要先填写实名信息
     * 为"1"时需要
     */
    private String needIdNum = "";
    /**
     * 上次选中的和这次选中的是否不一样
     */
    private boolean isDiff = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, CorporateFinanceApplyActivity.class);
        context.startActivity(starter);
    }

    @Override
    public AdmissionPresenter newP() {
        return new AdmissionPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2){
                finish();
            }
        });
        initAdapter();
        // Filter keeps amounts to at most two decimals and a limited length; returning null
        // accepts the input, returning "" drops it.
        binding.etInput.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // Typing "." into an empty field gives "0." instead.
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");
                int mlength = dest.toString().substring(index).length();
                // Example: with "12.34" the dot is at index 2 and ".34" has length 3, so a plain
                // insertion (dstart == dend) after the dot is dropped, blocking a third decimal.
                if (mlength == 3 && dstart > index && dstart == dend) {
                    return "";
                }
            }

            // Once the text is longer than 8 characters all new input is dropped, so typing one
            // character at a time stops at 9 characters.
            if(dest.toString().length()>8){
                return "";
            }
            return null;
        }});

        getP().getInfo();
        binding.btSave.setOnClickListener(v -> {
            // Ignores a second tap arriving too quickly after the first.
            if(ClickUtils.isFastDoubleClick(binding.btSave.getId())){
                return;
            }

            String inputMoney = binding.etInput.getText().toString();
            if(TextUtils.isEmpty(inputMoney)){
                ToastUtils.toast("请输入金额");
                return;
            }

            // "1" means name and ID number must be collected first; the dialog cannot be dismissed
            // by tapping outside or pressing back.
            if("1".equals(needIdNum)){//需要先填写实名信息
                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new UserAuthDialog(this, (name, idNumber) -> {
                            MyUtils.initRealPersonAuth(context,()->{
                                // The SDK meta info is a JSON string parsed into FacadeBean and
                                // sent with the application.
                                FacadeBean facadeBean = GsonUtils.fromJson(ZIMFacade.getMetaInfos(CorporateFinanceApplyActivity.this), FacadeBean.class);
                                getP().commit(inputMoney, id, name, idNumber, facadeBean);
                            });
                        }))
                        .show();
            }
            else {
                MyUtils.initRealPersonAuth(context,()->{
                    FacadeBean facadeBean = GsonUtils.fromJson(ZIMFacade.getMetaInfos(CorporateFinanceApplyActivity.this), FacadeBean.class);
                    // Without the real-name step, empty strings are sent for name and ID number.
                    getP().commit(inputMoney, id, "", "", facadeBean);
                });
            }
        });
    }

    private void initAdapter() {
        adapter = new AdmissionAdapter(new ArrayList<>());
        binding.rvList.setAdapter(adapter);

        // Single selection: the clicked row gets check "1" and every other row "0".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<AdmissionInfoBean.DataBean> data = this.adapter.getData();
            for (int i = 0; i < data.size(); i++){
                if(i == position){
                    data.get(i).setCheck("1");

                    //上次选中的和这次选中的是否不一样
                    String newId = data.get(i).getId();
                    // Example: with "a" selected, clicking the row with id "b" stores "b" and sets
                    // isDiff so all rows are redrawn; clicking "a" again sets isDiff false and
                    // nothing is redrawn.
                    if(id.equals(newId)){//和上次选中的一样
                        isDiff = false;
                    }
                    else {

                        isDiff=true;
                        id = newId;
                    }
                }
                else {
                    data.get(i).setCheck("0");
                }
            }
            if(isDiff){
                this.adapter.notifyItemRangeChanged(0,data.size());
            }
        });
    }

    //获取入股信息成功
    public void getInfoSuccess(AdmissionInfoBean bean) {
        // A fresh load starts with no pending selection change.
        isDiff = false;
        needIdNum = bean.getNeed_id_num();
        binding.tvTips.setText(bean.getRemark());

        List<AdmissionInfoBean.DataBean> data = bean.getData();
        // With an empty list, id keeps its previous value.
        if(data.size()>0){
            id = data.get(0).getId();
            data.get(0).setCheck("1");
        }
        // The first item's check flag is set before the data reaches the adapter, so it is drawn
        // as selected.
        adapter.setNewData(data);
    }

    //提交申请成功
    public void commitSuccess(ApplyIouBean bean) {
        // Reloads the options, which also resets the selection to the first item.
        getP().getInfo();
        if("1".equals(bean.getNeed_rz())){
            ZIMFacadeBuilder.create(this)
                    .verify(bean.getCertify_id(), true, response -> {
                        MineModel.getInstance().admissionResult(bean.getCertify_id(), new SimpleCallBack<AdmissionResultBean>() {
                            @Override
                            public void onSuccess(AdmissionResultBean bean) {
                                ToastUtils.toast(bean.getMsg());
                                // Status "200" clears the amount; the server message is shown in
                                // every case.
                                if("200".equals(bean.getStatus())){
                                    binding.etInput.setText("");
                                }
                            }
                        });
                        return true;
                    });
        }
        else {
            binding.etInput.setText("");
            ToastUtils.toast("入股成功");
        }
    }
}
