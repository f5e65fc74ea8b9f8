/*
 * Adds a planting record from a two-level category, a planting scale and a crop photo, and submits
 * them through the presenter. Categories are requested in initData. When they arrive,
 * onGetTypeInfo builds a linked two-column picker whose second column follows the first. The photo
 * is picked via PicSelectHelper after a permission check, uploaded by the presenter, and the
 * returned URL is stored in img by onUploadImage. The confirm button checks that a category, a
 * scale and an image are present before calling commit.
 */
package com.lm.farmers.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.bean.PlantingTypeBean;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.databinding.ActivityAddPlantBinding;
import com.lm.farmers.dialog.PermissionDesDialog;
import com.lm.farmers.dialog.bean.PermissionGroup;
import com.lm.farmers.dialog.interfaces.OnGrantedClickCallBack;
import com.lm.farmers.home.presenter.AddPlantPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class AddPlantActivity extends XActivity<AddPlantPresenter, ActivityAddPlantBinding> {

    private List<PlantingTypeBean.DataBean> typeList;
    /**
     * Both ids start empty rather than null, so the TextUtils.isEmpty check on confirm treats "not
     * chosen yet" the same way in either case.
     */
    private String category_id1 = "";
    private String category_id2 = "";
    /**
     * Built only when the category list is non-empty; the tap handler checks typeList first, so
     * pvType is never shown while still null.
     */
    private OptionsPickerView pvType;
    /**
     * Set only from a successful upload response, never from the local file path.
     */
    private String img = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddPlantActivity.class));
    }

    @Override
    public AddPlantPresenter newP() {
        return new AddPlantPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        getP().getType();
    }

    private void initViews() {
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2) finish();
        });
        binding.tvType.setOnClickListener(v -> {
            if (typeList != null && typeList.size() > 0) {
                pvType.show();
            } else {
                ToastUtils.toast("暂无分类");
            }
        });
        binding.flPlantImg.setOnClickListener(view -> {
            // The picker opens directly only if all three permissions are already granted;
            // otherwise an explanation dialog is shown first, and its granted callback opens the
            // same picker.
            if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                PicSelectHelper.getInstance().
                        asHead(mActivity, path -> {
                            // The local path is handed to the presenter for upload; the image is
                            // shown only after onUploadImage gets the remote URL.
                            getP().uploadImg(path);
                        });
            } else {
                StringBuilder content = new StringBuilder();
                content.append("1.拍照权限：用于您拍摄图片！\n").
                        append("2.存储权限：用于您从相册中选择图片上传和存储您拍摄的图片！\n");
                new XPopup.Builder(AddPlantActivity.this).asCustom(
                        new PermissionDesDialog(AddPlantActivity.this, content.toString(), PermissionGroup.MEDIA_STORAGE, new OnGrantedClickCallBack() {
                            @Override
                            public void granted() {
                                PicSelectHelper.getInstance().asHead(mActivity, path -> {
                                    getP().uploadImg(path);
                                });
                            }

                            @Override
                            public void refuse() {

                            }
                        })
                ).show();
            }
        });
        binding.btnConfirm.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick(binding.btnConfirm.getId())) return;
            // Only the first-level id is checked, because both ids are set together in the
            // picker's select callback.
            if (TextUtils.isEmpty(category_id1)) {
                ToastUtils.toast("请选择种植类型");
                return;
            }
            String scale = binding.etScale.getText().toString();
            if (TextUtils.isEmpty(scale)) {
                ToastUtils.toast("请填写种植规模");
                return;
            }
            if (TextUtils.isEmpty(img)) {
                ToastUtils.toast("请上传农作物图片");
                return;
            }
            getP().commit(category_id1, category_id2, scale, img);
        });
    }

    private void initPickerView() {
        // options0 holds first-level titles. options1 is a single child list that is rebuilt in
        // place whenever the first column changes, seeded here with the children of the first
        // category.
        List<String> options0 = new ArrayList<>();
        final List<String> options1 = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            options0.add(typeList.get(i).getTitle());
        }
        // Index 0 is safe to use because onGetTypeInfo calls this method only when typeList has at
        // least one entry.
        for (PlantingTypeBean.DataBean.ChildBean childBean : typeList.get(0).getChild()) {
            options1.add(childBean.getTitle());
        }
        // When the picker returns data, the two indices select a category and its child. Example:
        // indices 1 and 2 give typeList[1].id and typeList[1].child[2].id, and the label reads
        // "title1-childTitle2".
        pvType = new OptionsPickerBuilder(this, (options1Index, options2Index, options3, v) -> {
            category_id1 = typeList.get(options1Index).getId();
            category_id2 = typeList.get(options1Index).getChild().get(options2Index).getId();
            binding.tvType.setText(String.format("%s-%s", typeList.get(options1Index).getTitle(), typeList.get(options1Index).getChild().get(options2Index).getTitle()));
        })
                .setLayoutRes(R.layout.pop_second_level, v -> {
                    // Despite its name, btCancel is looked up as the confirm button; it commits
                    // the selection through returnData before dismissing the picker.
                    Button btCancel = v.findViewById(R.id.bt_confirm);
                    ImageView ivCancel = v.findViewById(R.id.iv_close);
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("选择种植类型");
                    btCancel.setOnClickListener(v1 -> {
                        pvType.returnData();
                        pvType.dismiss();
                    });
                    // The close icon dismisses the picker without returning data, so earlier
                    // choices stay unchanged.
                    ivCancel.setOnClickListener(v12 -> pvType.dismiss());
                })
                .setOptionsSelectChangeListener((options1Index, option2, options3) -> {
                    // Changing the first column reloads its children into options1, then re-sets
                    // the pickers and restores the current indices so the wheel shows the new
                    // child list.
                    options1.clear();
                    for (PlantingTypeBean.DataBean.ChildBean childBean : typeList.get(options1Index).getChild()) {
                        options1.add(childBean.getTitle());
                    }
                    pvType.setNPicker(options0, options1, new ArrayList<>());
                    pvType.setSelectOptions(options1Index, option2, options3);
                })
                .setContentTextSize(15)
                .setDividerColor(ContextCompat.getColor(this, R.color.c_ee))
                .setLineSpacingMultiplier(3.5f)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setItemVisibleCount(4)
                .setLabels("", "", "")
                .build();
        // The initial state shows the first category with its first child selected; the third
        // column is always empty.
        pvType.setNPicker(options0, options1, new ArrayList<>());
        pvType.setSelectOptions(0, 0, 0);
    }

    // 获取分类
    public void onGetTypeInfo(PlantingTypeBean bean) {
        // An empty or null list leaves pvType unbuilt, and the type tap then shows the "no
        // categories" toast.
        typeList = bean.getData();
        if (typeList != null && typeList.size() > 0) {
            initPickerView();
        }
    }

    // 上传图片
    public void onUploadImage(UploadImgBean bean) {
        // Only the first uploaded URL is used; an empty upload list leaves img and the preview
        // unchanged.
        if (bean.getUpload_list().size() > 0) {
            img = bean.getUpload_list().get(0);
            Glide.with(this).load(img).centerCrop().into(binding.ivPlantImg);
        }
    }

    // 提交成功
    public void onCommitSuccess() {
        ToastUtils.toast("添加成功");
        finish();
    }

}
