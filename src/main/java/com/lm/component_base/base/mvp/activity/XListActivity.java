/*
 * Base activity for a pull-to-refresh, paged list. The subclass builds its views in initListView
 * and hands them over through setListViews, which also wires load-more. initData then hooks the
 * refresh listener, turns load-more off and asks loadListData for page 1. Refresh resets the
 * shared page counter and load-more advances it, and each then calls loadListData again. The
 * subclass reports results through onGetListData, which replaces or appends rows and sets the
 * load-more state.
 */
package com.lm.component_base.base.mvp.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.inner.IPresent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class XListActivity<P extends IPresent, B extends ViewBinding>
        extends XActivity<P, B>
        implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected SmartRefreshLayout rlRefreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter adapter;

    /**
     * The page number is 1-based and shared by refresh, load-more and onGetListData, which uses it
     * to choose between replacing and appending rows.
     */
    protected int page = 1;
    protected int pageSize = 10;
    protected int setPreLoadNumber = 3;

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // Runs first so that views passed to setListViews inside it are in place for the null
            // checks below; if they are still null, those steps are skipped.
            initListView();
            if (rlRefreshLayout != null) {
                rlRefreshLayout.setOnRefreshListener(this);
            }
            if (adapter != null) {
                // Load-more stays off until the first result arrives, and onGetListData turns it
                // back on.
                adapter.setEnableLoadMore(false);
            }
            loadListData(true, rlRefreshLayout, page, pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListViews(SmartRefreshLayout rlRefreshLayout, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        this.rlRefreshLayout = rlRefreshLayout;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        initLoadMore();
    }

    public abstract void initListView();

    public abstract void loadListData(boolean isRefresh, Object refreshLayout, int page, int pageSize);

    protected void initLoadMore() {
        if (adapter != null && recyclerView != null) {
            adapter.setOnLoadMoreListener(this, recyclerView);
            adapter.setPreLoadNumber(setPreLoadNumber);
        }
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadListData(true, rlRefreshLayout, page, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        if (adapter == null) return;
        // Increments page once; for example, 1 becomes 2 before the request.
        page = ++page;
        loadListData(false, rlRefreshLayout, page, pageSize);
    }

    public void onGetListData(boolean isError, List data) {
        if (rlRefreshLayout != null && rlRefreshLayout.isRefreshing()) {
            rlRefreshLayout.finishRefresh();
        }
        if (adapter == null) return;
        // A failed request, which comes with no data, only ends the refresh animation here.
        if (isError) return;
        // Page 1 replaces all rows, which covers both the first load and a refresh; later pages
        // append.
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A full page (for example 10 rows with pageSize 10) allows another load-more; fewer rows
        // mark the end of the list.
        if (data.size() >= pageSize){
            adapter.loadMoreComplete();
        }else {
            adapter.loadMoreEnd();
        }
        adapter.setEnableLoadMore(true);
        // The empty view is attached only once, on the first result while none is set.
        if (adapter != null && adapter.getEmptyView() == null) {
            setEmpty();
        }
    }

    protected void setEmpty() {
        if (empty() != null) {
            adapter.setEmptyView(empty());
        }
    }

    public void refreshList() {
        page = 1;
        loadListData(true, rlRefreshLayout, page, pageSize);
    }
}
