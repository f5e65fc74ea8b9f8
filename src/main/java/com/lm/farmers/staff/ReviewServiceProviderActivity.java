/*
 * Staff screen that loads one account's verification record by id, fills an editable form from it,
 * and submits a review with the edited values. initData wires the views and adapters and then asks
 * the presenter for data. The presenter answers through onGetData, which sets identity and shows
 * the supplier, buyer or service-provider sections. Option lists arrive through the two
 * onGet…ServiceContentList callbacks, are cached in serviceContentList and opened in a picker. The
 * submit button checks the fields and passes them to the presenter method that matches identity.
 * The address picker returns through onActivityResult, and onReviewSuccess posts an event and
 * closes the screen.
 */
package com.lm.farmers.staff;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.adapter.staff.ImageAdapter;
import com.lm.farmers.adapter.staff.StaffBrandAdapter;
import com.lm.farmers.adapter.staff.StaffServiceContentAdapter;
import com.lm.farmers.bean.BrandBean;
import com.lm.farmers.bean.event.StaffReviewEvent;
import com.lm.farmers.bean.login.AuthBean;
import com.lm.farmers.bean.login.ServiceContentBean;
import com.lm.farmers.databinding.ActivityReviewServiceProviderBinding;
import com.lm.farmers.dialog.BaseWheelDialog;
import com.lm.farmers.staff.presenter.ReviewServiceProviderPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.GridSpaceDecoration;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lm.farmers.weight.address.AddressDialogUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the form state in fields shared across click lambdas, presenter callbacks and
 * onActivityResult, so these fields are the values that get submitted.
 */
public class ReviewServiceProviderActivity extends XActivity<ReviewServiceProviderPresenter, ActivityReviewServiceProviderBinding> {

    /**
     * Record id from the "id" extra; it is sent with getData and with every review call.
     */
    private String id;
    /**
     * Set only in onGetData; until then none of the submit branches match, so a submit passes
     * validation and sends nothing.
     */
    private String identity;//4供应商，5采购商，6服务商

    /**
     * Prefilled from the server record so existing images pass validation without a new upload;
     * the upload callbacks overwrite them.
     */
    private String cardFrontImg, cardBackImg, sitImage, licenseImage;

    /**
     * Kept as strings; they come from the server record and are replaced when the address picker
     * returns.
     */
    private String longitude, latitude;

    /**
     * Service-area rows for identity "6"; each row's id holds an area code and its name holds the
     * area name.
     */
    private StaffServiceContentAdapter regionAdapter;
    private ImageAdapter imageAdapter;
    private StaffBrandAdapter brandAdapter;
    private StaffServiceContentAdapter serviceContentAdapter;
    /**
     * Option tree fetched on demand and reused afterwards; it stays null until a non-empty
     * response arrives, and both pickers share it.
     */
    private List<ServiceContentBean> serviceContentList;
    /**
     * Index of the tapped service-content row; the wheel dialog callback writes its choice into
     * that row.
     */
    private int selectContentPosition;

    /**
     * Supplier's chosen category, taken from the first server content item or built by the picker;
     * it stays null if neither happens.
     */
    private ServiceContentBean serviceContentBean;

    /**
     * Rebuilt on every showServiceContentDialog call; kept in a field so the layout and listener
     * lambdas can reach the built instance.
     */
    private OptionsPickerView pvType;//供应内容选择器

