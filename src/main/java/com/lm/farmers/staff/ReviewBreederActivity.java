/*
 * Lets staff review a farm's registration. The screen first loads the farm's existing data by id
 * and prefills the form. Staff can edit fields, upload license, site and business images, pick an
 * address in another screen, and edit batches with egg types. On submit the form is validated in
 * order and sent to the presenter, which calls onReviewSuccess to post a StaffReviewEvent and
 * close. A batch row click stores selectPosition, which the egg type dialog later writes into. The
 * egg type list is fetched once and then cached.
 */
package com.lm.farmers.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.staff.ImageAdapter;
import com.lm.farmers.adapter.staff.StaffBreederBatchAdapter;
import com.lm.farmers.bean.BatchBean;
import com.lm.farmers.bean.EggsInfoTypeBean;
import com.lm.farmers.bean.event.StaffReviewEvent;
import com.lm.farmers.bean.login.AuthBean;
import com.lm.farmers.databinding.ActivityReviewBreederBinding;
import com.lm.farmers.dialog.BaseWheelDialog;
import com.lm.farmers.staff.presenter.ReviewFramerPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.GridSpaceDecoration;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 审核养殖场
 */
public class ReviewBreederActivity extends XActivity<ReviewFramerPresenter, ActivityReviewBreederBinding> {
    /**
     * The "id" key must match the one read in initData.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ReviewBreederActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    private ImageAdapter imageAdapter;
    private StaffBreederBatchAdapter batchAdapter;
    private String id;
    /**
     * Index of the batch row whose child was last clicked. The egg type dialog writes its choice
     * into this row.
     */
    private int selectPosition;
    /**
     * Stays null until onGetEggTypeInfo receives a non-empty list. After that, later clicks reuse
     * it without fetching again.
     */
    private List<EggsInfoTypeBean.DataBean> eggTypeList;
    /**
     * latitude and longitude are set either by onGetData or by the address picker result,
     * whichever ran last, and are submitted as strings.
     */
    private String latitude;
    private String longitude;
    /**
     * licenseImage and sitImage hold the URLs of uploaded images rather than local files. They are
     * prefilled from the loaded data.
     */
    private String licenseImage;
    private String sitImage;

    @Override
    public ReviewFramerPresenter newP() {
        return new ReviewFramerPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // Views and adapters are set up before the request, so onGetData can fill adapters that
        // already exist.
        initView();
        initAdapter();
        getP().getData(id);
    }

