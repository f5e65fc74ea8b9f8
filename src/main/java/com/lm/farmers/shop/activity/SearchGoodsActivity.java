/*
 * Goods search screen that shows saved keywords as tags and searches when triggered by the
 * keyboard Enter key, the search button or icon, a history tag or a sort choice. Each new search
 * asks SearchGoodsPresenter for page 1, stores a non-empty keyword through RecordPreference, and
 * switches from the history panel to a two-column goods grid. Results come back through
 * onGetListData, which reads the shared page counter to decide whether to replace or append rows.
 * New searches and pull-to-refresh reset page to 1, and load-more increments it, so page must be
 * set before each request.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.adapter.shop.SearchGoodsAdapter;
import com.lm.farmers.adapter.shop.SearchHistoryAdapter;
import com.lm.farmers.bean.shop.GoodsBean;
import com.lm.farmers.databinding.ActivitySearchGoodsBinding;
import com.lm.farmers.shop.presenter.SearchGoodsPresenter;
import com.lm.farmers.utils.RecordPreference;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.GridSpaceDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 搜索界面
 */

public class SearchGoodsActivity extends XActivity<SearchGoodsPresenter, ActivitySearchGoodsBinding> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Result grid adapter, whose rows are replaced for page 1 and appended for later pages in
     * onGetListData.
     */
    private SearchGoodsAdapter searchAdapter;
    /**
     * 1-based page of the latest request, shared by startSearch, onRefresh, onLoadMoreRequested
     * and onGetListData, which uses it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Page size sent with every request and also the end-of-list test: a reply shorter than this
     * stops load-more.
     */
    private final int pageSize = 20;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchGoodsActivity.class);
        context.startActivity(starter);
    }

    @NonNull
    @Override
    public SearchGoodsPresenter newP() {
        return new SearchGoodsPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before initLoadMore attaches its listener to searchAdapter.
        initView();
        initAdapter();
        initLoadMore();
        //加载搜索记录
        initHistoryRecord();
    }

    private void initView() {
        binding.srlLayout.setOnRefreshListener(this);
        //点击键盘的【搜索】按钮
        binding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of Enter counts, so one press starts one search; returning true
            // consumes the event.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                startSearch(false);
                return true;
            }
            return false;
        });
        //返回键
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        //排序改变
        binding.sortLayout.setOnChangeSortListener((sort, choose) -> {
            // Only a chosen sort triggers a search, passing true so that it runs even with an
            // empty keyword.
            if (choose) {
                startSearch(true);
            }
        });
        //搜索按钮
        binding.tvSearch.setOnClickListener(v -> {
            startSearch(false);
        });
        //搜索图片
        binding.ivSearch.setOnClickListener(v -> {
            startSearch(false);
        });
    }

    private void initAdapter() {
        searchAdapter = new SearchGoodsAdapter(new ArrayList<>());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.rvList.addItemDecoration(new GridSpaceDecoration(context, 12f));
        binding.rvList.setLayoutManager(gridLayoutManager);
        binding.rvList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes the adapter's current data, so the item opened is the row that was
            // tapped.
            GoodsBean goodsBean = searchAdapter.getData().get(position);
            GoodsDetailActivity.start(context, goodsBean.getId());
        });
    }

    private void initLoadMore() {
        searchAdapter.setOnLoadMoreListener(this, binding.rvList);
        searchAdapter.setPreLoadNumber(3);//预先加载余下的item数
    }

    /**
     * 加载搜索历史记录标签
     */
    public void initHistoryRecord() {
        List<String> searchHistory = RecordPreference.getSearchHistory(this);
        // With saved keywords the history panel shows them as tags; with none, only the empty
        // layout is made visible.
        if (searchHistory.size() > 0) {
            binding.llHistory.setVisibility(View.VISIBLE);
            SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(this, searchHistory, binding.tagFlow);
            binding.tagFlow.setAdapter(searchHistoryAdapter);
            binding.tagFlow.setOnTagClickListener((view, position, parent) -> {
                binding.etSearch.setText(searchHistory.get(position));
                // Moves the cursor to the end of the inserted keyword.
                binding.etSearch.setSelection(searchHistory.get(position).length());
                //搜索前恢复排序为默认
                binding.sortLayout.setSort(0);
                startSearch(false);
                return false;
            });
        } else {
            //数据为空布局
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void loadListData() {
        // Reads the sort and the text currently in the field at request time, so refresh and
        // load-more use whatever the field now holds, not necessarily the last searched keyword.
        getP().getData(binding.sortLayout.getSort(), binding.etSearch.getText().toString(), page, pageSize);
    }

    /**
     * 开始搜索
     */
    private void startSearch(boolean sort) {
        String searchKey = binding.etSearch.getText().toString();
        // An empty keyword stops a typed search with a toast but is allowed for a sort change
        // (sort true), which then requests with an empty key.
        if (!sort && TextUtils.isEmpty(searchKey)) {
            ToastUtils.toast("请输入搜索内容");
            return;
        }
        // Every new search restarts at page 1 so that onGetListData replaces the list instead of
        // appending to it.
        page = 1;
        //不为空时，才缓存
        if (!TextUtils.isEmpty(searchKey)) {
            RecordPreference.saveSearchHistory(this, searchKey);
        }
        getP().getData(binding.sortLayout.getSort(), searchKey, page, pageSize);
        // The first search hides history and shows results; later searches find both panels
        // already switched.
        if (binding.llHistory.getVisibility() == View.VISIBLE) {
            binding.llHistory.setVisibility(View.GONE);
        }
        if (binding.llGoods.getVisibility() == View.GONE) {
            binding.llGoods.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before loading, so onGetListData sees page > 1 and appends the rows.
        page++;
        loadListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page so the refreshed reply replaces the list.
        page = 1;
        loadListData();
    }

    public void onGetListData(List<GoodsBean> data) {
        // Stops the refresh spinner only when this reply came from a pull-to-refresh.
        if (binding.srlLayout.isRefreshing()) {
            binding.srlLayout.finishRefresh();
        }
        if (page == 1) {
            searchAdapter.setNewData(data);
        } else {
            searchAdapter.addData(data);
        }
        // With pageSize 20, a reply of 20 rows keeps load-more open for the next page, while 7 or
        // 0 rows end it.
        if (data.size() >= pageSize) {
            searchAdapter.loadMoreComplete();
        } else {
            searchAdapter.loadMoreEnd();
        }
        // The empty view is attached only once, after the first reply, so it cannot show before
        // any search has returned.
        if (searchAdapter != null && searchAdapter.getEmptyView() == null) {
            searchAdapter.setEmptyView(empty());
        }
    }
}
