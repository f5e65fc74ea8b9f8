/*
 * Edits a list of product detail images supplied by the caller and returns the edited list. start
 * opens the screen for a result with request code 9000. Confirm puts the adapter's current list
 * under "imageList" and finishes with result code 9000; the caller must check for that code rather
 * than RESULT_OK.
 */
package com.lm.farmers.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.CActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.adapter.supplier.SupplierGoodsDetailAdapter;
import com.lm.farmers.databinding.ActivitySubSupplierGoodDetailBinding;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 功能：商品信息 - 信息录入-商品详情
 */
public class EditGoodsDetailActivity extends CActivity<ActivitySubSupplierGoodDetailBinding> {

    /**
     * Comes straight from the launch intent and becomes the adapter's initial data.
     */
    private ArrayList<String> imageList;
    private SupplierGoodsDetailAdapter detailAdapter;

    public static void start(Activity activity, ArrayList<String> imageList) {
        Intent intent = new Intent(activity, EditGoodsDetailActivity.class);
        intent.putStringArrayListExtra("imageList", imageList);
        activity.startActivityForResult(intent, 9000);
    }

    @Override
    public void initData(Bundle bundle) {
        imageList = getIntent().getStringArrayListExtra("imageList");
        initAdapter();
        initView();
    }

    private void initView() {
        binding.titleBar.setListener((view, action, intent) -> {
            // 2：左侧返回按钮
            if (action == 2) {
                finish();
            }
        });
        // Each pick allows up to nine images, whatever the current count. The scroll is posted so
        // it runs after the new items are laid out, landing on the last one.
        binding.btnAddContent.setOnClickListener(v -> MyUtils.uploadImageList(this, 9, list -> {
            detailAdapter.addData(list);
            binding.rvImages.post(() -> binding.rvImages.smoothScrollToPosition(detailAdapter.getItemCount() - 1));
        }));

        binding.btnConfirm.setOnClickListener(v -> {
            // The empty check comes before the double-click guard, so the toast appears on every
            // tap while the list is empty.
            if (detailAdapter.getData().isEmpty()) {
                ToastUtils.toast("请先添加内容");
                return;
            }
            if (ClickUtils.isFastDoubleClick(binding.btnConfirm.getId())) {
                return;
            }
            // Reuses the launching intent, so its original extras travel back too, with
            // "imageList" replaced by the edited list.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            //商品详情图
            bundle.putStringArrayList("imageList", new ArrayList<>(detailAdapter.getData()));
            intent.putExtras(bundle);
            setResult(9000, intent);
            finish();
        });
    }

    private void initAdapter() {
        // The adapter also receives the RecyclerView it is attached to.
        detailAdapter = new SupplierGoodsDetailAdapter(imageList, binding.rvImages);
        detailAdapter.setOnItemClickListener((adapter, view, position) -> PicSelectHelper.getInstance().asPreviewList(mActivity, detailAdapter.getData(), position));
        detailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.ivDel == view.getId()) {
                detailAdapter.remove(position);
            }

        });
        binding.rvImages.setAdapter(detailAdapter);
    }
}
