/*
 * Collects a business licence, company details, content choices, service areas and the legal
 * person's ID images, then submits them through the presenter. The identity string from the start
 * intent decides which labels and rows initView shows, which picker showServiceContentDialog opens
 * and which of three submit calls is used. Image uploads, the address-picker result in
 * onActivityResult and the content and area dialogs each store their result in fields that the
 * submit handler reads later. The presenter calls back onGetServiceContentList with fetched
 * content and onCommitSuccess after a successful submit, which records the auth state and opens
 * the state screen.
 */
package com.lm.farmers.entrance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.config.ConfigBean;
import com.lm.farmers.bean.login.RegionBean;
import com.lm.farmers.bean.login.ServiceContentBean;
import com.lm.farmers.databinding.ActivityAuthServiceProvidersBinding;
import com.lm.farmers.dialog.ServiceContentMultiDialog;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.entrance.presenter.AuthPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.address.AddressDialogUtil;
import com.lxj.xpopup.XPopup;

import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 认证-服务供应商
 * </pre>
 */
public class AuthServiceProvidersActivity extends XActivity<AuthPresenter, ActivityAuthServiceProvidersBinding> {

    /**
     * URL returned by the upload helper. It stays empty until the licence image is uploaded, and
     * submit stops while it is empty.
     */
    private String licenseImg;
    /**
     * Coordinates as strings from the address-picker result. They go to every submit call without
     * checks and stay null if no address was picked.
     */
    private String latitude;
    private String longitude;

    /**
     * Holds the picked service areas. Entries are only ever appended, and a repeated area id is
     * ignored, so the list and the joined label stay in step.
     */
    private List<RegionBean> regionList = new ArrayList<>();

    /**
     * Set once in initData from the "identity" extra. The values "4", "5" and "6" choose the
     * branches in initView, showServiceContentDialog and the submit handler; any other value
     * leaves the layout's labels unchanged and submits nothing.
     */
    private String identity;// 选择的身份

    /**
     * Null until the presenter delivers a non-empty list. The content row checks whether it is
     * empty to decide between fetching the list and showing the dialog.
     */
    private List<ServiceContentBean> serviceContentList;

    /**
     * Set only by the two-level picker used for identity "4": the chosen top-level entry and its
     * chosen child, both passed to supplierCommit.
     */
    private ServiceContentBean firstServiceContent;
    private ServiceContentBean selectServiceContent;

    /**
     * Kept as a field so that the custom layout's confirm and close buttons and the change
     * listener can reach the built picker, since they run inside the builder's callbacks.
     */
    private OptionsPickerView pvType;//二级选择
    /**
     * Set by the multi-select dialog for identities "5" and "6" and passed to purchaserCommit or
     * servicerCommit.
     */
    private List<ServiceContentBean> selectServiceContentList;

    private String cardFrontImg;
    private String cardBackImg;

    /**
     * Callers must pass the identity code. Without it, identity is null and no branch of initView
     * or submit applies.
     */
    public static void start(Context context, String identity) {
        Intent intent = new Intent(context, AuthServiceProvidersActivity.class);
        intent.putExtra("identity", identity);
        context.startActivity(intent);
    }

