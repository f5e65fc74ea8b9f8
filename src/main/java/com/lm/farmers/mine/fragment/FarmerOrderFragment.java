/*
 * Shows a paged list of farmer orders of one type and lets the user phone the station attached to
 * an order. newInstance stores the type under the "pos" key. initListView reads it before building
 * the adapter, because the adapter takes it as a constructor argument. Every page request then
 * sends the type to the presenter.
 */
package com.lm.farmers.mine.fragment;

import android.os.Bundle;

import com.blankj.utilcode.util.PhoneUtils;
import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.R;
import com.lm.farmers.adapter.mine.FarmerOrderAdapter;
import com.lm.farmers.bean.mine.FarmerOrderBean;
import com.lm.farmers.databinding.LayoutCommenListBinding;
import com.lm.farmers.mine.presenter.FarmerOrderPresenter;

import java.util.ArrayList;

public class FarmerOrderFragment  extends XListFocusFragment<FarmerOrderPresenter, LayoutCommenListBinding> {

    private FarmerOrderAdapter farmerAdapter;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int type = 0;

    public static FarmerOrderFragment newInstance(int type) {
        FarmerOrderFragment fragment = new FarmerOrderFragment();
        Bundle args = new Bundle();
        args.putInt("pos", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FarmerOrderPresenter newP() {
        return new FarmerOrderPresenter();
    }


    @Override
    public void initListView() {
        if (getArguments() != null){
            // The value is read under "pos", the same key newInstance writes, so both must change
            // together.
            type = getArguments().getInt("pos");
        }
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, farmerAdapter);
    }


    @Override
    public void loadListData(boolean is_ref, boolean is_load_more, Object params, int page, int limit) {
        getP().getData(type,page,limit);
    }


    private void initAdapter() {
        farmerAdapter = new FarmerOrderAdapter(new ArrayList<>() ,type);
        binding.recyclerView.setAdapter(farmerAdapter);
        farmerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Each item is cast to FarmerOrderBean, so the adapter's data must hold only that
            // type.
            FarmerOrderBean bean = (FarmerOrderBean) farmerAdapter.getData().get(position);
            if (view.getId() == R.id.tv_tel){
                // Opens the phone dialer with the mobile number from the order's station info.
                PhoneUtils.dial(bean.getStation_info().getMobile());
            }
        });


    }

}
