/*
 * Paged list of withdrawal records, built on XListActivity. initListView creates the adapter and
 * passes it to setListViews along with the refresh layout and the recycler view. Loading then goes
 * through loadListData, which forwards each page request to the presenter.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.adapter.mine.WithdrawalRecordAdapter;
import com.lm.farmers.databinding.ActivityFxwithdrawRecordBinding;
import com.lm.farmers.mine.presenter.FXWithdrawalRecordPresenter;

import java.util.ArrayList;

/**
 * 描述　:提现记录
 */
public class FXWithdrawRecordActivity extends XListActivity<FXWithdrawalRecordPresenter, ActivityFxwithdrawRecordBinding> {

    /**
     * Starts with an empty list and is handed to the base class in initListView.
     */
    private WithdrawalRecordAdapter detailAdapter;

    /**
     * 开启该页面
     *
     * @param context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FXWithdrawRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    public FXWithdrawalRecordPresenter newP() {
        return new FXWithdrawalRecordPresenter();
    }

    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.srlLayout, binding.rvList, detailAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // super.initData runs first, so the base class's own setup is not skipped.
        super.initData(savedInstanceState);
        binding.titleBar.getCenterTextView().setText("提现记录");
        binding.tvText.setText("提现记录");
        // Any title-bar action closes this screen.
        binding.titleBar.setListener((v, action, extra) -> {
            finish();
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object loadType, int page, int size) {
        // Only page and size are forwarded; isRefresh and loadType are not used here.
        getP().getFXWithdrawRecord(page, size);
    }

    private void initAdapter() {
        detailAdapter = new WithdrawalRecordAdapter(new ArrayList<>());
        binding.rvList.setAdapter(detailAdapter);
    }

}
