/*
 * Shows a paged quotation list filtered by type, category id and an optional date, with paging
 * driven by the base class through loadListData. type and catId come from the arguments and are
 * read in initData before the base setup runs. EventBus events on the main thread either set a new
 * list date and refresh, or refresh when their category matches this fragment's catId.
 */
package com.lm.farmers.home.fragment;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.adapter.quotation.QuotationAdapter;
import com.lm.farmers.bean.event.QuotationEvent;
import com.lm.farmers.databinding.FragmentCommentListBinding;
import com.lm.farmers.home.presenter.QuotationListFragmentPresenter;
import com.lm.farmers.weight.LinearSpaceDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationListFragment extends XListFocusFragment<QuotationListFragmentPresenter, FragmentCommentListBinding> {
    private int type;
    private QuotationAdapter quotationAdapter;
    private String catId;
    private String dayTime;
    /**
     * Type and category id go into the arguments so they are restored when the fragment is
     * recreated; initData reads them back.
     */
    public static QuotationListFragment newInstance(int type, String catId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("catId", catId);
        QuotationListFragment fragment = new QuotationListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.srlLayout,binding.rvList,quotationAdapter);
    }

    @Override
    public void loadListData(boolean isLoadMore, boolean refreshManual, Object extra, int page, int pageSize) {
        // dayTime is null until the first date event arrives, so the first loads have no date
        // filter.
        getP().getMainQuotationList(type,catId,dayTime,page,pageSize);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before super.initData so the fields are set before the base setup runs; type
        // defaults to 1.
        type = getArguments().getInt("type", 1);
        catId = getArguments().getString("catId");
        super.initData(savedInstanceState);
    }
    @Override
    public boolean useEventBus() {
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotationEvent(QuotationEvent quotationEvent) {
        // action 2 carries a new date for the list
        if(2 == quotationEvent.getAction()){
            dayTime = quotationEvent.getDate();
            // When hidden, only visibleNeedRefresh is set, and the base class refreshes once the
            // fragment becomes visible.
            if(isVisibleToUser){
                binding.srlLayout.autoRefresh();
            }else{
                this.visibleNeedRefresh = true;
            }
        }else {
            // Any event that is not action 2 is ignored when this fragment has no category id, and
            // otherwise refreshes only on a matching id.
            if(StringUtils.isEmpty(catId)){
                return;
            }
            if(catId.equals(quotationEvent.getCategoryId())){
                binding.srlLayout.autoRefresh();
            }
        }


    }

    @Override
    public QuotationListFragmentPresenter newP() {
        return new QuotationListFragmentPresenter();
    }

    private void initAdapter() {
        quotationAdapter = new QuotationAdapter(new ArrayList<>());
        getBinding().rvList.setAdapter(quotationAdapter);
        binding.rvList.addItemDecoration(new LinearSpaceDecoration(context, 20, 10));
    }
}
