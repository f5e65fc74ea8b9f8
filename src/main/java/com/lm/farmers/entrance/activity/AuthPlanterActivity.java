/*
 * Collects a planting owner's certification form: name, a picked location, a detailed address and
 * a total amount. The location comes back from the MyUtils.chooseAddress screen in
 * onActivityResult, which stores the coordinates and pre-fills both address views. The confirm
 * button validates the fields and passes them all to the presenter's commit. onCommitSuccess then
 * records auth state 2 in AppModel, closes open dialogs through UserLoginStateManager and opens
 * AuthStateActivity.
 */
package com.lm.farmers.entrance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.databinding.ActivityAuthPlanterBinding;
import com.lm.farmers.entrance.presenter.PlantingInfoPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;

/**
 * 登录注册 => 身份选择/基本资料填写/结果页面显示
 * step2 认证应种植业主信息填写
 */
public class AuthPlanterActivity extends XActivity<PlantingInfoPresenter, ActivityAuthPlanterBinding> {

    /**
     * Set from the location picker result and passed to commit with longitude first.
     */
    private String latitude = "", longitude = "";
    private String category_id1 = "", category_id2 = "";
    private String img = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, AuthPlanterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public PlantingInfoPresenter newP() {
        return new PlantingInfoPresenter();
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

    private void initViews() {
        // 标题栏返回
        binding.titleBar.setListener((titleBar, action, extra) -> {
            // Title bar action 2 closes the screen.
            if (action == 2)
                finish();

        });

        binding.tvAddress.setOnClickListener(v -> {
            // Code 1002 ties this request to the matching branch in onActivityResult.
            MyUtils.chooseAddress(AuthPlanterActivity.this, 1002);
        });

        binding.btnConfirm.setOnClickListener(v -> {
            //防重复点击
            if (ClickUtils.isFastDoubleClick(binding.btnConfirm.getId())) {
                return;
            }
            // Each empty field toasts its own hint text, so changing a hint in the layout changes
            // the message. The checks stop at the first gap, in the order name, location, detail
            // address, total.
            String name = binding.etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.toast(binding.etName.getHint().toString());
                return;
            }
            String address = binding.tvAddress.getText().toString();
            if (TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
                ToastUtils.toast(binding.tvAddress.getHint().toString());
                return;
            }

            String addressInfo = binding.etAddressInfo.getText().toString();
            if (TextUtils.isEmpty(addressInfo)) {
                ToastUtils.toast(binding.etAddressInfo.getHint().toString());
                return;
            }

            String allNum = binding.etAllNum.getText().toString();
            if (TextUtils.isEmpty(allNum)) {
                ToastUtils.toast(binding.etAllNum.getHint().toString());
                return;
            }
            // Arguments go as name, longitude, latitude, region line, detail address and total.
            getP().commit(context, name, longitude, latitude, address, addressInfo, allNum);
        });

    }


    /**
     * 提交成功
     */
    public void onCommitSuccess() {
        ToastUtils.toast("添加成功");
        // Auth state 2 is stored locally before any dialogs close or navigation starts.
        AppModel.getInstance().setAuthState(2);

        //关闭所有弹窗
        UserLoginStateManager.getInstance().dismissAllDialog();

        AuthStateActivity.start(context, 1);
        // Finishing after opening the state screen keeps back navigation from returning to this
        // form.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker result; a null intent leaves the fields and coordinates
        // unchanged.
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

            binding.tvAddress.setText(String.format("%s %s %s", pro, city, area));
            StringBuilder addressInfo = new StringBuilder();

            // The region prefix is added only when the province, address and title are present and
            // neither the address nor the title starts with the province. Example: pro Hunan, city
            // Changsha, area Yuelu, address Lushan Rd, title Farm B gives HunanChangshaYueluLushan
            // Rd Farm B.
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

            if (!StringUtils.isEmpty(title)) {
                if (addressInfo.length() > 0) {
                    addressInfo.append(" ");
                }
                addressInfo.append(title);
            }
            binding.etAddressInfo.setText(addressInfo);

            // Focuses the detail field with the cursor at its end, ready for more input.
            binding.etAddressInfo.requestFocus();
            binding.etAddressInfo.setSelection(binding.etAddressInfo.getText().length());
        }
    }
}
