/*
 * Collects a breeding farm's certification form: a storefront or license photo, farm name, owner
 * name, total stock, a picked location and a detailed address. The photo goes through
 * MyUtils.uploadImage, and the returned URL is kept in img. The location comes back from the
 * MyUtils.chooseAddress screen in onActivityResult, which stores the coordinates and pre-fills
 * both address views. The confirm button validates the fields in order and hands them to the
 * presenter's commit. onCommitSuccess then announces the auth change and moves on to
 * AuthStateActivity, while the contact button dials a service number and fetches the platform
 * config first when none is cached.
 */
package com.lm.farmers.entrance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.config.ConfigBean;
import com.lm.farmers.databinding.ActivityAuthBreederBinding;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.entrance.presenter.BreedingInfoPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.callback.SimpleCallBack;

/**
 * 登录注册 => 身份选择/基本资料填写/结果页面显示
 * step2 认证养殖业主信息填写
 */
public class AuthBreederActivity extends XActivity<BreedingInfoPresenter, ActivityAuthBreederBinding> {

    /**
     * Coordinates from the last location pick; they start empty and are sent to commit as they
     * stand.
     */
    private String latitude = "", longitude = "";
    /**
     * URL of the uploaded photo; while it is empty, submission is blocked.
     */
    private String img = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, AuthBreederActivity.class);
        context.startActivity(intent);
    }

    @Override
    public BreedingInfoPresenter newP() {
        return new BreedingInfoPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initViews();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.common_theme_color)
                .statusBarDarkFont(false).init();
    }

    /**
     * Wires every click handler on the screen; it is called once from initData.
     */
    private void initViews() {
        // 标题栏返回
        binding.titleBar.setListener((titleBar, action, extra) -> {
            // Title bar action 2 is the back action here, so it just closes the screen.
            if (action == 2)
                finish();

        });
        // Tapping the photo area uploads a picked image; on success it keeps the URL and shows the
        // image center-cropped in the preview.
        binding.flLicense.setOnClickListener(v ->
                MyUtils.uploadImage(AuthBreederActivity.this, new MyUtils.IUploadImageListener() {
                    @Override
                    public void onUpload(String fileUrl) {
                        img = fileUrl;
                        Glide.with(AuthBreederActivity.this).load(img).centerCrop().into(binding.ivLicense);
                    }
                }));

        // Request code 1002 must match the check in onActivityResult, or the picked location is
        // ignored.
        binding.llAddress.setOnClickListener(v -> MyUtils.chooseAddress(AuthBreederActivity.this, 1002));

        // Rapid repeat taps, keyed by this button's id, are dropped before any validation. Each
        // check then stops at the first empty field with a toast, so only one problem is reported
        // per tap, in the order photo, farm name, name, total stock, location, detail address.
        binding.btnConfirm.setOnClickListener(v -> {
            //防重复点击
            if (ClickUtils.isFastDoubleClick(binding.btnConfirm.getId())) {
                return;
            }

            if (TextUtils.isEmpty(img)) {
                ToastUtils.toast("请上传门头照或营业执照");
                return;
            }
            String farmPlaceName = binding.etFarmPlaceName.getText().toString();
            if (TextUtils.isEmpty(farmPlaceName)) {
                ToastUtils.toast("请填写养殖场名称");
                return;
            }
            String farmerName = binding.etFarmerName.getText().toString();
            if (TextUtils.isEmpty(farmerName)) {
                ToastUtils.toast("请填写姓名");
                return;
            }
            String allNum = binding.etAllNum.getText().toString();
            if (TextUtils.isEmpty(allNum)) {
                ToastUtils.toast("请填写总养殖量");
                return;
            }
            String address = binding.tvAddress.getText().toString();
            if (TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
                ToastUtils.toast("请选择位置");
                return;
            }

            String addressInfo = binding.etAddressInfo.getText().toString();
            if (TextUtils.isEmpty(addressInfo)) {
                ToastUtils.toast("请填写详细地址");
                return;
            }
            // Note the argument order: longitude is passed before latitude.
            getP().commit(context,
                    img, farmPlaceName, farmerName,
                    allNum,
                    longitude, latitude,
                    address,
                    addressInfo
            );
        });

        // Dials the cached service number when there is one; otherwise it fetches the config and
        // dials from that response.
        binding.btnContact.setOnClickListener(v -> {
            String breed_service = AppModel.getInstance().getBreed_service();
            if (StringUtils.isEmpty(breed_service)) {
                getConfiguration();
            } else {
                PhoneUtils.dial(breed_service);
            }
        });

    }


    /**
     * 提交成功
     */
    public void onCommitSuccess() {
        //通知用户登录状态改变
        UserLoginStateManager.getInstance().notifyAuth();
        //step2: 进入审核成功页
        AuthStateActivity.start(context, 1);
        // Closing the form after opening the state screen keeps the back button from returning to
        // an already submitted form.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location picker's result is handled; a null intent leaves the fields and the
        // coordinates unchanged.
        if (requestCode == 1002) {
            if (data == null)
                return;
            String title = data.getStringExtra("title");
            String address = data.getStringExtra("address");
            String pro = data.getStringExtra("pro");
            String city = data.getStringExtra("city");
            String area = data.getStringExtra("area");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");

            // The location row shows province, city and area separated by spaces.
            binding.tvAddress.setText(String.format("%s %s %s", pro, city, area));
            StringBuilder addressInfo = new StringBuilder();

            // Province, city and area are prefixed only when the province, address and title are
            // all non-empty and neither the address nor the title already starts with the
            // province. Example: pro Guangdong, city Shenzhen, area Nanshan, address Road 1, title
            // Tower A gives GuangdongShenzhenNanshanRoad 1 Tower A, while address Guangdong Road 1
            // gives Guangdong Road 1 Tower A.
            if (!StringUtils.isEmpty(pro) && !StringUtils.isEmpty(address)) {
                if (!address.startsWith(pro) && !StringUtils.isEmpty(title)) {
                    if (!title.startsWith(pro)) {
                        addressInfo.append(pro)
                                .append(city)
                                .append(area);
                    }
                }
            }

            if (!StringUtils.isEmpty(address)) {
                addressInfo.append(address);
            }

            // The title is joined with a space only when some text already comes before it.
            if (!StringUtils.isEmpty(title)) {
                if (addressInfo.length() > 0) {
                    addressInfo.append(" ");
                }
                addressInfo.append(title);
            }
            binding.etAddressInfo.setText(addressInfo);

            // Focus and cursor move to the end of the pre-filled text, so the user can type
            // further details straight away.
            binding.etAddressInfo.requestFocus();
            binding.etAddressInfo.setSelection(binding.etAddressInfo.getText().length());
        }

    }

    /**
     * Used when no service number is cached: the response is saved to AppModel before dialing, and
     * an empty number only shows a toast.
     */
    private void getConfiguration() {
        EntranceModel.getInstance().getConfig(new SimpleCallBack<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean data) {
                AppModel.getInstance().savePlatformConfig(data);
                if (StringUtils.isEmpty(data.getFarmer_breed_service_tel())) {
                    ToastUtils.toast("无客服电话");
                    return;
                }
                PhoneUtils.dial(data.getFarmer_breed_service_tel());
            }
        });
    }

}
