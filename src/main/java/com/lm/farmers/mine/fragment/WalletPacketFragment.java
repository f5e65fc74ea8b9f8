/*
 * Shows change-wallet records as a paged list through WalletDetailAdapter. The base fragment calls
 * initListView to attach the adapter, and loadListData forwards nextPage and pageSize to
 * WalletPacketPresenter. initData additionally sets a transparent status bar with dark text.
 */
package com.lm.farmers.mine.fragment;

import android.os.Bundle;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.adapter.mine.WalletDetailAdapter;
import com.lm.farmers.databinding.LayoutCommenListBinding;
import com.lm.farmers.mine.presenter.WalletPacketPresenter;

import java.util.ArrayList;

//零钱包
public class WalletPacketFragment extends XListFocusFragment<WalletPacketPresenter, LayoutCommenListBinding> {
    private WalletDetailAdapter balanceAdapter;
    @Override
    public WalletPacketPresenter newP() {
        return new WalletPacketPresenter();
    }

    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.refreshLayout,binding.recyclerView,balanceAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs after super.initData and uses the mImmersionBar that the base class provides.
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    public void loadListData(boolean isRefresh, boolean isLoadMore, Object page, int nextPage, int pageSize) {
        // isRefresh, isLoadMore and page are unused, and only the page number and size go to the
        // presenter.
        getP().getData(nextPage,pageSize);
    }

    private void initAdapter(){
        balanceAdapter = new WalletDetailAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(balanceAdapter);
    }
}
