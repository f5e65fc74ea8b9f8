/*
 * Shows a paged list of news items filtered by a type passed in the intent, and opens the detail
 * screen for the tapped item's id. The type is read before the base setup, so it is already set
 * when the base class asks loadListData for a page. Each request sends that type along with the
 * page index and size to the presenter.
 */
package com.lm.farmers.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.adapter.quotation.InformationAdapter;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.databinding.ActivityCommonListBinding;
import com.lm.farmers.home.presenter.InformationListPresenter;
import com.lm.farmers.staff.InformationDetailActivity;
import com.lm.farmers.weight.LinearSpaceDecoration;

import java.util.ArrayList;

public class InformationListActivity extends XListActivity<InformationListPresenter, ActivityCommonListBinding> {

    /**
     * Defaults to 1 when the launching intent carries no "type" extra.
     */
    private int pageType;
    private InformationAdapter mAdapter;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, InformationListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public InformationListPresenter newP() {
        return new InformationListPresenter();
    }

    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, mAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The type must be read before super.initData, so that any page load started from the base
        // setup sends the right type rather than 0.
        pageType = getIntent().getIntExtra("type", 1);
        super.initData(savedInstanceState);
        binding.titleBar.getCenterTextView().setText("资讯");
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2) finish();
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object loadDataType, int currentPage, int pageSize) {
        getP().getInformationList(pageType, currentPage, pageSize);
    }

    private void initAdapter() {
        mAdapter = new InformationAdapter(new ArrayList<InformationBean>());
        binding.recyclerView.setAdapter(mAdapter);
        // Adds spacing between list items using the values 20f and 10f.
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context, 20f, 10f));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bean is taken from the adapter's current data at the tapped position, so the id
            // always matches the row on screen.
            InformationBean bean = mAdapter.getData().get(position);
            InformationDetailActivity.start(context, bean.getId());
        });
    }
}
