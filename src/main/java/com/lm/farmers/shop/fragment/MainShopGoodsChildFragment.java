/*
 * Shows one category's goods in a two-column paged grid on the shop home page. Each instance gets
 * its category id through newInstance. loadListData checks login state and picks the member or the
 * guest goods query, passing the current page, a page size of 20 and the sort. Sort changes arrive
 * as a MainShopEvent over EventBus: a visible list reloads at once, while a hidden one stores the
 * sort and sets visibleNeedRefresh instead of loading.
 */
package com.lm.farmers.shop.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.adapter.shop.ShopGoodAdapter;
import com.lm.farmers.base.state.ILoginStateCheckListener;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.event.MainShopEvent;
import com.lm.farmers.databinding.FragmentShopGoodsChildBinding;
import com.lm.farmers.shop.presenter.ShopGoodsPresenter;
import com.lm.farmers.weight.GridSpaceDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城首页-商品列表
 */
public class MainShopGoodsChildFragment extends XListFocusFragment<ShopGoodsPresenter, FragmentShopGoodsChildBinding> {

    private ShopGoodAdapter goodsAdapter;
    private String id;
    /**
     * Sort code sent with every goods query; it starts at 5 and is replaced by each MainShopEvent.
     */
    private int sort = 5;

    public static MainShopGoodsChildFragment newInstance(String categoryId) {
        MainShopGoodsChildFragment myOrderFragment = new MainShopGoodsChildFragment();
        Bundle args = new Bundle();
        args.putString("id", categoryId);
        myOrderFragment.setArguments(args);
        return myOrderFragment;
    }

    @Override
    public ShopGoodsPresenter newP() {
        return new ShopGoodsPresenter();
    }

    @Override
    public void initListView() {
        // Requires the arguments set by newInstance.
        id = getArguments().getString("id");
        // Overrides the base page size before the list is set up, so each request asks for 20
        // goods.
        pageSize = 20;
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, goodsAdapter);
        // Pull-to-refresh is handled by the parent page, which posts a MainShopEvent instead.
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void loadListData(boolean loadMore, boolean showLoading, Object o, int page, int pageSize) {

        UserLoginStateManager.getInstance().checkLoginState(new ILoginStateCheckListener() {
            @Override
            public void onCheck(boolean isLogin, boolean isHasAlert, boolean flag) {
                // The login check runs again for every page. Both queries take the same id, page,
                // size and sort; only the presenter method differs.
                if (isLogin) {
                    getP().getData(id, page, pageSize, sort);
                } else {
                    getP().searchTouristGoods(id, page, pageSize, sort);
                }
            }
        });

    }

    /**
     * POSTING delivers the event on the posting thread, and the parent's refresh and sort
     * listeners post from UI callbacks.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MainShopEvent event) {
        if (isVisibleToUser) {
            sort = event.getSort();
            refreshList();
        } else {
            // 其他的标记为未刷新
            sort = event.getSort();
            visibleNeedRefresh = true;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void initAdapter() {
        goodsAdapter = new ShopGoodAdapter(new ArrayList<>());
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
        binding.recyclerView.addItemDecoration(new GridSpaceDecoration(context, 12, 10));
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(goodsAdapter);

        // Looks up the tapped goods by position in the adapter's current data to get the id for
        // its detail page.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> NavigateUtils.goGoodsDetailPage(context, goodsAdapter.getData().get(position).getId()));
    }

}
