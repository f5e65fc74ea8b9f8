/*
 * Shows the paged list of wallet balance records and sets a transparent status bar with dark text.
 * The adapter starts empty, and each page request goes to the presenter. For a load-more that is
 * not a refresh, it also posts an FXRefreshEvent on the default EventBus.
 */
package com.lm.farmers.mine.fragment;

import android.os.Bundle;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.adapter.fx.FXWalletAdapter;
import com.lm.farmers.bean.fx.FXRefreshEvent;
import com.lm.farmers.databinding.FragmentCommentListBinding;
import com.lm.farmers.mine.presenter.FXWalletPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FXWalletFragment extends XListFocusFragment<FXWalletPresenter, FragmentCommentListBinding> {

    /**
     * Starts with an empty list; setListViews receives this instance, so initAdapter must run
     * first.
     */
    private FXWalletAdapter  walletAdapter;
    public static FXWalletFragment newInstance() {
        Bundle args = new Bundle();
        FXWalletFragment fragment = new FXWalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.srlLayout, binding.rvList, walletAdapter);
    }

    @Override
    public FXWalletPresenter newP() {
        return new FXWalletPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    public void loadListData(boolean is_ref, boolean is_load_more, Object params, int i, int i1) {
        // i is the page number and i1 the page size, passed through in that order.
        getP().getFXBalanceList(i,i1);
        // A refresh, where is_ref is true, never posts the event even if is_load_more is also
        // true.
        if (is_load_more && !is_ref) {
            EventBus.getDefault().post(new FXRefreshEvent());
        }
    }

    private void initAdapter() {
        walletAdapter = new FXWalletAdapter(new ArrayList<>());
        binding.rvList.setAdapter(walletAdapter);
    }

}
