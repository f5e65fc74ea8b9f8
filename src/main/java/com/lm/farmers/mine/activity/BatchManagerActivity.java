/*
 * Lists batches page by page through the XListActivity base class, which calls loadListData with
 * the page and page size to fetch from the presenter. Rows support delete, after a confirmation
 * dialog, and rename through EditBatchNameActivity (request 1011). The add button opens
 * AddBatchActivity (request 1009). curPos remembers the last tapped row and is shared by the
 * delete callback and the rename result.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.home.BatchManagerAdapter;
import com.lm.farmers.bean.BatchBean;
import com.lm.farmers.databinding.ActivityMyAddressBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.home.activity.AddBatchActivity;
import com.lm.farmers.mine.presenter.BatchManagerPresenter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

public class BatchManagerActivity extends XListActivity<BatchManagerPresenter, ActivityMyAddressBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BatchManagerActivity.class));
    }

    private BatchManagerAdapter batchAdapter;
    /**
     * Position of the last row whose delete or edit icon was tapped; onDelSuccess and the 1011
     * result both act on this index.
     */
    private int curPos;

    @Override
    public BatchManagerPresenter newP() {
        return new BatchManagerPresenter();
    }

    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.srlLayout, binding.rvList, batchAdapter);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The layout binding is shared with the address list, so the title and add-button text are
        // set here.
        binding.titleBar.getCenterTextView().setText("批次管理");
        binding.tvAdd.setText("添加");

        binding.titleBar.setListener((view, action, extra) -> {
            // action 2: left button
            if (action == 2) {
                finish();
            }
        });
        binding.llAdd.setOnClickListener((v) -> AddBatchActivity.startWithResult(this, 1009));
    }

    @Override
    public void loadListData(boolean loadMore, Object param, int page, int pageSize) {
        getP().getData(page, pageSize);
    }

    private void initAdapter() {
        batchAdapter = new BatchManagerAdapter(new ArrayList<>());
        binding.rvList.setAdapter(batchAdapter);
        batchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Recorded before branching, so a later delete success or rename result targets this
            // row.
            curPos = position;
            BatchBean bean = batchAdapter.getData().get(position);
            if (view.getId() == R.id.ic_del) {
                new XPopup.Builder(this).
                        asCustom(new BaseModelDialog(
                                this,
                                "确定要删除该批次吗？",
                                false,
                                () -> {
                                    // The delete request is sent only when the dialog is
                                    // confirmed; the row stays until onDelSuccess.
                                    getP().delBatch(bean.getBatchId());
                                })).show();
            } else if (view.getId() == R.id.iv_edit) {
                //修改
                EditBatchNameActivity.start(context, bean.getBatch(), bean.getBatchId(), 1011);
            }
        });
    }

    /**
     * Removes the row at curPos, so another row must not be tapped between confirming and success.
     */
    public void onDelSuccess() {
        batchAdapter.remove(curPos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1009) {
                // After an add, paging restarts at page 1 so the new batch appears in a fresh
                // first page.
                page = 1;
                getP().getData(page, pageSize);
            } else if (requestCode == 1011) {
                if (data == null) {
                    return;
                }
                String batch = data.getStringExtra("batch");
                String batchId = data.getStringExtra("batch_id");
                BatchBean bean = batchAdapter.getData().get(curPos);
                // Compares the returned batch_id with the row at curPos and updates the name in
                // place only when they match, avoiding a reload.
                if (bean.getBatchId().equals(batchId)) {
                    bean.setBatch(batch);
                    batchAdapter.notifyItemChanged(curPos);
                }
            }
        }
    }
}