    public void initView() {
        binding.titleBar.setListener((v, action, extra) -> {
            // 2: left (back) button
            if (action == 2) {
                finish();
            }
        });
        binding.llPhone.setOnClickListener(v -> {
            if (StringUtils.isEmpty(binding.tvPhone.getText().toString())) {
                ToastUtils.toast("无电话");
                return;
            }
            PhoneUtils.dial(binding.tvPhone.getText().toString());
        });
        // Each tap appends one blank batch row for staff to fill in.
        binding.tvAddBatch.setOnClickListener(v -> batchAdapter.addData(BatchBean.getEmptyBean()));
        // 1002 is the request code that onActivityResult matches to read the chosen address.
        binding.llAddress.setOnClickListener(v -> MyUtils.chooseAddress(this, 1002));
        binding.flLicense.setOnClickListener(v -> {
            MyUtils.uploadImage(this, url -> {
                licenseImage = url;
                Glide.with(this).load(licenseImage)
                        .centerCrop()
                        .into(binding.ivLicense);
            });
        });
        binding.flSiteProveImage.setOnClickListener(v -> {
            MyUtils.uploadImage(this, url -> {
                sitImage = url;
                Glide.with(this).load(sitImage)
                        .centerCrop()
                        .into(binding.ivSiteProveImage);
            });
        });
        binding.llAddBusinessPlace.setOnClickListener(v -> {
            // 9 is passed as the count to the picker. Each returned list is appended after the
            // images already shown.
            MyUtils.uploadImageList(this, 9, list -> {
                imageAdapter.addData(list);
            });
        });
        binding.tvReview.setOnClickListener(v -> {
            // The fast double click guard is keyed by this button's id, so a repeated tap cannot
            // submit twice.
            if (ClickUtils.isFastDoubleClick(binding.tvReview.getId())) {
                return;
            }
            // Fields are checked top to bottom and the first empty one stops submission. For text
            // fields, the field's hint is shown as the toast message.
            String nickname = binding.etName.getText().toString();
            if (StringUtils.isEmpty(nickname)) {
                ToastUtils.toast(binding.etName.getHint().toString());
                return;
            }

            String companyName = binding.etFarmPlaceName.getText().toString();
            if (StringUtils.isEmpty(companyName)) {
                ToastUtils.toast(binding.etFarmPlaceName.getHint().toString());
                return;
            }

            String breedingNum = binding.etAllNum.getText().toString();
            if (StringUtils.isEmpty(breedingNum)) {
                ToastUtils.toast(binding.etAllNum.getHint().toString());
                return;
            }
            String addressName = binding.tvAddress.getText().toString();
            if (TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
                ToastUtils.toast("请选择养殖场地址");
                return;
            }
            String addressInfo = binding.etAddressInfo.getText().toString();
            if (TextUtils.isEmpty(addressInfo)) {
                ToastUtils.toast("请填写详细地址");
                return;
            }
            // Only the license image is required. sitImage is not checked and is sent as it is,
            // even when empty.
            if (StringUtils.isEmpty(licenseImage)) {
                ToastUtils.toast("请上传门头照/营业执照图片");
                return;
            }


            if (CollectionUtils.isEmpty(imageAdapter.getData())) {
                ToastUtils.toast("请上传经营场所图片");
                return;
            }

            if (CollectionUtils.isEmpty(batchAdapter.getData())) {
                ToastUtils.toast("请至少添加一个批次");
                return;
            }


            // longitude is passed before latitude. The image and batch lists are the adapters'
            // live data lists.
            getP().reviewBreeder(context,
                    id,
                    nickname,
                    companyName,
                    breedingNum,
                    longitude,
                    latitude,
                    addressName,
                    addressInfo,
                    licenseImage,
                    sitImage,
                    imageAdapter.getData(),
                    batchAdapter.getData());
        });

    }

