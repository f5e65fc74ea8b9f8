/*
 * Base lazy fragment for a refreshable, paged list. initData hooks the refresh listener and starts
 * the first page, either through autoRefresh, which leads to onRefresh, or by calling loadListData
 * directly. It then sets the adapter's load animation and load-more view. Refresh resets the page
 * and disables load-more while loading. Load-more advances the page and stops once the adapter
 * holds fewer rows than one page. The subclass calls initLoadMore itself once the adapter and
 * RecyclerView exist.
 */
package com.lm.component_base.base.mvp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.R;
import com.lm.component_base.base.mvp.inner.IPresent;
import com.lm.component_base.widget.CustomLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class XLazyListFragment<P extends IPresent, B extends ViewBinding>
        extends XLazyFragment<P, B>
        implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected SmartRefreshLayout rlRefreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter adapter;

    protected int page = 1;
    protected int pageSize = 10;
    /**
     * Records whether the latest request was a refresh (true) or a load-more (false), and is
     * passed to loadListData.
     */
    protected boolean isRefresh = true;

    protected boolean isNeedRefresh = false;

    /**
     * Component parameters
     */
    protected int setPreLoadNumber = 3;
    protected int mCurrentCounter = 0;
    protected int mTotalCounter = 0;


    /**
     * RecyclerView isEmpty show default or diy empty
     */
    protected boolean isDefEmpty = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        // When rlRefreshLayout is null, no first page is requested from here.
        if (rlRefreshLayout != null) {
            rlRefreshLayout.setOnRefreshListener(this);
            //是否需要数据监听自动刷新
            if (isNeedRefresh) {
                // autoRefresh reaches onRefresh through the listener set just above, so the
                // listener must be registered first.
                rlRefreshLayout.autoRefresh();
            } else {
                loadListData(true, rlRefreshLayout, page, pageSize);
            }
        }
        if (adapter != null) {
            adapter.openLoadAnimation();
            adapter.setLoadMoreView(new CustomLoadMoreView());
        }
    }

    //在已拿到数据源的情况下，必须开发者手动调用
    protected void initLoadMore() {
        if (adapter != null && recyclerView != null) {
            adapter.setOnLoadMoreListener(this, recyclerView);
            adapter.setPreLoadNumber(setPreLoadNumber);
            // Captures the number of rows the adapter holds at the time load-more is wired.
            mCurrentCounter = adapter.getData().size();
        }
    }

    public abstract void loadListData(boolean isRefresh, Object refreshLayout, int page, int pageSize);

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        //下拉刷新重置布尔值 - 重置索引
        page = 1;
        isRefresh = true;
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
        }
        loadListData(isRefresh, rlRefreshLayout, page, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        //上拉加载更多-索引自加1
        page = ++page;
        isRefresh = false;
        if (adapter == null) return;
        // This compares all rows held, not the last page alone. With pageSize 10, 8 rows end
        // load-more with no request, while 10 or more rows request the next page. page has already
        // advanced even when no request is sent.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.setEnableLoadMore(true);
            loadListData(isRefresh, rlRefreshLayout, page, pageSize);
        }
    }

    private void setEmpty() {
        // Shows the empty view only when the adapter has no rows. With isDefEmpty set, the default
        // image and text are filled in, so the layout from empty() must contain iv_none and
        // tv_text.
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(empty());
            if (isDefEmpty) {
                View emptyView = adapter.getEmptyView();
                ImageView ivNone = emptyView.findViewById(R.id.iv_none);
                TextView tvText = emptyView.findViewById(R.id.tv_text);
                ivNone.setImageResource(R.drawable.bg_none);
                tvText.setText("这里空空如也~");
            }
        }
    }
}
