/*
 * Shows the user's recharge history as a paged list. The XListActivity base calls initListView to
 * wire refresh and paging, and it calls loadListData for each page. The screen uses the
 * withdrawal-record layout and overwrites that layout's texts.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.adapter.finance.RechargeRecordAdapter;
import com.lm.farmers.databinding.ActivityWithdrawalRecordBinding;
import com.lm.farmers.mine.presenter.RechargeRecordPresenter;

import java.util.ArrayList;

public class RechargeRecordActivity extends XListActivity<RechargeRecordPresenter, ActivityWithdrawalRecordBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeRecordActivity.class);
        context.startActivity(intent);
    }
    private RechargeRecordAdapter detailAdapter;

    @Override
    public RechargeRecordPresenter newP() {
        return new RechargeRecordPresenter();
    }

    @Override
    public void initListView() {
        // The adapter has to exist before setListViews receives it together with the refresh
        // layout and the list.
        initAdapter();
        setListViews(binding.srlLayout, binding.rvList, detailAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The layout is shared with the withdrawal-record screen, so both the title and the header
        // text are replaced here.
        binding.titleBar.getCenterTextView().setText("充值记录");
        binding.tvText.setText("充值记录");
        binding.titleBar.setListener((view, action, content) -> finish());
    }

    @Override
    public void loadListData(boolean firstLoad, Object data, int page, int limit) {
        // Passes the page and page size from the base class straight to the presenter.
        getP().getData(page, limit);
    }

    private void initAdapter() {
        detailAdapter = new RechargeRecordAdapter(new ArrayList<>());
        binding.rvList.setAdapter(detailAdapter);
    }
}
