/*
 * Form for adding or editing a delivery address, with results returned to the caller through
 * startActivityForResult. An "id" extra switches the screen to edit mode and triggers a presenter
 * load, and onGetPageData fills the fields. Tapping the city row opens a map picker under request
 * code 1004, and onActivityResult stores the coordinates and builds the detailed address text.
 * Save validates the fields and calls add or edit. onCommitSuccess returns RESULT_OK and closes
 * the screen.
 */
package com.lm.farmers.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.bean.mine.AddressBean;
import com.lm.farmers.databinding.ActivityAddAddressBinding;
import com.lm.farmers.mine.presenter.AddAddressPresenter;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.titlebar.widget.CommonTitleBar;

public class AddAddressActivity extends XActivity<AddAddressPresenter, ActivityAddAddressBinding> implements View.OnClickListener {

    /**
     * Empty or null means add mode; otherwise it holds the id of the address being edited.
     */
    String id;
    /**
     * Coordinates start empty and are set only by loaded data or the map picker; an empty
     * longitude means no region has been chosen yet.
     */
    private String longitude = "";
    private String latitude = "";

    public static void start(Activity context, String id, int requestCode) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public AddAddressPresenter newP() {
        return new AddAddressPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");

        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // action 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });

        // Only edit mode loads an existing record; add mode starts with a blank form.
        if (!TextUtils.isEmpty(id)) {
            getP().getInfo(id);
        }

        binding.tvCity.setOnClickListener(this);
        binding.btSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvCity) {
            // Request code 1004 must match the check in onActivityResult, which reads the picked
            // location back.
            MyUtils.chooseAddress(context, 1004);
        } else if (v == binding.btSave) {
            String contact = binding.etName.getText().toString();
            if (TextUtils.isEmpty(contact)) {
                ToastUtils.toast("请填写姓名");
                return;
            }
            String mobile = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.toast("请填写手机号");
                return;
            }
            // Region selection is checked through longitude, since the region text view itself is
            // not validated.
            if (TextUtils.isEmpty(longitude)) {
                ToastUtils.toast("请选择所在地区");
                return;
            }
            String address = binding.etAddress.getText().toString();
            if (TextUtils.isEmpty(address)) {
                ToastUtils.toast("请填写详细地址");
                return;
            }
            // The default flag is sent as "1" or "0" from the checkbox, and id decides between
            // creating and updating.
            if (TextUtils.isEmpty(id)) {
                getP().add(contact, mobile, longitude, latitude, address, binding.cbDefault.isChecked() ? "1" : "0");
            } else {
                getP().edit(id, contact, mobile, longitude, latitude, address, binding.cbDefault.isChecked() ? "1" : "0");
            }
        }
    }


    public void onCommitSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Fills the form in edit mode and keeps the stored coordinates so the region check passes
     * without choosing again. Each setSelection puts the cursor after the loaded text, which
     * requires the name, mobile and address values to be non-null.
     */
    public void onGetPageData(AddressBean data) {
        longitude = data.getLongitude();
        latitude = data.getLatitude();
        binding.etName.setText(data.getName());
        binding.etName.setSelection(data.getName().length());
        binding.etPhone.setText(data.getMobile());
        binding.etPhone.setSelection(data.getMobile().length());
        binding.tvCity.setText(String.format("%s %s %s", data.getPro_name(), data.getCity_name(), data.getArea_name()));
        binding.etAddress.setText(data.getAddress());
        binding.etAddress.setSelection(data.getAddress().length());
        binding.cbDefault.setChecked("1".equals(data.getIs_def()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, and a cancelled pick, leave the form unchanged.
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            latitude = data.getStringExtra("latitude");

            String title = data.getStringExtra("title");//地图的搜索词条
            String address = data.getStringExtra("address");//地图的地址
            String pro = data.getStringExtra("pro");
            String city = data.getStringExtra("city");
            String area = data.getStringExtra("area");
            longitude = data.getStringExtra("longitude");
            binding.tvCity.setText(String.format("%s %s %s", pro, city, area));

            // Builds the detailed address. The province, city and area go first only when both the
            // address and the search title are non-empty and neither already starts with the
            // province. The address and title follow, joined by one space. Example: pro "Hubei",
            // city "Wuhan", area "Hongshan", address "Luoyu Rd 1", title "Tech Park" gives
            // "HubeiWuhanHongshanLuoyu Rd 1 Tech Park".
            StringBuilder sb = new StringBuilder();

            if (!StringUtils.isEmpty(pro) && !StringUtils.isEmpty(address)) {
                if (!address.startsWith(pro)) {
                    if (!StringUtils.isEmpty(title)) {
                        if (!title.startsWith(pro)) {
                            sb.append(pro).append(city).append(area);
                        }
                    }
                }
            }
            if (!StringUtils.isEmpty(address)) {
                sb.append(address);
            }
            if (!StringUtils.isEmpty(title)) {
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(title);
            }
            binding.etAddress.setText(sb);
            // Focuses the address field with the cursor at the end so the user can add a house
            // number straight away.
            binding.etAddress.requestFocus();
            binding.etAddress.setSelection(binding.etAddress.getText().length());

        }

    }

}
