/*
 * Shows a shop catalogue: top-level categories become tabs, each tab's sub-categories fill a side
 * list, and goods for the chosen sub-category appear in a two-column paged grid. initData builds
 * the views and adapters, then asks the presenter for categories; onGetCategoryList builds the
 * tabs, and selecting one picks its first sub-category and reloads goods. Search text, sort order,
 * secondCategoryId and page are shared fields that every goods request reads. refreshData resets
 * page to 1 and load-more increments it, which decides whether onGetGoodList replaces or appends
 * results.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.shop.CategoryGoodsAdapter;
import com.lm.farmers.adapter.shop.CategoryLeftAdapter;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.bean.shop.GoodsBean;
import com.lm.farmers.bean.supplier.GoodCategoryBean;
import com.lm.farmers.databinding.ActivityCategoryBinding;
import com.lm.farmers.shop.presenter.CategoryPresenter;
import com.lm.farmers.weight.CenterLayoutManager;
import com.lm.farmers.weight.GridSpaceDecoration;
import com.lm.titlebar.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends XActivity<CategoryPresenter, ActivityCategoryBinding> {

    private List<GoodCategoryBean> categoryList;
    private CategoryGoodsAdapter goodsAdapter;
    /**
     * Starts at -1, outside any tab index, so the first tab selection always passes the duplicate
     * check in onChangeTabPosition and loads data.
     */
    private int tabPosition = -1;
    private CategoryLeftAdapter secondCategoryAdapter;
    private String secondCategoryId;
    private String searchKey;
    private int page = 1;
    private int pageSize = 20;

    public static void start(Context context) {
        Intent intent = new Intent(context, CategoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CategoryPresenter newP() {
        return new CategoryPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        initAdapter();
        getP().getCategoryList();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    private void initViews() {
        binding.titleBar.setListener((view, action, extra) -> {
            // action 2: left (back) button
            if (action == 2) {
                finish();
            }
        });

        binding.etSearchKey.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP means one Enter press (a down and an up event) runs one
            // search; returning true consumes the key.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                searchKey = binding.etSearchKey.getText().toString();
                KeyboardUtils.hideSoftInput(this);
                refreshData();
                return true;
            }

            return false;
        });

        binding.ivSearch.setOnClickListener(view -> {
            searchKey = binding.etSearchKey.getText().toString();
            KeyboardUtils.hideSoftInput(this);
            refreshData();
        });

        binding.sortLayout.setOnChangeSortListener((sort, fromUser) -> {
            // Only user-made sort changes reload, so setting the sort from code does not send an
            // extra request.
            if (fromUser) {
                refreshData();
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
    }

    private void initAdapter() {
        CenterLayoutManager leftLayoutManager = new CenterLayoutManager(context);
        binding.rvSecondCategory.setLayoutManager(leftLayoutManager);
        secondCategoryAdapter = new CategoryLeftAdapter(new ArrayList<>());
        secondCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Unchecks every other entry so exactly one sub-category stays highlighted, then
            // redraws the whole list.
            for (int i = 0; i < secondCategoryAdapter.getData().size(); i++) {
                secondCategoryAdapter.getData().get(i).setChecked(i == position);
            }
            secondCategoryId = secondCategoryAdapter.getData().get(position).getId();
            secondCategoryAdapter.notifyDataSetChanged();
            leftLayoutManager.smoothScrollToPosition(binding.rvSecondCategory, new RecyclerView.State(), position);
            refreshData();
        });
        binding.rvSecondCategory.setAdapter(secondCategoryAdapter);

        GridLayoutManager goodsLayoutManager = new GridLayoutManager(context, 2);
        goodsAdapter = new CategoryGoodsAdapter(new ArrayList<>());
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsBean bean = goodsAdapter.getData().get(position);
            NavigateUtils.goGoodsDetailPage(context, bean.getId());
        });
        goodsAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request, so onGetGoodList sees page > 1 and appends
            // rather than replacing.
            page++;
            getP().getGoodList(
                    page,
                    pageSize,
                    searchKey,
                    secondCategoryId,
                    binding.sortLayout.getSort());
        }, binding.rvGoods);
        // Load-more fires when the grid is within 2 items of its end, before the user reaches the
        // bottom.
        goodsAdapter.setPreLoadNumber(2);
        binding.rvGoods.addItemDecoration(new GridSpaceDecoration(context, 10, 0));
        binding.rvGoods.setLayoutManager(goodsLayoutManager);
        binding.rvGoods.setAdapter(goodsAdapter);

    }

    /**
     * Every filter change goes through here; resetting page to 1 makes the next result replace the
     * grid.
     */
    private void refreshData() {
        page = 1;
        getP().getGoodList(
                page,
                pageSize,
                searchKey,
                secondCategoryId,
                binding.sortLayout.getSort());
    }

    public void onGetCategoryList(List<GoodCategoryBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Prepend an "all" entry to each category's sub-categories
        for (GoodCategoryBean b : list) {
            if (b.getChildren() == null) {
                b.setChildren(new ArrayList<>());
            }
            b.getChildren().add(0, new GoodCategoryBean(b.getId(), "全部"));
        }
        categoryList = list;
        initTabLayout();
    }

    private void initTabLayout() {
        // Clears old tabs so a repeat category load does not add duplicates.
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < categoryList.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_supplier_order_tab, null);
            TextView textView = view.findViewById(R.id.tvContent);
            textView.setText(categoryList.get(i).getTitle());
            textView.setBackgroundResource(R.drawable.shape_white_20);
            textView.setTextColor(Color.BLACK);

            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view));
        }
        binding.tabLayout.setTabRippleColor(null);

        // First tab gets 20dp left and 6dp right, last 6dp left and 20dp right, the rest 6dp each
        // side. With a single tab only the first-tab branch runs.
        int smallSpace = ScreenUtils.dp2PxInt(context, 6);
        int largeSpace = ScreenUtils.dp2PxInt(context, 20);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // Child 0 of the TabLayout is the strip that holds one view per tab, in tab order.
            View tabView = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            if (i == 0) {
                layoutParams.setMargins(largeSpace, 0, smallSpace, 0);
            } else if (i == (binding.tabLayout.getTabCount() - 1)) {
                layoutParams.setMargins(smallSpace, 0, largeSpace, 0);
            } else {
                layoutParams.setMargins(smallSpace, 0, smallSpace, 0);
            }
            tabView.setLayoutParams(layoutParams);
            tabView.setPadding(0, 0, 0, 0);
            tabView.requestLayout();
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tvContent);
                    textView.setBackgroundResource(R.drawable.shape_theme_20);
                    textView.setTextColor(Color.WHITE);
                }
                onChangeTabPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tvContent);
                    textView.setBackgroundResource(R.drawable.shape_white_20);
                    textView.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The first tab added is already selected, so the select() call below arrives
                // here, not in onTabSelected. That is why this callback also styles the tab and
                // calls onChangeTabPosition.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tvContent);
                    textView.setBackgroundResource(R.drawable.shape_theme_20);
                    textView.setTextColor(Color.WHITE);
                }
                onChangeTabPosition(tab.getPosition());
            }
        });

        // Selecting after the listener is attached makes the first tab load its sub-categories and
        // goods.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (tab != null) {
            tab.select();
        }
    }

    private void onChangeTabPosition(int position) {
        // Repeat selection of the current tab is ignored, so reselecting does not reload.
        if (tabPosition == position) return;
        tabPosition = position;
        List<GoodCategoryBean> secondCategoryList = categoryList.get(position).getChildren();
        if (secondCategoryList != null) {
            // Checks only the first sub-category (the prepended "all" entry) and takes its id as
            // the active filter.
            for (int i = 0; i < secondCategoryList.size(); i++) {
                if (i == 0) {
                    secondCategoryId = secondCategoryList.get(i).getId();
                    secondCategoryList.get(i).setChecked(true);
                } else {
                    secondCategoryList.get(i).setChecked(false);
                }
            }
        }
        secondCategoryAdapter.setNewData(categoryList.get(position).getChildren());

        refreshData();
    }

    /**
     * Handles a page of goods: page 1 replaces the grid contents, later pages are appended.
     */
    public void onGetGoodList(List<GoodsBean> list) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (page == 1) {
            goodsAdapter.setNewData(list);
        } else {
            goodsAdapter.addData(list);
        }
        // A full page means more may follow. With pageSize 20, 20 items keeps load-more on, while
        // 7 items ends it.
        if (list.size() >= pageSize) {
            goodsAdapter.loadMoreComplete();
        } else {
            goodsAdapter.loadMoreEnd();
        }
        // Sets the empty view once, after the first result, so it does not appear before any data
        // has arrived.
        if (goodsAdapter != null && goodsAdapter.getEmptyView() == null) {
            goodsAdapter.setEmptyView(empty());
        }
    }
}
