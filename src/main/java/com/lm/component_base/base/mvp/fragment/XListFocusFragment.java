/*
 * Paged list fragment that defers its first load until it becomes visible. initData only builds
 * the views and hooks refresh. The first onXVisible from XFragment calls refreshList while
 * lazyLoad is true and then clears it; later showings reload only when visibleNeedRefresh has been
 * set. loadListData receives lazyLoad along with the refresh flag, page and page size. The
 * subclass returns results through onGetListData, which replaces or appends rows and sets the
 * load-more state.
 */
package com.lm.component_base.base.mvp.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.inner.IPresent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class XListFocusFragment<P extends IPresent, B extends ViewBinding>
        extends XFragment<P,B>
        implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected SmartRefreshLayout rlRefreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter adapter;
    protected int page = 1;
    protected int pageSize = 10;
    protected int setPreLoadNumber = 3;
    /**
     * Set to request a reload the next time the fragment is shown; cleared by that reload and by
     * every onGetListData call.
     */
    protected boolean visibleNeedRefresh = false;
    protected boolean lazyLoad = true;
    /**
     * Follows onXVisible and onXInvisible, so it matches the last visibility transition reported
     * by XFragment.
     */
    protected boolean isVisibleToUser = false;


    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            initListView();

            if (rlRefreshLayout != null) {
                rlRefreshLayout.setOnRefreshListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onXVisible(boolean isFirst, boolean isViewCreate) {
        super.onXVisible(isFirst, isViewCreate);
        isVisibleToUser = true;
        if (lazyLoad) {
            // refreshList runs before lazyLoad is cleared, so this first loadListData call
            // receives lazyLoad true and later calls receive false.
            refreshList();
            lazyLoad = false;
        } else if (visibleNeedRefresh) {
            refreshList();
            visibleNeedRefresh = false;
        }
    }

    @Override
    protected void onXInvisible() {
        super.onXInvisible();
        isVisibleToUser = false;
    }

    public void setListViews(SmartRefreshLayout rlRefreshLayout, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        this.rlRefreshLayout = rlRefreshLayout;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        initLoadMore();
    }

    public abstract void initListView();

    public abstract void loadListData(boolean lazyLoad, boolean isRefresh, Object refreshLayout, int page, int pageSize);

    protected void initLoadMore() {
        if (adapter != null && recyclerView != null) {
            adapter.setOnLoadMoreListener(this, recyclerView);
            adapter.setPreLoadNumber(setPreLoadNumber);
        }
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadListData(lazyLoad, true, rlRefreshLayout, page, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        // page advances before the adapter check, so it still increments when no request is sent.
        page = ++page;
        if (adapter == null) return;
        loadListData(lazyLoad, false, rlRefreshLayout, page, pageSize);
    }

    public void onGetListData(boolean isError, List data) {
        if (rlRefreshLayout != null && rlRefreshLayout.isRefreshing()) {
            rlRefreshLayout.finishRefresh();
        }
        // Cleared on every result, errors included, so a pending refresh-on-show request is
        // dropped.
        this.visibleNeedRefresh = false;
        if (adapter == null) return;
        // A failed request, which comes with no data, only ends the refresh animation here.
        if (isError) return;
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A full page keeps load-more open; for example, 7 rows with pageSize 10 end the list.
        if (data.size() >= pageSize) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        adapter.setEnableLoadMore(true);
        // The empty view is attached only once, on the first result while none is set.
        if (adapter != null && adapter.getEmptyView() == null) {
            setEmpty();
        }
    }

    private void setEmpty() {
        if (empty() != null) {
            adapter.setEmptyView(empty());
        }
    }

    public void refreshList() {
        page = 1;
        loadListData(lazyLoad, true, rlRefreshLayout, page, pageSize);
    }
}
