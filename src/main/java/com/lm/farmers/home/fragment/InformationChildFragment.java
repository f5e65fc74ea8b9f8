package com.lm.farmers.home.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.R;
import com.lm.farmers.adapter.quotation.InformationAdapter;
import com.lm.farmers.databinding.FragmentInformationChildBinding;
import com.lm.farmers.home.presenter.InformationChildPresenter;
import com.lm.farmers.staff.InformationDetailActivity;
import com.lm.farmers.weight.LinearSpaceDecoration;

import java.util.ArrayList;

/**
 * Lists information items in two categories chosen by two tabs, with refresh and paging handled by
 * the XListFocusFragment base class. The base class calls loadListData with page numbers, and this
 * fragment adds the current type to each request. Tapping a tab sets type, swaps the highlight and
 * reloads the list. Tapping an item opens its detail screen by id.
 */
public class InformationChildFragment extends XListFocusFragment<InformationChildPresenter, FragmentInformationChildBinding> {

    private InformationAdapter informationAdapter;
    /**
     * Category sent with every request: 1 for the hot tab, 2 for the futures tab.
     */
    private int type = 1;

    public static InformationChildFragment newInstance() {
        // The arguments bundle is empty; the fragment takes no parameters.
        Bundle args = new Bundle();
        InformationChildFragment fragment = new InformationChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListView() {
        initAdapter();
        // The adapter must be built first so the base class receives the configured instance.
        setListViews(binding.srlLayout, binding.rvList, informationAdapter);
    }

    @Override
    public void loadListData(boolean isRefresh, boolean isLoadMore, Object refreshLayout,int page,int pageSize) {
        // Only page, pageSize and type are used; the refresh flags and layout passed in are
        // ignored here.
        getP().getInformationList(page,pageSize,type);
    }

    @Override
    public InformationChildPresenter newP() {
        return new InformationChildPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base initialisation runs before the tab listeners are attached.
        super.initData(savedInstanceState);
        initView();
    }

    private void initView(){
        binding.tvTabHot.setOnClickListener(view -> {
            type = 1;
            // The chosen tab gets the selected background and highlight colour, and the other tab
            // gets the unselected background with black text.
            binding.llTabHot.setBackgroundResource(R.drawable.quotation_category_selected);
            binding.tvTabHot.setTextColor(Color.parseColor("#17C690"));
            binding.llTabFutures.setBackgroundResource(R.drawable.quotation_category_unselected);
            binding.tvTabFutures.setTextColor(Color.BLACK);
            // Reloads the list so it shows items of the newly chosen type.
            refreshList();
        });
        binding.tvTabFutures.setOnClickListener(view -> {
            type = 2;
            binding.llTabHot.setBackgroundResource(R.drawable.quotation_category_unselected);
            binding.tvTabHot.setTextColor(Color.BLACK);
            binding.llTabFutures.setBackgroundResource(R.drawable.quotation_category_selected);
            binding.tvTabFutures.setTextColor(Color.parseColor("#17C690"));
            refreshList();
        });
        
    }


    private void initAdapter() {
        informationAdapter = new InformationAdapter(new ArrayList<>());
        informationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item's id is read from the adapter's current data at the tapped position.
            InformationDetailActivity.start(context, informationAdapter.getData().get(position).getId());
        });
        binding.rvList.setAdapter(informationAdapter);
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.addItemDecoration(new LinearSpaceDecoration(context, 20, 10));
    }


}
