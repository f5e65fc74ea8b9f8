/*
 * Base fragment for a list page with pull-to-refresh and paged load-more that starts loading page
 * 1 as soon as its data is initialised. The subclass's initListView must call setListViews so the
 * views exist before initData wires them. The subclass's loadListData makes the request and
 * reports back through onGetListData. The shared page counter decides whether results replace or
 * extend the adapter's data.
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

/**
 * describe：页面带有列表的Fragment基类，带有上下拉刷新，加载初始化处理，会启动时会请求网络
 */

public abstract class XListFragment<P extends IPresent,B extends ViewBinding> extends XFragment<P,B>
        implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set only by setListViews. If it is still null, initData stops and makes no request.
     */
    protected SmartRefreshLayout rlRefreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter adapter;

    /**
     * One-based page counter. Refresh resets it to 1 and each load-more adds one. onGetListData
     * replaces the data only while it equals 1.
     */
    protected int page = 1;
    /**
     * A response with fewer items than this is treated as the last page.
     */
    protected int pageSize = 10;
    //设置加载item的具体条目，默认为3
    protected int setPreLoadNumber = 3;
    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            initListView();
            if(rlRefreshLayout==null)
                return;
            rlRefreshLayout.setOnRefreshListener(this);
            // Load-more stays off until the first result arrives, so page 2 cannot be requested
            // while page 1 loads. onGetListData turns it back on.
            if(adapter!=null) adapter.setEnableLoadMore(false);
            loadListData(true, rlRefreshLayout, page, pageSize);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 初始化RecyclerView
     */
    public abstract void initListView();

    /**
     * 设置RecyclerView的View，注意所有的View必须提前设置
     */
    public void setListViews(SmartRefreshLayout rlRefreshLayout, RecyclerView recyclerView, BaseQuickAdapter adapter){
        this.rlRefreshLayout = rlRefreshLayout;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        initLoadMore();
    }
    protected void initLoadMore() {
        if(adapter == null||recyclerView == null)return;
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setPreLoadNumber(setPreLoadNumber);
    }

    /**
     * 加载数据
     */
    public abstract void loadListData(boolean showLoading, Object refreshLayout, int page, int pageSize);

    //刷新会调用loadListData
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadListData(true, rlRefreshLayout, 1, pageSize);
    }

    //加载更多时候会调用loadListData
    @Override
    public void onLoadMoreRequested() {
        if(adapter==null)return;
        page++;
        loadListData(false, rlRefreshLayout, page, pageSize);
    }

    //请求完成调用此方法
    @SuppressWarnings("unchecked")
    public void onGetListData(boolean isError,List data){
        // The refresh is finished before any other check, so the spinner stops even on error or
        // with no adapter.
        if(rlRefreshLayout!=null&&rlRefreshLayout.isRefreshing())  rlRefreshLayout.finishRefresh();
        if(adapter==null)return;
        if(isError)return;
        if(page==1){
            adapter.setNewData(data);
        }else{
            adapter.addData(data);
        }
        // With pageSize 10, a response of 10 items calls loadMoreComplete so the next page can be
        // requested, while 7 items calls loadMoreEnd. On success, data must be non-null.
        if(data.size()>=pageSize){
            adapter.loadMoreComplete();
        }else{
            adapter.loadMoreEnd();
        }
        adapter.setEnableLoadMore(true);
        // The empty view is installed once, from empty(). A null result leaves the list with no
        // empty view.
        if(adapter.getEmptyView() == null){
            setEmpty();
        }
    }

    private void setEmpty() {
        if(empty()!=null)adapter.setEmptyView(empty());
    }

    /**
     * Same request as onRefresh, for callers that reload without a pull gesture.
     */
    public void refreshList() {
        page = 1;
        loadListData(true, rlRefreshLayout, 1, pageSize);
    }
}
