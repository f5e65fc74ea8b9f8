/*
 * Shows wallet deposit records as a paged list through WalletDetailAdapter. The base fragment
 * calls initListView to attach the adapter, then loadListData for each page, which hands nextPage
 * and pageSize to WalletDepositPresenter. initData additionally sets a transparent status bar with
 * dark text.
 */
package com.lm.farmers.mine.fragment;

import android.os.Bundle;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.adapter.mine.WalletDetailAdapter;
import com.lm.farmers.databinding.LayoutCommenListBinding;
import com.lm.farmers.mine.presenter.WalletDepositPresenter;

import java.util.ArrayList;

public class WalletDepositFragment extends XListFocusFragment<WalletDepositPresenter, LayoutCommenListBinding> {
    private WalletDetailAdapter balanceAdapter;
    @Override
    public WalletDepositPresenter newP() {
        return new WalletDepositPresenter();
    }

    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.refreshLayout,binding.recyclerView,balanceAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Called after super.initData and uses the base class's mImmersionBar.
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    public void loadListData(boolean isRefresh, boolean isLoadMore, Object page, int nextPage, int pageSize) {
        getP().getData(nextPage,pageSize);
    }

    private void initAdapter(){
        // Starts with an empty list and no click handling, so rows only display records.
        balanceAdapter = new WalletDetailAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(balanceAdapter);
    }
}