    @Override
    public AuthPresenter newP() {
        return new AuthPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be read before initView, because initView branches on it at once.
        identity = getIntent().getStringExtra("identity");
        initView();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.common_theme_color)
                .statusBarDarkFont(false)
                .init();
    }

    private void initView() {
        // Identities "4" and "5" hide the service-area label and row and only "6" shows them,
        // which matches the submit check that requires an area only for "6".
        if ("4".equals(identity)) {
            binding.tvServiceContentFlag.setText("供应内容");
            binding.tvServiceContent.setHint("请选择供应内容");
            binding.tvServiceAreaFlag.setVisibility(View.GONE);
            binding.llServiceArea.setVisibility(View.GONE);
        } else if ("5".equals(identity)) {
            binding.tvServiceContentFlag.setText("采购内容");
            binding.tvServiceContent.setHint("请选择采购内容");
            binding.tvServiceAreaFlag.setVisibility(View.GONE);
            binding.llServiceArea.setVisibility(View.GONE);
        } else if ("6".equals(identity)) {
            binding.tvServiceContentFlag.setText("服务内容");
            binding.tvServiceContent.setHint("请选择服务内容");
            binding.tvServiceAreaFlag.setVisibility(View.VISIBLE);
            binding.llServiceArea.setVisibility(View.VISIBLE);
        }

        binding.titleBar.setListener((v, type, content) -> {
            // Type 2 from the title bar is treated as the back action.
            if (2 == type) {
                finish();
            }
        });

        // 营业执照
        binding.flLicense.setOnClickListener(v -> MyUtils.uploadImage(this, url -> {
            // The stored URL is what submit checks; the preview is only for display, loaded
            // centre-cropped into the licence frame.
            licenseImg = url;
            Glide.with(this).load(licenseImg).centerCrop().into(binding.ivLicense);
        }));

        // 公司地址
        binding.llCompanyAddress.setOnClickListener(v -> MyUtils.chooseAddress(this, 1002));

        // 服务内容
        binding.llServiceContent.setOnClickListener(v -> {
            // The first tap fetches the list through the presenter, which answers in
            // onGetServiceContentList and opens the dialog from there; later taps reuse the cached
            // list.
            if (CollectionUtils.isEmpty(serviceContentList)) {
                getP().getServiceContentList(identity);
                return;
            }
            showServiceContentDialog();
        });

        // 选择地址
        binding.llServiceArea.setOnClickListener(v -> new AddressDialogUtil(context, (pro, city, area, proVal, cityVal, areaVal) -> {
            // Ends the callback when the picked area id is already in the list, so the same area
            // is never added twice.
            if (CollectionUtils.isNotEmpty(regionList)) {
                for (RegionBean regionBean : regionList) {
                    if (areaVal.equals(regionBean.getId())) {
                        return;
                    }
                }
            }

            regionList.add(new RegionBean(areaVal, area));
            // Rebuilds the label from the whole list, joining names with "、" and no trailing
            // separator; for example, areas A then B give "A、B".
            String areaName = "";
            for (int i = 0; i < regionList.size(); i++) {
                if (i == regionList.size() - 1) {
                    areaName += regionList.get(i).getName();
                } else {
                    areaName = areaName + regionList.get(i).getName() + "、";
                }
            }
            binding.tvServiceArea.setText(areaName);
        }).start());

        // 身份证正面
        binding.flIdCardFace.setOnClickListener(v -> MyUtils.uploadImage(this, url -> {
            cardFrontImg = url;
            Glide.with(this).load(cardFrontImg).centerCrop().into(binding.ivIdCardFace);
        }));

        // 身份证反面
        binding.flIdCardEmblem.setOnClickListener(v -> MyUtils.uploadImage(this, url -> {
            cardBackImg = url;
            Glide.with(this).load(cardBackImg).centerCrop().into(binding.ivIdCardEmblem);
        }));

        // 提交
        binding.btnConfirm.setOnClickListener(v -> {
            // Ignores a second tap that ClickUtils, keyed on the button id, judges too quick after
            // the first.
            if (ClickUtils.isFastDoubleClick(binding.btnConfirm.getId())) {
                return;
            }

            // Checks run in screen order and stop at the first gap, showing its message; most text
            // fields reuse their own hint as the toast text.
            if (StringUtils.isEmpty(licenseImg)) {
                ToastUtils.toast("请上传营业执照");
                return;
            }

            String companyName = binding.etCompanyName.getText().toString();
            if (StringUtils.isEmpty(companyName)) {
                ToastUtils.toast(binding.etCompanyName.getHint().toString());
                return;
            }

            String companyAddress = binding.tvCompanyAddress.getText().toString();
            if (TextUtils.isEmpty(companyAddress)) {
                ToastUtils.toast(binding.tvCompanyAddress.getHint().toString());
                return;
            }

            String companyAddressInfo = binding.etCompanyAddressInfo.getText().toString();
            if (TextUtils.isEmpty(companyAddressInfo)) {
                ToastUtils.toast(binding.etCompanyAddressInfo.getHint().toString());
                return;
            }

            String companyPhone = binding.etCompanyPhone.getText().toString();
            if (TextUtils.isEmpty(companyPhone)) {
                ToastUtils.toast(binding.etCompanyPhone.getHint().toString());
                return;
            }

            // Content is checked through its displayed text, which only the picker or multi-select
            // callbacks set.
            if (StringUtils.isEmpty(binding.tvServiceContent.getText().toString())) {
                ToastUtils.toast(binding.tvServiceContent.getHint().toString());
                return;
            }

            // A service area is required only for identity "6", because the row is hidden for the
            // others.
            if ("6".equals(identity) && StringUtils.isEmpty(binding.tvServiceArea.getText().toString())) {
                ToastUtils.toast(binding.tvServiceArea.getHint().toString());
                return;
            }

            if (StringUtils.isEmpty(cardFrontImg)) {
                ToastUtils.toast("请上传法人身份证人像面");
                return;
            }

            if (StringUtils.isEmpty(cardBackImg)) {
                ToastUtils.toast("请上传法人身份证国徽面");
                return;
            }

            String legalPerson = binding.etLegalPerson.getText().toString();
            if (TextUtils.isEmpty(legalPerson)) {
                ToastUtils.toast(binding.etLegalPerson.getHint().toString());
                return;
            }

            String legalPersonPhone = binding.etLegalPersonPhone.getText().toString();
            if (TextUtils.isEmpty(legalPersonPhone)) {
                ToastUtils.toast(binding.etLegalPersonPhone.getHint().toString());
                return;
            }

            // Each identity sends a different payload: "4" sends the single top-level and child
            // pair, "5" the multi-select list, and "6" that list plus the picked regions. Success
            // comes back through onCommitSuccess.
            if ("4".equals(identity)) {
                getP().supplierCommit(context, licenseImg, companyName, longitude, latitude, companyAddress, companyAddressInfo,
                        companyPhone, firstServiceContent, selectServiceContent, cardFrontImg, cardBackImg, legalPerson, legalPersonPhone);
            } else if ("5".equals(identity)) {
                getP().purchaserCommit(context, licenseImg, companyName, longitude, latitude, companyAddress, companyAddressInfo,
                        companyPhone, selectServiceContentList, cardFrontImg, cardBackImg, legalPerson, legalPersonPhone);
            } else if ("6".equals(identity)) {
                getP().servicerCommit(context, licenseImg, companyName, longitude, latitude, companyAddress, companyAddressInfo,
                        companyPhone, selectServiceContentList, regionList, cardFrontImg, cardBackImg, legalPerson, legalPersonPhone);
            }
        });

        // 联系客服
        binding.btnContact.setOnClickListener(v -> {
            // Uses the cached phone number when there is one; otherwise it fetches the
            // configuration, which saves it and dials from the response.
            String farmerCustomerTel = AppModel.getInstance().getSupplierService();
            if (StringUtils.isEmpty(farmerCustomerTel)) {
                getConfiguration();
                return;
            }
            PhoneUtils.dial(farmerCustomerTel);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address-picker result with request code 1002 is handled, and a null data intent
        // leaves the fields as they were.
        if (requestCode != 1002) {
            return;
        }

        if (data == null) {
            return;
        }

        String name = data.getStringExtra("title");
        String address = data.getStringExtra("address");
        String pro = data.getStringExtra("pro");
        String city = data.getStringExtra("city");
        String area = data.getStringExtra("area");
        // Coordinates are overwritten on each pick and become null when the extras are absent.
        latitude = data.getStringExtra("latitude");
        longitude = data.getStringExtra("longitude");
        // Shows the three region parts separated by spaces; String.format prints a missing part as
        // "null".
        binding.tvCompanyAddress.setText(String.format("%s %s %s", pro, city, area));

        StringBuilder stringBuilder = new StringBuilder();
        // Prefixes province, city and area only when both address and name are present and neither
        // already begins with the province. For example, pro "P", address "X" and name "N" give
        // "P"+city+area+"X N", while address "PX" gives "PX N".
        if (!StringUtils.isEmpty(pro)
                && !StringUtils.isEmpty(address)
                && !address.startsWith(pro)
                && !StringUtils.isEmpty(name)
                && !name.startsWith(pro)) {
            stringBuilder.append(pro).append(city).append(area);
        }

        if (!StringUtils.isEmpty(address)) {
            stringBuilder.append(address);
        }

        // The name goes after a space only if text comes before it, so with no address and name
        // "N" the result is just "N".
        if (!StringUtils.isEmpty(name)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(name);
        }

        binding.etCompanyAddressInfo.setText(stringBuilder);
        // Focus and a caret at the end let the user carry on typing the detail line.
        binding.etCompanyAddressInfo.requestFocus();
        binding.etCompanyAddressInfo.setSelection(binding.etCompanyAddressInfo.getText().length());
    }

    /**
     * 获取服务内容成功
     */
    public void onGetServiceContentList(List<ServiceContentBean> serviceContentList) {
        // A null or empty result only shows a toast and leaves the cached list unset, so the next
        // tap fetches again.
        if (CollectionUtils.isEmpty(serviceContentList)) {
            ToastUtils.toast("无可选内容");
            return;
        }

        this.serviceContentList = serviceContentList;
        showServiceContentDialog();
    }

    private void showServiceContentDialog() {
        // Identity "4" gets a two-level picker of top-level names and their children; every other
        // identity gets the multi-select dialog.
        if ("4".equals(identity)) {// 服务供应商
            List<String> options1Items = new ArrayList<>();
            List<String> options2Items = new ArrayList<>();
            for (int i = 0; i < serviceContentList.size(); i++) {
                options1Items.add(serviceContentList.get(i).getName());
            }
            // The second column starts with the children of the first entry, because the picker
            // opens at position 0, 0, 0.
            if (CollectionUtils.isNotEmpty(serviceContentList)
                    && CollectionUtils.isNotEmpty(serviceContentList.get(0).getChild())) {
                for (ServiceContentBean goodsTypeChild : serviceContentList.get(0).getChild()) {
                    options2Items.add(goodsTypeChild.getName());
                }
            }
            pvType = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                // For example, options1 1 and options2 0 store entry 1 and its first child and
                // display "name1-childName0".
                firstServiceContent = serviceContentList.get(options1);
                selectServiceContent = serviceContentList.get(options1).getChild().get(options2);
                binding.tvServiceContent.setText(String.format("%s-%s",
                        serviceContentList.get(options1).getName(),
                        serviceContentList.get(options1).getChild().get(options2).getName()));
            })
                    .setLayoutRes(R.layout.pop_second_level, v -> {
                                //自定义布局中的控件初始化及事件处理
                                Button btnConfirm = v.findViewById(R.id.bt_confirm);
                                ImageView ivClose = v.findViewById(R.id.iv_close);
                                TextView tvTitle = v.findViewById(R.id.tv_title);
                                tvTitle.setText("选择供应内容");
                                btnConfirm.setOnClickListener(v1 -> {
                                    // returnData passes the current positions to the select
                                    // listener above before the picker closes.
                                    pvType.returnData();
                                    pvType.dismiss();
                                });

                                ivClose.setOnClickListener(v12 -> pvType.dismiss());
                            }
                    )
                    .setOptionsSelectChangeListener((options1, option2, options3) -> {
                        // When the first column moves, the shared second-column list is refilled
                        // with the new entry's children and the picker is reset to the current
                        // positions.
                        options2Items.clear();
                        for (ServiceContentBean serviceContentChild : serviceContentList.get(options1).getChild()) {
                            options2Items.add(serviceContentChild.getName());
                        }

                        List<String> options3Items = new ArrayList<>();
                        pvType.setNPicker(options1Items, options2Items, options3Items);
                        pvType.setSelectOptions(options1, option2, options3);
                    })
                    .setContentTextSize(15)
                    .setDividerColor(ContextCompat.getColor(this, R.color.c_ee))
                    .setLineSpacingMultiplier(3.5f)
                    .setTypeface(Typeface.DEFAULT_BOLD)
                    .setItemVisibleCount(4)
                    .setLabels("", "", "")
                    .build();

            // An empty third list leaves the picker with two columns.
            List<String> options3Items = new ArrayList<>();
            pvType.setNPicker(options1Items, options2Items, options3Items);
            pvType.setSelectOptions(0, 0, 0);
            pvType.show();
        } else {// 采购商和服务方
            // The title starts as a generic prompt and is replaced for "5" and "6".
            String title = "请选择";
            if ("5".equals(identity)) {// 采购商
                title = "采购内容";
            } else if ("6".equals(identity)) {// 服务方
                title = "服务内容";
            }

            new XPopup.Builder(this)
                    .asCustom(new ServiceContentMultiDialog(context, title, serviceContentList, (selectServiceContentList, selectServiceContentTitle) -> {
                        // The dialog returns both the selected list and a combined title; the
                        // title becomes the displayed text that submit checks.
                        this.selectServiceContentList = selectServiceContentList;
                        binding.tvServiceContent.setText(selectServiceContentTitle);
                    })).show();
        }
    }

    /**
     * 调用接口获取配置
     */
    private void getConfiguration() {
        // Only the success path is handled: it saves the whole config, then dials the supplier
        // number from the response or shows a toast when that number is empty.
        EntranceModel.getInstance().getConfig(new SimpleCallBack<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean data) {
                // 保存配置
                AppModel.getInstance().savePlatformConfig(data);

                if (StringUtils.isEmpty(data.getFarmer_supplier_tel())) {
                    ToastUtils.toast("无客服电话");
                    return;
                }
                PhoneUtils.dial(data.getFarmer_supplier_tel());
            }
        });
    }

    /**
     * 提交成功
     */
    public void onCommitSuccess() {
        // Records auth state 2, closes login-state dialogs and opens the state screen with state
        // 1; finish removes this form from the back stack.
        AppModel.getInstance().setAuthState(2);
        UserLoginStateManager.getInstance().dismissAllDialog();
        AuthStateActivity.start(context, 1);
        finish();
    }
}
