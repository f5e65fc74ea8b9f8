/*
 * Shows the paged record history of company shares in a shared common list layout. The base list
 * activity calls loadListData for each page, which passes the page flag, size, first-load marker
 * and refresh layout to the presenter. initData titles the page and turns the list into a white
 * card inset from the screen edges.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.finance.CorporateFinanceDetailAdapter;
import com.lm.farmers.databinding.ActivityCommonListBinding;
import com.lm.farmers.mine.presenter.CorporateFinanceDetailPresenter;
import com.lm.titlebar.utils.ScreenUtils;

import java.util.ArrayList;

/**
 * 功能描述：公对企入股记录明细
 */
public class CorporateFinanceDetailActivity extends XListActivity<CorporateFinanceDetailPresenter, ActivityCommonListBinding> {

    private CorporateFinanceDetailAdapter detailAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, CorporateFinanceDetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    public CorporateFinanceDetailPresenter newP() {
        return new CorporateFinanceDetailPresenter();
    }

    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, detailAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The common layout has no fixed title, so it is set here.
        binding.titleBar.getCenterTextView().setText("记录明细");
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2){
                finish();
            }
        });
        binding.recyclerView.setBackgroundResource(R.drawable.shape_white_9);
        // -1 is MATCH_PARENT for both width and height; the margins are 16dp at the sides and 10dp
        // at the top, with none at the bottom.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1,-1);
        marginLayoutParams.setMargins(ScreenUtils.dp2PxInt(this,16),ScreenUtils.dp2PxInt(this,10),ScreenUtils.dp2PxInt(this,16),0);
        binding.recyclerView.setLayoutParams(marginLayoutParams);
    }

    @Override
    public void loadListData(boolean isFirst, Object page, int flag, int pageSize) {
        // The refresh layout is handed over so the presenter can end the refresh or load-more
        // state itself.
        getP().getData(flag, pageSize, isFirst, binding.refreshLayout);
    }

    private void initAdapter() {
        detailAdapter = new CorporateFinanceDetailAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(detailAdapter);
    }
}
