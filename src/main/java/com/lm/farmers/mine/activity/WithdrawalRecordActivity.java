/*
 * Shows the user's withdrawal records as a paged, refreshable list. The base list activity calls
 * initListView, which builds the adapter and passes it to setListViews with the refresh layout and
 * RecyclerView, and loadListData sends each page request to the presenter.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.adapter.mine.WithdrawalRecordAdapter;
import com.lm.farmers.databinding.ActivityWithdrawalRecordBinding;
import com.lm.farmers.mine.presenter.WithdrawalRecordPresenter;

import java.util.ArrayList;

/**
 * 提现记录
 */
public class WithdrawalRecordActivity extends XListActivity<WithdrawalRecordPresenter, ActivityWithdrawalRecordBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, WithdrawalRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    public WithdrawalRecordPresenter newP() {
        return new WithdrawalRecordPresenter();
    }

    @Override
    public void initListView() {
        // The adapter must exist before setListViews, which receives detailAdapter.
        initAdapter();
        setListViews(binding.srlLayout, binding.rvList, detailAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleBar.getCenterTextView().setText("提现记录");
        binding.tvText.setText("提现记录");
        // Any title-bar action closes the screen.
        binding.titleBar.setListener((v, action, tag) -> finish());
    }

    @Override
    public void loadListData(boolean loadMore, Object data, int pageNum, int pageSize) {
        // Only pageNum and pageSize reach the presenter; loadMore and data are ignored.
        getP().getData(pageNum, pageSize);
    }

    private WithdrawalRecordAdapter detailAdapter;

    private void initAdapter() {
        detailAdapter = new WithdrawalRecordAdapter(new ArrayList<>());
        binding.rvList.setAdapter(detailAdapter);
    }
}