    private void initAdapter() {
        imageAdapter = new ImageAdapter(new ArrayList<>());
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the delete icon removes an image; other child clicks do nothing.
            if (R.id.ivDel == view.getId()) {
                imageAdapter.remove(position);
            }
        });
        binding.rvBusinessPlace.setAdapter(imageAdapter);
        binding.rvBusinessPlace.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvBusinessPlace.addItemDecoration(new GridSpaceDecoration(context, 10, 8));


        batchAdapter = new StaffBreederBatchAdapter(context, new ArrayList<>());
        batchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position is stored before branching, so the egg type dialog, which may open only
            // after an async fetch, still targets this row.
            selectPosition = position;
            if (R.id.llEggType == view.getId()) {
                if (CollectionUtils.isEmpty(eggTypeList)) {
                    // On first use the types are fetched, and onGetEggTypeInfo opens the dialog
                    // when they arrive.
                    getP().getEggType();
                } else {
                    showEggTypeDialog();
                }
            } else if (R.id.flCertificate == view.getId()) {
                MyUtils.uploadImage(this, url -> {
                    BatchBean batchBean = batchAdapter.getData().get(position);
                    batchBean.setProve(url);
                    batchAdapter.notifyItemChanged(position);
                });
            } else if (R.id.tvDel == view.getId()) {
                batchAdapter.remove(position);
            }
        });
        binding.rvBatch.setLayoutManager(new LinearLayoutManager(context));
        binding.rvBatch.addItemDecoration(new LinearSpaceDecoration(context, 20, 10));
        binding.rvBatch.setAdapter(batchAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, such as when the picker is cancelled, leaves the address unchanged.
        if (requestCode == 1002) {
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
            // The short form joins province, city and area with spaces. String.format prints any
            // missing piece as "null".
            binding.tvAddress.setText(String.format("%s %s %s", pro, city, area));
            StringBuilder stringBuilder = new StringBuilder();
            // The province, city and area prefix is added only when all three of province, address
            // and title are non-empty and neither address nor title already starts with the
            // province. Example: pro P, city C, area A, address "X road", title Y gives "PCAX road
            // Y". If the address starts with P, the result is just "<address> Y".
            if (!StringUtils.isEmpty(pro) &&
                    (!StringUtils.isEmpty(address) && !address.startsWith(pro)) &&
                    (!StringUtils.isEmpty(title) && !title.startsWith(pro))) {
                stringBuilder.append(pro).append(city).append(area);
            }
            if (!StringUtils.isEmpty(address)) {
                stringBuilder.append(address);
            }
            if (!StringUtils.isEmpty(title)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(title);
            }
            binding.etAddressInfo.setText(stringBuilder);
            binding.etAddressInfo.requestFocus();
            // Focus moves to the detail field with the cursor at the end, ready for further
            // typing.
            binding.etAddressInfo.setSelection(binding.etAddressInfo.getText().length());
        }
    }

    public void onGetData(AuthBean data) {
        Glide.with(context).load(data.getAvatar())
                .placeholder(R.mipmap.default_user_avatar)
                .error(R.mipmap.default_user_avatar)
                .into(binding.ivAvatar);

        binding.etName.setText(data.getNickname());
        binding.tvUserName.setText(data.getNickname());
        binding.tvPhone.setText(data.getMobile());
        binding.etFarmPlaceName.setText(data.getCompanyName());
        binding.etAllNum.setText(data.getBreedingNum());
        binding.tvAddress.setText(data.getAddressName());
        binding.etAddressInfo.setText(data.getAddress());
        latitude = data.getLatitude();
        longitude = data.getLongitude();

        licenseImage = data.getCompanyLicense();
        Glide.with(this).load(data.getCompanyLicense()).into(binding.ivLicense);
        sitImage = data.getSiteImg();
        Glide.with(this).load(data.getSiteImg()).into(binding.ivSiteProveImage);


        imageAdapter.setNewData(data.getBusiness());
        // Any batch with no dorm list gets a one-item list holding an empty string, so every batch
        // handed to the adapter has at least one dorm entry.
        if (CollectionUtils.isNotEmpty(data.getBatchValue())) {
            for (BatchBean datum : data.getBatchValue()) {
                if (CollectionUtils.isEmpty(datum.getDorm())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add("");
                    datum.setDorm(list);
                }

            }
        }
        batchAdapter.setNewData(data.getBatchValue());
    }

    public void onGetEggTypeInfo(EggsInfoTypeBean data) {
        // When the list is empty, eggTypeList is not set, so the next egg type tap fetches again.
        if (!data.getData().isEmpty()) {
            eggTypeList = data.getData();
            showEggTypeDialog();
        } else {
            ToastUtils.toast("暂无鸡蛋类型");
        }
    }

    private void showEggTypeDialog() {
        List<String> eggList = new ArrayList<>();
        for (EggsInfoTypeBean.DataBean item : eggTypeList) {
            // eggList is built in the same order as eggTypeList, so the wheel's position indexes
            // straight into eggTypeList.
            eggList.add(item.getTitle());
        }
        new XPopup.Builder(this).asCustom(new BaseWheelDialog(this, eggList, "鸡蛋类型", (type, position) -> {
            // The bounds check skips the write if the stored row no longer exists, for example
            // when batches were removed before a choice was made.
            if (selectPosition >= 0 && selectPosition < batchAdapter.getData().size()) {
                // The type code comes from eggTypeList, while the shown name is the wheel text.
                batchAdapter.getData().get(selectPosition).setEggType(eggTypeList.get(position).getType());
                batchAdapter.getData().get(selectPosition).setEggTypeName(type);
                batchAdapter.notifyItemChanged(selectPosition);
            }
        })).show();
    }

    public void onReviewSuccess() {
        StaffReviewEvent event = new StaffReviewEvent();
        // Action 1 is posted on the default EventBus before finishing, so subscribers learn of the
        // completed review.
        event.setAction(1);
        EventBus.getDefault().post(event);
        finish();
    }
}
