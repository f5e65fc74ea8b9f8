/*
 * Shows the user's collected suppliers as a paged list that can be refreshed. The base list
 * fragment calls initListView to wire the adapter into the refresh layout, then calls loadListData
 * for each page, which the presenter fetches. Tapping an item's all-goods button opens that
 * supplier's shop.
 */
package com.lm.farmers.mine.fragment;

import android.os.Bundle;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.R;
import com.lm.farmers.adapter.mine.MyCollectSupplierAdapter;
import com.lm.farmers.databinding.LayoutCommenListBinding;
import com.lm.farmers.mine.presenter.MyCollectionSupplierPresenter;
import com.lm.farmers.shop.activity.SupplierShopActivity;
import com.lm.farmers.weight.LinearSpaceDecoration;

import java.util.ArrayList;

//我的收藏-供应商
public class MyCollectionSupplierFragment extends XListFocusFragment<MyCollectionSupplierPresenter, LayoutCommenListBinding> {
    private MyCollectSupplierAdapter supplierAdapter;

    public static MyCollectionSupplierFragment newInstance() {
        Bundle bundle = new Bundle();
        MyCollectionSupplierFragment fragment = new MyCollectionSupplierFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initListView() {
        initAdapter();
        // initAdapter must run first so that supplierAdapter is not null when it is handed to
        // setListViews.
        setListViews(binding.refreshLayout,binding.recyclerView,supplierAdapter);
    }

    @Override
    public void loadListData(boolean isRefresh, boolean isLoadMore, Object page, int nextPage, int pageSize) {
        // Only nextPage and pageSize reach the presenter, with null as the first argument;
        // isRefresh, isLoadMore and page are ignored.
        getP().getList(null,nextPage,pageSize);
    }

    @Override
    public MyCollectionSupplierPresenter newP() {
        return new MyCollectionSupplierPresenter();
    }

    private void initAdapter(){
        supplierAdapter = new MyCollectSupplierAdapter(new ArrayList<>());
        supplierAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the all-goods button is handled, and other child clicks do nothing. position
            // indexes the adapter's current data list.
            if (R.id.btnAllGoods==view.getId()){
                //全部商品
                SupplierShopActivity.start(context,supplierAdapter.getData().get(position).getSupplierId());
            }
        });

        binding.recyclerView.setAdapter(supplierAdapter);
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context,20f,20f));
    }

}
