/*
 * Lets staff review a planter's profile: it loads the record for an id, lets the staff edit name,
 * address, total area, a site proof image, business place images and planting batches, then
 * submits it all. initData reads the id, wires the views and adapters, then asks the presenter for
 * data, and onGetData fills the form. Planting types are fetched only the first time a batch's
 * type row is tapped (onGetTypeInfo), kept in typeList and shown in a two-level picker that writes
 * into the batch at selectPosition. The address picker returns through onActivityResult with
 * request code 1002, and onReviewSuccess posts a StaffReviewEvent and closes the screen.
 */
package com.lm.farmers.staff;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.staff.ImageAdapter;
import com.lm.farmers.adapter.staff.StaffPlanterBatchAdapter;
import com.lm.farmers.bean.BatchBean;
import com.lm.farmers.bean.PlantingTypeBean;
import com.lm.farmers.bean.event.StaffReviewEvent;
import com.lm.farmers.bean.login.AuthBean;
import com.lm.farmers.databinding.ActivityReviewPlanterBinding;
import com.lm.farmers.staff.presenter.ReviewPlanterPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.GridSpaceDecoration;
import com.lm.farmers.weight.LinearSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReviewPlanterActivity extends XActivity<ReviewPlanterPresenter, ActivityReviewPlanterBinding> {

    private ImageAdapter imageAdapter;
    /**
     * Record id from the launch extra, used both to load the profile and to submit the review.
     */
    private String id;
    private StaffPlanterBatchAdapter batchAdapter;
    /**
     * Coordinates come first from the loaded profile and are replaced by the address picker
     * result; they are sent as they are and stay null if neither source set them.
     */
    private String longitude;
    private String latitude;

    /**
     * Site proof image path, taken from the loaded profile or replaced after an upload; submit
     * does not check it.
     */
    private String sitImage;
    /**
     * Cached planting categories, null until the first successful fetch.
     */
    private List<PlantingTypeBean.DataBean> typeList;
    /**
     * Built once on the first open and reused on later opens.
     */
    private OptionsPickerView pvType;
    /**
     * Index of the batch whose type row was tapped last; the picker's confirm callback writes into
     * that batch.
     */
    private int selectPosition;

    /**
     * The "id" extra set here is what initData reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ReviewPlanterActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        initView();
        initAdapter();
        // Runs after initAdapter because onGetData fills batchAdapter and imageAdapter, which must
        // already exist.
        getP().getData(id);
    }

    @Override
    public ReviewPlanterPresenter newP() {
        return new ReviewPlanterPresenter();
    }

    private void initAdapter() {
        imageAdapter = new ImageAdapter(new ArrayList<>());
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removing a tile also drops that image from the list that submit sends.
            if(R.id.ivDel==view.getId()){
                imageAdapter.remove(position);
            }
        });
        binding.rvBusinessPlace.setAdapter(imageAdapter);
        binding.rvBusinessPlace.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvBusinessPlace.addItemDecoration(new GridSpaceDecoration(context, 10f, 8f));
        batchAdapter = new StaffPlanterBatchAdapter(context, new ArrayList<>());
        batchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.llType == view.getId()) {
                selectPosition = position;
                // On the first tap there are no types yet, so the presenter fetches them and
                // onGetTypeInfo opens the picker; later taps open it at once.
                if (CollectionUtils.isEmpty(typeList)) {
                    getP().getType();
                } else {
                    showCategoryDialog();
                }
            } else if (R.id.flPlantImg == view.getId()) {
                MyUtils.uploadImage(this, path -> {
                    // The uploaded path replaces that batch's image in place, and only that row is
                    // redrawn.
                    batchAdapter.getData().get(position).setImg(path);
                    batchAdapter.notifyItemChanged(position);
                });
            } else if (R.id.tvDel == view.getId()) {
                batchAdapter.remove(position);
            }
        });
        binding.rvBatch.setLayoutManager(new LinearLayoutManager(context));
        binding.rvBatch.addItemDecoration(new LinearSpaceDecoration(context, 20f, 10f));
        binding.rvBatch.setAdapter(batchAdapter);
    }

    public void initView() {
        binding.titleBar.setListener((view, action, title) -> {
            // Action 2 from the title bar closes the screen.
            if (action == 2) {
                finish();
            }

        });
        // Appends a blank planter batch for the staff to fill in.
        binding.tvAddBatch.setOnClickListener(v -> batchAdapter.addData(BatchBean.getEmptyPlanter()));
        binding.llAddress.setOnClickListener(v -> {
            // Request code 1002 must match the check in onActivityResult.
            MyUtils.chooseAddress(this, 1002);
        });

        binding.flSiteProveImage.setOnClickListener(v -> {
            MyUtils.uploadImage(this, imagePath -> {
                sitImage = imagePath;
                Glide.with(this).load(sitImage).centerCrop().into(binding.ivSiteProveImage);
            });
        });

        binding.llAddBusinessPlace.setOnClickListener(v -> {
            MyUtils.uploadImageList(this, 9, imagePaths -> {
                        // Newly picked images are appended after the existing ones, not swapped
                        // in.
                        imageAdapter.addData(imagePaths);
                    }
            );
        });
        binding.tvReview.setOnClickListener(v -> {
            // Drops rapid repeat taps so the same review is not sent twice.
            if (ClickUtils.isFastDoubleClick(binding.tvReview.getId())) {
                return;
            }
            // Checks run in order: name, address, address detail, total area, then at least one
            // business image. The first empty one shows its hint as a toast and stops. The site
            // image and the batches are not checked.
            String userName = binding.etName.getText().toString();
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.toast(binding.etName.getHint().toString());
                return;
            }
            String address = binding.tvAddress.getText().toString();
            if (TextUtils.isEmpty(address)) {
                ToastUtils.toast(binding.tvAddress.getHint().toString());
                return;
            }
            String addressInfo = binding.etAddressInfo.getText().toString();
            if (TextUtils.isEmpty(addressInfo)) {
                ToastUtils.toast(binding.etAddressInfo.getHint().toString());
                return;
            }
            String totalArea = binding.etAllNum.getText().toString();
            if (StringUtils.isEmpty(totalArea)) {
                ToastUtils.toast(binding.etAllNum.getHint().toString());
                return;
            }
            if (CollectionUtils.isEmpty(imageAdapter.getData())) {
                ToastUtils.toast("请上传经营场所图片");
                return;
            }
            // Passes the adapters' live lists, so the rows as currently edited are what gets
            // submitted.
            getP().reviewPlanter(context, id, userName, longitude, latitude, address, addressInfo, totalArea, sitImage, imageAdapter.getData(), batchAdapter.getData());
        });
    }

    public void onGetData(AuthBean response) {
        // The nickname fills both the header and the editable name field, so the name starts out
        // as the nickname.
        Glide.with(context).load(response.getAvatar()).placeholder(R.mipmap.default_user_avatar).error(R.mipmap.default_user_avatar).into(binding.ivAvatar);
        binding.tvUserName.setText(response.getNickname());
        binding.etName.setText(response.getNickname());

        longitude = response.getLongitude();
        latitude = response.getLatitude();
        binding.tvAddress.setText(response.getAddressName());
        binding.etAddressInfo.setText(response.getAddress());
        binding.etAllNum.setText(response.getBreedingNum());

        // An empty batch list still gets one blank row, so the form always shows a batch to edit.
        if (CollectionUtils.isEmpty(response.getBatchValue())) {
            batchAdapter.addData(new BatchBean());
        } else {
            batchAdapter.setNewData(response.getBatchValue());
        }

        // Keeping the loaded site image means a submit without a new upload resends the existing
        // one.
        sitImage = response.getSiteImg();
        Glide.with(this).load(response.getSiteImg()).into(binding.ivSiteProveImage);
        imageAdapter.setNewData(response.getBusiness());
    }

    private void showCategoryDialog() {
        List<String> firstPicker = new ArrayList<>();
        List<String> secondPicker = new ArrayList<>();

        // The first column lists every category title. The second starts with the children of
        // category 0, because the picker opens at (0,0,0).
        for (int i = 0; i < typeList.size(); i++) {
            firstPicker.add(typeList.get(i).getTitle());
        }

        List<PlantingTypeBean.DataBean.ChildBean> child = typeList.get(0).getChild();
        for (PlantingTypeBean.DataBean.ChildBean childBean : child) {
            secondPicker.add(childBean.getTitle());
        }

        if (pvType == null) {
            // On confirm, both category ids and a "first-second" name go into the selected batch.
            // For options1=1 and option2=0, the ids come from typeList[1] and its child[0], and
            // the name joins their two titles with a hyphen.
            pvType = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                batchAdapter.getData().get(selectPosition).setCategoryId1(typeList.get(options1).getId());
                batchAdapter.getData().get(selectPosition).setCategoryId2(typeList.get(options1).getChild().get(option2).getId());
                batchAdapter.getData().get(selectPosition).setCategoryName(String.format("%s-%s", typeList.get(options1).getTitle(), typeList.get(options1).getChild().get(option2).getTitle()));
                batchAdapter.notifyItemChanged(selectPosition);
            }).setLayoutRes(R.layout.pop_second_level, view -> {
                Button btnConfirm = view.findViewById(R.id.bt_confirm);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setText("选择种植类型");
                // Confirm calls returnData, which fires the callback above, then dismisses. Close
                // only dismisses, so nothing is written.
                btnConfirm.setOnClickListener(v -> {
                    pvType.returnData();
                    pvType.dismiss();
                });
                ivClose.setOnClickListener(v -> pvType.dismiss());
            }).setOptionsSelectChangeListener((options1, option2, options3) -> {
                secondPicker.clear();
                List<PlantingTypeBean.DataBean.ChildBean> child1 = typeList.get(options1).getChild();
                for (PlantingTypeBean.DataBean.ChildBean childBean : child1) {
                    secondPicker.add(childBean.getTitle());
                }
                pvType.setNPicker(firstPicker, secondPicker, new ArrayList<>());
                pvType.setSelectOptions(options1, option2, options3);
            }).setContentTextSize(15).setDividerColor(ContextCompat.getColor(this, R.color.c_ee))
                    .setLineSpacingMultiplier(3.5f).setTypeface(Typeface.DEFAULT_BOLD).setItemVisibleCount(4)
                    .setLabels("", "", "").build();
        }
        // Each time the picker opens it resets to the first category and its first child.
        pvType.setNPicker(firstPicker, secondPicker, new ArrayList<>());
        pvType.setSelectOptions(0, 0, 0);
        pvType.show();
    }

    public void onGetTypeInfo(PlantingTypeBean response) {
        // An empty result leaves typeList as it was, so the next tap fetches again.
        if (CollectionUtils.isEmpty(response.getData())) {
            ToastUtils.toast("暂无分类");
            return;
        }
        typeList = response.getData();
        showCategoryDialog();
    }

    public void onReviewSuccess(){
        StaffReviewEvent event = new StaffReviewEvent();
        // Posts action 1 so subscribers know this review succeeded, then closes.
        event.setAction(1);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's code is handled. A null intent returns early, and resultCode
        // is not checked.
        if (requestCode == 1002) {
            if (data == null) {
                return;
            }
            String title = data.getStringExtra("title");
            String address = data.getStringExtra("address");
            String select_pro = data.getStringExtra("pro");
            String select_city = data.getStringExtra("city");
            String select_area = data.getStringExtra("area");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");

            // The address line shows province, city and area separated by spaces.
            binding.tvAddress.setText(String.format("%s %s %s", select_pro, select_city, select_area));
            StringBuilder stringBuilder = new StringBuilder();
            // The province, city and area prefix is added only when both the address and the title
            // lack the province at their start. For pro "P", city "C", area "A", address "Road 5"
            // and title "Plaza", the result is "PCARoad 5 Plaza".
            if (!StringUtils.isEmpty(select_pro) && !StringUtils.isEmpty(address) && !address.startsWith(select_pro)) {
                //补全省市区
                if (!StringUtils.isEmpty(title) && !title.startsWith(select_pro)) {
                    stringBuilder.append(select_pro)
                            .append(select_city)
                            .append(select_area);
                }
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
            // Focuses the detail field and puts the cursor at its end so the staff can append to
            // it.
            binding.etAddressInfo.requestFocus();
            binding.etAddressInfo.setSelection(binding.etAddressInfo.getText().length());
        }
    }
}
