/*
 * Collects a credit-limit application: name, phone, ID number, a region picked on a separate
 * address screen, and a detail address. Tapping the city label opens the picker under request code
 * 1008. onActivityResult stores the picked coordinates, shows the region and pre-fills the detail
 * field. Tapping apply checks the fields and passes them, together with the stored coordinates, to
 * CreditApplyPresenter.apply. onApplySuccess then closes the screen.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.databinding.ActivityApplyCreditBinding;
import com.lm.farmers.mine.presenter.CreditApplyPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;

/**
 * 信用额度申请
 */
public class CreditApplyActivity extends XActivity<CreditApplyPresenter, ActivityApplyCreditBinding> implements View.OnClickListener{

    public static void start(Context context) {
        Intent intent = new Intent(context, CreditApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CreditApplyPresenter newP() {
        return new CreditApplyPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Title bar actions arrive as numeric codes. For code 4, the number dialed is
        // getPlat_service when AppModel's identity equals "1" and getBreed_service for any other
        // identity, including null.
        binding.titleBar.setListener((v, action, extra) -> {
            // 2：返回，4：拨打客服电话
            if (action == 2) {
                finish();
            } else if (action == 4) {
                PhoneUtils.dial("1".equals(AppModel.getInstance().getIdentity()) ? AppModel.getInstance().getPlat_service() : AppModel.getInstance().getBreed_service());
            }
        });

        binding.tvCity.setOnClickListener(this);
        binding.tvApply.setOnClickListener(this);

        // The banner loads only when AppModel holds a non-empty credit image URL; otherwise ivImg
        // keeps what the layout gives it.
        if (!TextUtils.isEmpty(AppModel.getInstance().getCredit_img())) {
            Glide.with(this).load(AppModel.getInstance().getCredit_img()).into(binding.ivImg);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.tvCity.getId()) {
            // Request code 1008 must stay equal to the one checked in onActivityResult, or the
            // picked address is never applied.
            MyUtils.chooseAddress(context, 1008);
        } else if (view == binding.tvApply && !ClickUtils.isFastDoubleClick(binding.tvApply.getId())) {
            // The apply branch is reached only when ClickUtils does not flag a fast repeat tap.
            // Fields are checked in order: name, phone, ID number, region, detail. The first empty
            // one shows its toast and returns, so apply runs only when all five are filled.
            String name = binding.etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.toast("请输入本人姓名");
                return;
            }

            String phone = binding.etPhone.getText().toString();
            String idCard = binding.etIdCard.getText().toString();

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.toast("请填写手机号");
                return;
            }

            if (TextUtils.isEmpty(idCard)) {
                ToastUtils.toast("请填写身份证号");
                return;
            }

            if (TextUtils.isEmpty(binding.tvCity.getText().toString())) {
                ToastUtils.toast("请选择所在地区");
                return;
            }

            String detail = binding.etAddress.getText().toString();
            if (TextUtils.isEmpty(detail)) {
                ToastUtils.toast("请填写详细地址");
                return;
            }

            // Longitude and latitude come from the last address pick, not from any typed text;
            // before any pick they are empty strings.
            getP().apply(name, phone, longitude, latitude, detail,idCard);
        }
    }

    /**
     * Closes the form without setting a result, so the caller receives no data back.
     */
    public void onApplySuccess() {
        finish();
    }

    private String longitude = "";
    private String latitude = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and a null result intent is dropped
        // before any field changes.
        if (requestCode == 1008 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String name = data.getStringExtra("title");
            String address = data.getStringExtra("address");
            String pro = data.getStringExtra("pro");
            String city = data.getStringExtra("city");
            String area = data.getStringExtra("area");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");

            // The region label is province, city and district joined by single spaces.
            binding.tvCity.setText(String.format("%s %s %s", pro, city, area));

            // The detail text is built as an optional region prefix, then the address, then a
            // space and the place name. The prefix is added only when the province, address and
            // name are all non-empty and neither the address nor the name already starts with the
            // province. Example: pro "A", city "B", area "C", address "D Rd 1", name "E Park"
            // gives "ABCD Rd 1 E Park".
            StringBuilder stringBuilder = new StringBuilder();
            // 如果地址不是以省份信息开头，则补全
            if (!StringUtils.isEmpty(pro) && !StringUtils.isEmpty(address)
                    && !address.startsWith(pro)
                    && !StringUtils.isEmpty(name) && !name.startsWith(pro)) {
                stringBuilder.append(pro);
                stringBuilder.append(city);
                stringBuilder.append(area);
            }

            if (!StringUtils.isEmpty(address)) {
                stringBuilder.append(address);
            }

            if (!StringUtils.isEmpty(name)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(name);
            }

            binding.etAddress.setText(stringBuilder);
            binding.etAddress.requestFocus();
            // Focus and the cursor move to the end of the filled detail text, so typing continues
            // after it.
            binding.etAddress.setSelection(binding.etAddress.getText().length());
        }
    }
}
