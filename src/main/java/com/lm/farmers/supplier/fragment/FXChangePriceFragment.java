/*
 * Shows a paged list of FX price changes. initListView builds an empty adapter and hands it, with
 * the refresh layout and list, to the base list fragment, whose paging calls loadListData to ask
 * the presenter for each page. When a load has onlyRefresh set but isRefresh clear, an
 * FXRefreshEvent is also posted on the default EventBus so any subscriber can react.
 */
package com.lm.farmers.supplier.fragment;

import android.os.Bundle;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.adapter.fx.FXChangePriceAdapter;
import com.lm.farmers.bean.fx.FXRefreshEvent;
import com.lm.farmers.databinding.FragmentCommentListBinding;
import com.lm.farmers.supplier.presenter.FXChangePricePresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>Description  :FX变更价格.</p>
 */
public class FXChangePriceFragment extends XListFocusFragment<FXChangePricePresenter, FragmentCommentListBinding> {
    private FXChangePriceAdapter changePriceAdapter;

    public static FXChangePriceFragment newInstance() {
        Bundle args = new Bundle();
        FXChangePriceFragment fragment = new FXChangePriceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListView() {
        // The adapter has to exist before setListViews receives it, so initAdapter runs first.
        initAdapter();
        setListViews(binding.srlLayout, binding.rvList, changePriceAdapter);
    }

    @Override
    public void loadListData(boolean isRefresh, boolean onlyRefresh, Object requestParams, int pageNum, int pageSize) {
        getP().getFXChangePriceList(pageNum, pageSize);
        if (onlyRefresh && !isRefresh) {
            EventBus.getDefault().post(new FXRefreshEvent());
        }
    }

    @Override
    public FXChangePricePresenter newP() {
        return new FXChangePricePresenter();
    }
    private void initAdapter() {
        changePriceAdapter = new FXChangePriceAdapter(new ArrayList<>());
        binding.rvList.setAdapter(changePriceAdapter);
    }
}
