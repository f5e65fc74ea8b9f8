/*
 * Shows a paged list of abnormal-warning entries in a pull-to-refresh list. XListActivity calls
 * loadListData with the page wanted, and the presenter fetches that page. The adapter starts empty
 * and is handed to the base class, which fills it as pages arrive.
 */
package com.lm.farmers.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.adapter.home.AbnormalWarningAdapter;
import com.lm.farmers.databinding.ActivityCommonListBinding;
import com.lm.farmers.home.presenter.AbnormalWarningPresenter;

import java.util.ArrayList;

public class AbnormalWarningActivity extends XListActivity<AbnormalWarningPresenter, ActivityCommonListBinding> {

    private AbnormalWarningAdapter warningAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AbnormalWarningActivity.class));
    }

    @Override
    public AbnormalWarningPresenter newP() {
        return new AbnormalWarningPresenter();
    }

    /**
     * The adapter must exist before setListViews, so initAdapter runs first; otherwise the base
     * class would receive a null adapter.
     */
    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, warningAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base setup runs before the title bar is set, so list wiring from the base class is
        // already in place.
        super.initData(savedInstanceState);
        binding.titleBar.getCenterTextView().setText("异常预警");
        binding.titleBar.setListener((v, action, extra) -> {
            // A title-bar action of 2 closes the screen; any other action is ignored.
            if (action == 2) finish();
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object loadDataType, int currentPage, int pageSize) {
        // Only the page index and size reach the presenter; isRefresh and loadDataType are not
        // used here.
        getP().getData(currentPage, pageSize);
    }

    private void initAdapter() {
        warningAdapter = new AbnormalWarningAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(warningAdapter);
    }
}