    /**
     * Entry point; the caller supplies the record id, which is read back in initData.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ReviewServiceProviderActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public ReviewServiceProviderPresenter newP() {
        return new ReviewServiceProviderPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // presenter.
        id = getIntent().getStringExtra("id");
        // Views and adapters must exist before the data request, because onGetData writes straight
        // into the adapters.
        initView();
        initAdapter();
        getP().getData(id);
    }

    private void initView() {
        // Only title-bar action 2 is handled, and it closes the screen.
        binding.titleBar.setListener((v, action, title) -> {
            if (action == 2) {
                finish();
            }
        });
        binding.llPhone.setOnClickListener(v -> {
            // Dials the number shown in tvPhone, which onGetData fills with the company mobile.
            if (StringUtils.isEmpty(binding.tvPhone.getText().toString())) {
                ToastUtils.toast("无电话");
                return;
            }
            PhoneUtils.dial(binding.tvPhone.getText().toString());
        });
        //点击上传身份证人像面
        binding.flIdCardFace.setOnClickListener(v -> MyUtils.uploadImage(ReviewServiceProviderActivity.this, image -> {
            cardFrontImg = image;
            Glide.with(this).load(cardFrontImg).centerCrop().into(binding.ivIdCardFace);
        }));
        //点击上传身份证国徽面
        binding.flIdCardEmblem.setOnClickListener(v -> MyUtils.uploadImage(ReviewServiceProviderActivity.this, image -> {
            cardBackImg = image;
            Glide.with(this).load(cardBackImg).centerCrop().into(binding.ivIdCardEmblem);
        }));
        //选择企业所在地址
        binding.llCompanyAddress.setOnClickListener(v -> MyUtils.chooseAddress(ReviewServiceProviderActivity.this, 1002));
        //上传营业执照图片
        binding.flLicense.setOnClickListener(v -> MyUtils.uploadImage(ReviewServiceProviderActivity.this, image -> {
            licenseImage = image;
            Glide.with(this).load(licenseImage).centerCrop().into(binding.ivLicense);
        }));
        //经营场所
        binding.flSiteProveImage.setOnClickListener(v -> MyUtils.uploadImage(ReviewServiceProviderActivity.this, image -> {
            sitImage = image;
            Glide.with(this).load(sitImage).centerCrop().into(binding.ivSiteProveImage);
        }));
        //上传经营场所图片
        binding.llAddBusinessPlace.setOnClickListener(v -> MyUtils.uploadImageList(ReviewServiceProviderActivity.this, 9, selectList -> imageAdapter.addData(selectList)));
        //供应商选择经营内容
        binding.tvSupplierCategory.setOnClickListener(v -> {
            // The first tap fetches options and the dialog opens from
            // onGetSupplierServiceContentList; later taps reuse the cached list.
            if (CollectionUtils.isEmpty(serviceContentList)) {
                getP().getSupplierServiceContentList(identity);
            } else {
                showServiceContentDialog();
            }
        });
        //提交审核信息
        binding.tvReview.setOnClickListener(v -> {
            // Drops repeated taps in quick succession so one review is not sent twice.
            if (ClickUtils.isFastDoubleClick(binding.tvReview.getId())) {
                return;
            }
            // Checks run top to bottom and stop at the first failure. Text fields reuse their own
            // hint as the toast message.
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
                ToastUtils.toast(this.binding.etLegalPersonPhone.getHint().toString());
                return;
            }
            String companyName = binding.etCompanyName.getText().toString();
            if (StringUtils.isEmpty(companyName)) {
                ToastUtils.toast(this.binding.etCompanyName.getHint().toString());
                return;
            }
            String companyAddress = this.binding.tvCompanyAddress.getText().toString();
            if (TextUtils.isEmpty(companyAddress)) {
                ToastUtils.toast(this.binding.tvCompanyAddress.getHint().toString());
                return;
            }
            String companyAddressInfo = this.binding.etCompanyAddressInfo.getText().toString();
            if (TextUtils.isEmpty(companyAddressInfo)) {
                ToastUtils.toast(binding.etCompanyAddressInfo.getHint().toString());
                return;
            }
            String companyPhone = this.binding.etCompanyPhone.getText().toString();
            if (TextUtils.isEmpty(companyPhone)) {
                ToastUtils.toast(this.binding.etCompanyPhone.getHint().toString());
                return;
            }
            if (StringUtils.isEmpty(licenseImage)) {
                ToastUtils.toast("请上传营业执照");
                return;
            }
            // At least one business-place image is required.
            if (CollectionUtils.isEmpty(imageAdapter.getData())) {
                ToastUtils.toast("请上传经营场所图片");
                return;
            }
            // Every branch sends the shared fields. Supplier "4" adds the chosen category and
            // brand rows, buyer "5" adds content rows, and provider "6" adds both content and
            // region rows.
            if ("4".equals(identity)) {
                getP().reviewSupplier(context, id, cardFrontImg, cardBackImg, legalPerson, legalPersonPhone,
                        companyName, companyPhone, longitude, latitude, companyAddress, companyAddressInfo,
                        licenseImage, sitImage, imageAdapter.getData(), serviceContentBean, brandAdapter.getData());
            } else if ("5".equals(identity)) {
                getP().reviewBuyer(context, id, cardFrontImg, cardBackImg, legalPerson,
                        legalPersonPhone, companyName, companyPhone, longitude, latitude, companyAddress,
                        companyAddressInfo, licenseImage, sitImage, imageAdapter.getData(), serviceContentAdapter.getData());
            } else if ("6".equals(identity)) {
                getP().reviewServiceProvider(context, id, cardFrontImg, cardBackImg, legalPerson,
                        legalPersonPhone, companyName, companyPhone, longitude, latitude, companyAddress,
                        companyAddressInfo, licenseImage, sitImage, imageAdapter.getData(), serviceContentAdapter.getData(), regionAdapter.getData());
            }
        });
    }

    private void initAdapter() {
        //经营场所
        imageAdapter = new ImageAdapter(new ArrayList<>());
        // Tapping an image previews the whole list starting at that position.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> PicSelectHelper.getInstance().asPreviewList(context, imageAdapter.getData(), position));
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the delete icon removes the image; other child views do nothing here.
            if (R.id.ivDel == view.getId()) {
                imageAdapter.remove(position);
            }
        });
        binding.rvBusinessPlace.setAdapter(imageAdapter);
        // Three-column grid for the business-place thumbnails.
        binding.rvBusinessPlace.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvBusinessPlace.addItemDecoration(new GridSpaceDecoration(context, 10, 8));
        //供应商选择经营内容
        brandAdapter = new StaffBrandAdapter(context, new ArrayList<>());
        // Brand row child views: tvAddParams appends a blank BrandBean, tvDelItem removes the row,
        // and llAddImage picks up to 9 proof images for that row.
        brandAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.tvAddParams == view.getId()) {
                brandAdapter.addData(new BrandBean());
            } else if (R.id.tvDelItem == view.getId()) {
                brandAdapter.remove(position);
            } else if (R.id.llAddImage == view.getId()) {
                MyUtils.uploadImageList(context, 9, selectList -> {
                    // A row with no proof list gets a new copy of the selection; otherwise the
                    // selection is appended to the existing list.
                    if (brandAdapter.getData().get(position).getProveImg() == null) {
                        List<String> images = new ArrayList<>(selectList);
                        brandAdapter.getData().get(position).setProveImg(images);
                        brandAdapter.notifyItemChanged(position);
                    } else {
                        brandAdapter.getData().get(position).getProveImg().addAll(selectList);
                        brandAdapter.notifyItemChanged(position);
                    }
                });
            }
        });
        binding.rvSupplierCategory.setAdapter(brandAdapter);
        binding.rvSupplierCategory.addItemDecoration(new LinearSpaceDecoration(context, 20, 10));
        binding.rvSupplierCategory.setLayoutManager(new LinearLayoutManager(context));
        //采购/服务内容
        serviceContentAdapter = new StaffServiceContentAdapter(new ArrayList<>());
        serviceContentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.ivAction == view.getId()) {
                // Row 0's icon adds a blank row and any other row's icon removes itself, so row 0
                // is never removed here.
                if (position == 0) {
                    serviceContentAdapter.addData(new ServiceContentBean());
                } else {
                    serviceContentAdapter.remove(position);
                }
            }
        });
        // Records the tapped row before opening the wheel, fetching options first when the cache
        // is empty.
        serviceContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectContentPosition = position;
            if (CollectionUtils.isEmpty(serviceContentList)) {
                getP().getChangeServiceContentList(identity);
            } else {
                showChangeServiceContentDialog();
            }
        });
        binding.rvServiceContent.setAdapter(serviceContentAdapter);
        binding.rvServiceContent.setLayoutManager(new LinearLayoutManager(context));
        //服务区域
        regionAdapter = new StaffServiceContentAdapter(new ArrayList<>());
        regionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.ivAction == view.getId()) {
                if (position == 0) {
                    regionAdapter.addData(new ServiceContentBean());
                } else {
                    regionAdapter.remove(position);
                }
            }
        });
        // Tapping a region row opens an area picker and writes the chosen area code and name into
        // that row.
        regionAdapter.setOnItemClickListener((adapter, view, position) -> new AddressDialogUtil(context, (province, city, area, areaCode, provinceCode, cityCode) -> {
            // If any row already holds that area code, the choice is ignored without notice, even
            // when the match is the tapped row itself.
            if (CollectionUtils.isNotEmpty(regionAdapter.getData())) {
                for (ServiceContentBean serviceContentBean : regionAdapter.getData()) {
                    if (areaCode.equals(serviceContentBean.getId())) {
                        return;
                    }
                }
            }
            regionAdapter.getData().get(position).setId(areaCode);
            regionAdapter.getData().get(position).setName(area);
            regionAdapter.notifyItemChanged(position);
        }).start());
        binding.rvServiceArea.setAdapter(regionAdapter);
        binding.rvServiceArea.setLayoutManager(new LinearLayoutManager(context));
    }

    public void onGetData(AuthBean data) {
        // The record's type drives section visibility, the picker titles and the submit branch.
        identity = data.getType();
        //用户信息
        Glide.with(context).load(data.getAvatar())
                .placeholder(R.mipmap.default_user_avatar)
                .error(R.mipmap.default_user_avatar)
                .into(binding.ivAvatar);
        binding.tvUserType.setText(MyUtils.getIdentityName(data.getType()));
        binding.tvUserType.setBackgroundResource(MyUtils.getIdentityDrawable(data.getType()));
        binding.tvUserName.setText(data.getCompanyName());
        binding.tvPhone.setText(data.getCompanyMobile());
        //法人身份证照片
        cardFrontImg = data.getIdFace();
        Glide.with(this).load(data.getIdFace()).into(binding.ivIdCardFace);
        cardBackImg = data.getIdBack();
        Glide.with(this).load(data.getIdBack()).into(binding.ivIdCardEmblem);
        //法人信息
        binding.etLegalPerson.setText(data.getCorporationName());
        binding.etLegalPersonPhone.setText(data.getCorporationMobile());
        //企业信息
        binding.etCompanyName.setText(data.getCompanyName());
        binding.etCompanyPhone.setText(data.getCompanyMobile());
        longitude = data.getLongitude();
        latitude = data.getLatitude();
        binding.tvCompanyAddress.setText(data.getAddressName());
        binding.etCompanyAddressInfo.setText(data.getAddress());
        //营业执照
        licenseImage = data.getCompanyLicense();
        Glide.with(this).load(data.getCompanyLicense()).into(binding.ivLicense);
        //实景证明图片
        sitImage = data.getSiteImg();
        Glide.with(this).load(data.getSiteImg()).into(binding.ivSiteProveImage);
        //经营场所
        imageAdapter.setNewData(data.getBusiness());
        // Shows exactly one layout per identity: supplier category only for "4", content for "5",
        // content plus area for "6".
        if ("4".equals(identity)) {
            binding.llSupplierCategory.setVisibility(View.VISIBLE);
            binding.llServiceContent.setVisibility(View.GONE);
            binding.llServiceArea.setVisibility(View.GONE);
            //供应内容
            if (CollectionUtils.isNotEmpty(data.getContentValue())) {
                // Only the first content item is used for a supplier.
                serviceContentBean = data.getContentValue().get(0);
                binding.tvSupplierCategory.setText(String.format("经营品类---%s", serviceContentBean.getName2()));
                // A missing or empty brand list still gets one blank row so the user has something
                // to edit.
                if (serviceContentBean.getBrand() == null || serviceContentBean.getBrand().isEmpty()) {
                    brandAdapter.addData(new BrandBean());
                } else {
                    brandAdapter.setNewData(serviceContentBean.getBrand());
                }
            } else {
                brandAdapter.addData(new BrandBean());
            }
        } else if ("5".equals(identity)) {
            binding.llSupplierCategory.setVisibility(View.GONE);
            binding.llServiceContent.setVisibility(View.VISIBLE);
            binding.llServiceArea.setVisibility(View.GONE);
            binding.tvServiceContentFlag.setText("采购内容");
            if (CollectionUtils.isNotEmpty(data.getContentValue())) {
                serviceContentAdapter.setNewData(data.getContentValue());
            } else {
                // One blank row is added so that row 0, which holds the add icon, always exists.
                serviceContentAdapter.addData(new ServiceContentBean());
            }
        } else if ("6".equals(identity)) {
            binding.llSupplierCategory.setVisibility(View.GONE);
            binding.llServiceContent.setVisibility(View.VISIBLE);
            binding.llServiceArea.setVisibility(View.VISIBLE);
            binding.tvServiceContentFlag.setText("服务内容");
            if (CollectionUtils.isNotEmpty(data.getContentValue())) {
                serviceContentAdapter.setNewData(data.getContentValue());
            } else {
                serviceContentAdapter.addData(new ServiceContentBean());
            }
            //服务区域
            if (CollectionUtils.isNotEmpty(data.getRegionValue())) {
                regionAdapter.setNewData(data.getRegionValue());
            } else {
                // Same single blank row for regions, so the add icon at row 0 is present.
                regionAdapter.addData(new ServiceContentBean());
            }
        }
    }

    public void onGetSupplierServiceContentList(List<ServiceContentBean> data) {
        // An empty answer leaves the cache null, so the next tap asks the server again.
        if (CollectionUtils.isEmpty(data)) {
            ToastUtils.toast("无可选内容");
            return;
        }
        serviceContentList = data;
        showServiceContentDialog();
    }

    public void onGetChangeServiceContentList(List<ServiceContentBean> data) {
        if (CollectionUtils.isEmpty(data)) {
            ToastUtils.toast("无可选内容");
            return;
        }
        // Fills the same cache as the supplier list; whichever loads first is reused by both
        // pickers.
        serviceContentList = data;
        showChangeServiceContentDialog();
    }

    private void showServiceContentDialog() {
        List<String> level1List = new ArrayList<>();
        List<String> level2List = new ArrayList<>();
        // First-column names follow serviceContentList order, so a picker index maps directly to a
        // list index.
        for (int i = 0; i < serviceContentList.size(); i++) {
            level1List.add(serviceContentList.get(i).getName());
        }
        // The second column starts with the first category's children, because the picker opens at
        // position 0,0,0.
        if (CollectionUtils.isNotEmpty(serviceContentList) && CollectionUtils.isNotEmpty(serviceContentList.get(0).getChild())) {
            for (ServiceContentBean serviceContentBean : serviceContentList.get(0).getChild()) {
                level2List.add(serviceContentBean.getName());
            }
        }
        // On confirm, a new bean is built from the chosen first- and second-level indices, and the
        // label shows the second-level name.
        pvType = new OptionsPickerBuilder(ReviewServiceProviderActivity.this, (options1, option2, options3, v) -> {
            serviceContentBean = new ServiceContentBean();
            serviceContentBean.setId1(serviceContentList.get(options1).getId());
            serviceContentBean.setName1(serviceContentList.get(options1).getName());
            serviceContentBean.setId2(serviceContentList.get(options1).getChild().get(option2).getId());
            serviceContentBean.setName2(serviceContentList.get(options1).getChild().get(option2).getName());
            binding.tvSupplierCategory.setText(String.format("经营品类---%s", serviceContentBean.getName2()));
        }).setLayoutRes(R.layout.pop_second_level, v -> {
            Button btnConfirm = v.findViewById(R.id.bt_confirm);
            ImageView ivClose = v.findViewById(R.id.iv_close);
            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText("选择供应内容");
            btnConfirm.setOnClickListener(v1 -> {
                pvType.returnData();
                pvType.dismiss();
            });
            ivClose.setOnClickListener(v1 -> pvType.dismiss());
        })
                .setOptionsSelectChangeListener((options1, option2, options3) -> {
                    // When a wheel moves, the second column is rebuilt from the children of the
                    // current first-level item. For example, moving to index 2 loads the names of
                    // serviceContentList.get(2)'s children.
                    level2List.clear();
                    for (ServiceContentBean serviceContentBean : serviceContentList.get(options1).getChild()) {
                        level2List.add(serviceContentBean.getName());
                    }
                    // setNPicker does not link the columns itself, so the code reloads the data
                    // and then restores the current selection.
                    pvType.setNPicker(level1List, level2List, new ArrayList<>());
                    pvType.setSelectOptions(options1, option2, options3);
                })
                .setContentTextSize(15)
                .setDividerColor(ContextCompat.getColor(ReviewServiceProviderActivity.this, R.color.c_ee))
                .setLineSpacingMultiplier(3.5f)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setItemVisibleCount(4)
                .setLabels("", "", "")
                .build();
        // Loads the initial columns (the third column is empty) and starts the picker at the first
        // entries.
        pvType.setNPicker(level1List, level2List, new ArrayList<>());
        pvType.setSelectOptions(0, 0, 0);
        pvType.show();
    }

    private void showChangeServiceContentDialog() {
        // The default title is used unless identity is "5" or "6".
        String title = "请选择";
        if ("5".equals(identity)) {
            title = "采购内容";
        } else if ("6".equals(identity)) {
            title = "服务内容";
        }
        List<String> list = new ArrayList<>();
        for (ServiceContentBean serviceContentBean : serviceContentList) {
            list.add(serviceContentBean.getName());
        }
        new XPopup.Builder(this)
                .asCustom(new BaseWheelDialog(this, list, title, (item, position) -> {
                    serviceContentAdapter.getData().get(selectContentPosition).setId(serviceContentList.get(position).getId());
                    serviceContentAdapter.getData().get(selectContentPosition).setName(item);
                    serviceContentAdapter.notifyItemChanged(selectContentPosition);
                }))
                .show();
    }

    public void onReviewSuccess() {
        // Action 1 on the bus lets listening screens react before this screen closes.
        StaffReviewEvent staffReviewEvent = new StaffReviewEvent();
        staffReviewEvent.setAction(1);
        EventBus.getDefault().post(staffReviewEvent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the address picker launched with code 1002; a null intent, as on cancel,
        // leaves the form unchanged.
        if (requestCode == 1002) {
            //选择地址返回
            if (data == null) return;
            String title = data.getStringExtra("title");
            String address = data.getStringExtra("address");
            String pro = data.getStringExtra("pro");
            String city = data.getStringExtra("city");
            String area = data.getStringExtra("area");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            // The address label is province, city and area separated by spaces.
            binding.tvCompanyAddress.setText(String.format("%s %s %s", pro, city, area));
            //附加地址条件
            StringBuilder stringBuilder = new StringBuilder();
            // Province, city and area go in front only when province, address and title are all
            // non-empty and neither address nor title starts with the province. With pro "P", city
            // "C", area "A", address "R" and title "T", the result is "PCAR T".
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
            // The title is appended after a space if the builder already holds text, or on its own
            // if it is empty.
            if (!StringUtils.isEmpty(title)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(title);
            }
            binding.etCompanyAddressInfo.setText(stringBuilder);
            // Focuses the detail field and puts the cursor at the end so the user can keep typing.
            binding.etCompanyAddressInfo.requestFocus();
            binding.etCompanyAddressInfo.setSelection(binding.etCompanyAddressInfo.getText().length());
        }
    }
}
