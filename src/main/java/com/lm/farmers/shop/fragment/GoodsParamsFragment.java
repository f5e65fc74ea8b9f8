/*
 * Displays a product's parameter list in a RecyclerView. newInstance stores the list in the
 * arguments under "paramsList", and initData reads it back from there to build the adapter. The
 * fragment must be created through newInstance to show anything; without that key the adapter gets
 * an empty list.
 */
package com.lm.farmers.shop.fragment;

import android.os.Bundle;

import com.lm.component_base.base.mvp.fragment.XFragment;
import com.lm.farmers.adapter.shop.GoodsParamsAdapter;
import com.lm.farmers.bean.shop.GoodsParamsBean;
import com.lm.farmers.databinding.FragmentGoodsParamsBinding;
import com.lm.farmers.shop.presenter.GoodsParamsFragmentPresenter;
import com.lm.farmers.weight.LinearSpaceDecoration;

import java.util.ArrayList;

/**
 * 商品参数
 */
public class GoodsParamsFragment extends XFragment<GoodsParamsFragmentPresenter, FragmentGoodsParamsBinding> {

    private GoodsParamsAdapter paramsAdapter;

    public static GoodsParamsFragment newInstance(ArrayList<GoodsParamsBean> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("paramsList", list);
        GoodsParamsFragment fragment = new GoodsParamsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public GoodsParamsFragmentPresenter newP() {
        return new GoodsParamsFragmentPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
    }

    private void initAdapter() {

        ArrayList<GoodsParamsBean> list = new ArrayList<>();

        // Covers a fragment created without arguments or without the key, and leaves the empty
        // list as the fallback.
        if (getArguments() != null && getArguments().containsKey("paramsList")) {
            list = getArguments().getParcelableArrayList("paramsList");
        }

        paramsAdapter = new GoodsParamsAdapter(list);
        binding.recyclerView.setAdapter(paramsAdapter);
        // addItemDecoration adds a new decoration on each call, so running initAdapter twice would
        // stack the 15 spacing.
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context, 15f));
    }

}
