/*
 * Shows wallet balance records as a paged list through WalletDetailAdapter. The base fragment
 * calls initListView to attach the adapter, then calls loadListData for each page, which forwards
 * nextPage and pageSize to WalletBalancePresenter. initData also makes the status bar transparent
 * with dark text.
 */
package com.lm.farmers.mine.fragment;

import android.os.Bundle;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.adapter.mine.WalletDetailAdapter;
import com.lm.farmers.databinding.LayoutCommenListBinding;
import com.lm.farmers.mine.presenter.WalletBalancePresenter;

import java.util.ArrayList;

public class WalletBalanceFragment extends XListFocusFragment<WalletBalancePresenter, LayoutCommenListBinding> {
    private WalletDetailAdapter balanceAdapter;
    @Override
    public WalletBalancePresenter newP() {
        return new WalletBalancePresenter();
    }

    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.refreshLayout,binding.recyclerView,balanceAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs after super.initData, using the mImmersionBar that the base class provides.
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    public void loadListData(boolean isRefresh, boolean isLoadMore, Object page, int nextPage, int pageSize) {
        getP().getData(nextPage,pageSize);
    }

    private void initAdapter(){
        // The list starts empty and has no click listeners, so rows are display only.
        balanceAdapter = new WalletDetailAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(balanceAdapter);
    }
}
