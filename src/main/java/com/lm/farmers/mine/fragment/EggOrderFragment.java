/*
 * Shows a paged list of egg orders for one status tag. newInstance writes the tag into the
 * arguments. initListView reads it before building the adapter, because the adapter takes it as a
 * constructor argument. Each page request then sends the tag to the presenter as a string.
 */
package com.lm.farmers.mine.fragment;

import android.os.Bundle;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.adapter.mine.EggOrderAdapter;
import com.lm.farmers.databinding.LayoutCommenListBinding;
import com.lm.farmers.mine.presenter.EggOrderPresenter;

import java.util.ArrayList;

public class EggOrderFragment extends XListFocusFragment<EggOrderPresenter, LayoutCommenListBinding> {

    private EggOrderAdapter  eggAdapter;
    /**
     * Stays 0 when the fragment has no arguments, so requests then send "0".
     */
    private int tag;

    public static EggOrderFragment newInstance(int tag) {
        EggOrderFragment fragment = new EggOrderFragment();
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public EggOrderPresenter newP() {
        return new EggOrderPresenter();
    }



    @Override
    public void initListView() {
        if (getArguments() != null){
            tag = getArguments().getInt("tag");
        }
        initAdapter();
        // Hands the refresh layout, list and adapter to the inherited list setup that drives
        // paging.
        setListViews(binding.refreshLayout, binding.recyclerView, eggAdapter);
    }


    @Override
    public void loadListData(boolean is_ref, boolean is_load_more, Object params, int page, int limit) {
        getP().getData(String.valueOf(tag),page,limit);
    }


    private void initAdapter() {
        eggAdapter = new EggOrderAdapter(new ArrayList<>() ,tag);
        binding.recyclerView.setAdapter(eggAdapter);
    }

}
