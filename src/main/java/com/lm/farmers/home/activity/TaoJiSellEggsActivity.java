/*
 * A form for offering eggs for sale. initData asks the presenter for the goods types and wires
 * four clickable views. The user picks a type from a dialog, a location through an address picker
 * that returns under request 1003, and an image that is uploaded through the presenter. On confirm
 * the fields are checked in a fixed order: the first missing one shows a toast and stops,
 * otherwise everything goes to the presenter's commit. onUploadImage, onGetGoodsTypeInfo and
 * onCommitSuccess update the form state or close the screen.
 */
package com.lm.farmers.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.bean.EggsInfoTypeBean;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.databinding.ActivityTaojiSellEggsBinding;
import com.lm.farmers.dialog.ChooseTypeDialog;
import com.lm.farmers.home.presenter.TaoJiSellEggsPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

@SuppressLint("CheckResult")
public class TaoJiSellEggsActivity extends XActivity<TaoJiSellEggsPresenter, ActivityTaojiSellEggsBinding> implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, TaoJiSellEggsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both stay empty until the address picker returns. An empty latitude is what the confirm
     * check treats as no location chosen, and TextUtils.isEmpty also treats null as empty.
     */
    private String latitude = "";//纬度
    private String longitude = "";//经度

    /**
     * URL of the first uploaded image; an empty value means no image yet and blocks the submit.
     */
    private String img = "";
    /**
     * Id of the type chosen in the dialog; this id, not the displayed name, is what commit sends.
     */
    private String type = "";


    /**
     * Null until onGetGoodsTypeInfo stores the result of getType.
     */
    private EggsInfoTypeBean typeBean;

    @NonNull
    @Override
    public TaoJiSellEggsPresenter newP() {
        return new TaoJiSellEggsPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        // The type list is requested straight away so it is usually present before the type field
        // is tapped.
        getP().getType();
        binding.ivImg.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == binding.tvAddress.getId()) {
            // Request code 1003 must match the code checked in onActivityResult.
            MyUtils.chooseAddress(context, 1003);
        } else if (v == binding.ivImg) {
            // The path of the picked picture is passed straight to the presenter's uploadImg.
            PicSelectHelper.getInstance().asHead(this, path -> getP().uploadImg(path));
        } else if (v == binding.tvType) {
            // the type list is loaded asynchronously and may not have arrived yet
            if(typeBean != null && typeBean.getData().size()>0){
                // The dialog callback stores the type id and shows the type name and its unit next
                // to the quantity.
                new XPopup.Builder(this).asCustom(new ChooseTypeDialog(this,typeBean,"选择货物",(typeName, typeId,unit)->{
                    type=typeId;
                    binding.tvType.setText(typeName);
                    binding.tvNumUnit.setText(unit);
                })).show();
            }else {
                ToastUtils.toast("暂无货物类型");
            }

        } else if (v == binding.tvConfirm) {
            // Ignores repeated taps on the confirm button, keyed by its view id.
            if (ClickUtils.isFastDoubleClick(binding.tvConfirm.getId())) {
                return;
            }

            String name = binding.etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.toast("请填写姓名");
                return;
            }

            if (TextUtils.isEmpty(latitude)) {
                ToastUtils.toast("请选择位置");
                return;
            }

            String addressInfo = binding.etAddressInfo.getText().toString();
            if (TextUtils.isEmpty(addressInfo)) {
                ToastUtils.toast("请填写详细地址");
                return;
            }

            // Only the displayed type name is checked here; it is set together with the type id in
            // the dialog callback.
            String commodity_name = binding.tvType.getText().toString();
            if (TextUtils.isEmpty(commodity_name)) {
                ToastUtils.toast("请选择货物");
                return;
            }

            String number = binding.etNum.getText().toString();
            if (TextUtils.isEmpty(number)) {
                ToastUtils.toast("请填写数量");
                return;
            }

            String price = binding.etPrice.getText().toString();
            if (TextUtils.isEmpty(price)) {
                ToastUtils.toast("请填写期望价格");
                return;
            }

            if (TextUtils.isEmpty(img)) {
                ToastUtils.toast("请上传农作物图片");
                return;
            }

            // The argument order is name, longitude, latitude, number, type id, price, detailed
            // address, image URL.
            getP().commit(name,longitude,latitude,number,type,price,addressInfo,img);
        }
    }


    public void onUploadImage(UploadImgBean bean) {
        // Only the first uploaded URL is used; an empty list leaves the previous image unchanged.
        if (bean.getUpload_list().size() > 0) {
            img = bean.getUpload_list().get(0);
            Glide.with(this).load(img).centerCrop().into(binding.ivImg);
        }
    }

    public void onGetGoodsTypeInfo(EggsInfoTypeBean bean) {
        typeBean=bean;
    }


    public void onCommitSuccess(){
        ToastUtils.toast("提交成功");
        // The screen closes after a successful submit.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            String title = data.getStringExtra("title");
            String address = data.getStringExtra("address");
            String pro = data.getStringExtra("pro");
            String city = data.getStringExtra("city");
            String area = data.getStringExtra("area");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            binding.tvAddress.setText(String.format("%s %s %s", pro, city, area));
            StringBuilder stringBuilder = new StringBuilder();
            // The province, city and area are prefixed only when the province, address and title
            // are all non-empty and neither the address nor the title starts with the province.
            // For example, province P, city C, area A, address "X Rd" and title "Y" give "PCAX Rd
            // Y".
            if (!StringUtils.isEmpty(pro) && !StringUtils.isEmpty(address) && !address.startsWith(pro)) {
                if (!StringUtils.isEmpty(title) && !title.startsWith(pro)) {
                    stringBuilder.append(pro);
                    stringBuilder.append(city);
                    stringBuilder.append(area);
                }
            }
            if (!StringUtils.isEmpty(address)) {
                stringBuilder.append(address);
            }
            if (!StringUtils.isEmpty(title)) {
                // A space is added only when something already comes before the title.
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(title);
            }
            binding.etAddressInfo.setText(stringBuilder);
            // Focus and a cursor at the end of the detailed address let the user go on typing
            // right away.
            binding.etAddressInfo.requestFocus();
            binding.etAddressInfo.setSelection(binding.etAddressInfo.getText().length());
        }
    }
}
