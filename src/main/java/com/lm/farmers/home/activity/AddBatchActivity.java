/*
 * Collects a new breeding batch and submits it through the presenter: batch name, egg type, head
 * count, chick age in days, a list of house numbers and an uploaded introduction-certificate
 * image. Egg types are fetched from the presenter on the first tap and cached in eggTypeList, so
 * later taps reuse the cached list for the wheel dialog. The house-number rows live in the
 * adapter's own data list, which is edited in place and sent as-is on confirm. On success the
 * screen sets RESULT_OK, so a caller that used startWithResult can refresh.
 */
package com.lm.farmers.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.staff.StaffBatchSheNumAdapter;
import com.lm.farmers.bean.EggsInfoTypeBean;
import com.lm.farmers.databinding.ActivityAddBatchBinding;
import com.lm.farmers.dialog.BaseWheelDialog;
import com.lm.farmers.home.presenter.AddBatchPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class AddBatchActivity extends XActivity<AddBatchPresenter, ActivityAddBatchBinding> {

    /**
     * Null until the first successful egg-type fetch; after that it backs both the dialog options
     * and the index lookup in showEggTypeDialog.
     */
    private List<EggsInfoTypeBean.DataBean> eggTypeList;
    /**
     * The type code of the chosen egg type, not its display title; it stays null until the user
     * picks one.
     */
    private String eggType;
    /**
     * URL of the uploaded certificate image; it is required before submitting.
     */
    private String proveImg;
    private StaffBatchSheNumAdapter sheNumAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddBatchActivity.class));
    }

    public static void startWithResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddBatchActivity.class), requestCode);
    }

    @Override
    public AddBatchPresenter newP() {
        return new AddBatchPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        initAdapter();
    }

    private void initView() {
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2) finish();
        });
        binding.llEggType.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick(binding.llEggType.getId())) return;
            // Lazy fetch: an empty cache triggers a network request, and onGetEggTypeInfo opens
            // the dialog once data arrives.
            if (CollectionUtils.isEmpty(eggTypeList)) {
                getP().getEggType();
            } else {
                showEggTypeDialog();
            }
        });
        binding.flCertificate.setOnClickListener(view -> {
            // The callback both stores the image URL for submission and previews it, so the
            // preview always matches what will be sent.
            MyUtils.uploadImage(this, img -> {
                proveImg = img;
                Glide.with(context).load(proveImg).into(binding.ivCertificate);
            });
        });
        binding.btnConfirm.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick(binding.btnConfirm.getId())) return;
            // Fields are checked in screen order, and the first missing one stops submission with
            // its own toast. House numbers are not validated, so empty rows are sent as empty
            // strings.
            String batchName = binding.etBatch.getText().toString();
            if (TextUtils.isEmpty(batchName)) {
                ToastUtils.toast("请填写养殖批次");
                return;
            }
            if (TextUtils.isEmpty(eggType)) {
                ToastUtils.toast("请选择鸡蛋类型");
                return;
            }
            String batchNum = binding.etBatchNum.getText().toString();
            if (TextUtils.isEmpty(batchNum)) {
                ToastUtils.toast("请填写养殖数量");
                return;
            }
            String batchDay = binding.etBatchDay.getText().toString();
            if (TextUtils.isEmpty(batchDay)) {
                ToastUtils.toast("请填写鸡的日龄");
                return;
            }
            if (TextUtils.isEmpty(proveImg)) {
                ToastUtils.toast("请上传引种证明图片");
                return;
            }
            getP().addBatch(batchName, batchDay, batchNum, eggType, sheNumAdapter.getData(), proveImg);
        });
    }

    private void initAdapter() {
        List<String> sheNumList = new ArrayList<>();
        // Starts with one blank row, so the list is never empty on first show; row 0 acts as the
        // add button.
        sheNumList.add("");
        binding.rvSheNum.setLayoutManager(new LinearLayoutManager(context));
        sheNumAdapter = new StaffBatchSheNumAdapter(sheNumList);
        sheNumAdapter.setListener((position, text) -> {
            // Typed text is written straight into the adapter's data list, which is what getData()
            // later hands to addBatch.
            sheNumAdapter.getData().set(position, text);
            sheNumAdapter.notifyItemChanged(position);
        });
        sheNumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.ivAction == view.getId()) {
                // The action icon on row 0 appends a blank row, while on any other row it deletes
                // that row. Row 0 itself can never be removed.
                if (position == 0) {
                    sheNumAdapter.addData("");
                } else {
                    sheNumAdapter.remove(position);
                }
            }
        });
        binding.rvSheNum.setAdapter(sheNumAdapter);
    }

    // 获取鸡蛋类型
    public void onGetEggTypeInfo(EggsInfoTypeBean bean) {
        // A non-empty result is cached and shown right away; an empty one leaves the cache empty,
        // so the next tap fetches again.
        if (!bean.getData().isEmpty()) {
            eggTypeList = bean.getData();
            showEggTypeDialog();
        } else {
            ToastUtils.toast("暂无鸡蛋类型");
        }
    }

    private void showEggTypeDialog() {
        List<String> options = new ArrayList<>();
        // Options keep the order of eggTypeList, so the wheel's selected position maps directly
        // back to the same bean.
        for (EggsInfoTypeBean.DataBean dataBean : eggTypeList) {
            options.add(dataBean.getTitle());
        }
        new XPopup.Builder(AddBatchActivity.this)
                .asCustom(new BaseWheelDialog(AddBatchActivity.this, options, "鸡蛋类型", (content, position) -> {
                    // The picked position indexes eggTypeList to get the type code, while the
                    // visible title goes to the label.
                    eggType = eggTypeList.get(position).getType();
                    binding.tvEggType.setText(content);
                })).show();
    }

    public void onCommitSuccess() {
        ToastUtils.toast("添加成功");
        setResult(RESULT_OK);
        finish();
    }
}
