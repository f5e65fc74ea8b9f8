/*
 * Shows one category's quotations as a paged, swipeable list and keeps the list in step with
 * QuotationEvent messages. The category id comes from the fragment arguments. The day filter
 * starts null and is set only by a date event. Every load sends both, with the base-class page, to
 * the presenter's getHotQuotationList. A delete tap asks for confirmation before calling the
 * presenter, and rows leave the list only through onDelItem or a removal event. Vertical scroll
 * offsets are passed up to the host when it is a StaffQuotationListActivity.
 */
package com.lm.farmers.staff.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.adapter.quotation.StaffQuotationAdapter;
import com.lm.farmers.bean.event.QuotationEvent;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.databinding.FragmentStaffQuotationListBinding;
import com.lm.farmers.dialog.QuotationConfirmDialog;
import com.lm.farmers.staff.StaffQuotationListActivity;
import com.lm.farmers.staff.presenter.StaffQuotationListFmPresenter;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lm.farmers.weight.SwipeItemLayout;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffQuotationListFragment extends XListFocusFragment<StaffQuotationListFmPresenter, FragmentStaffQuotationListBinding> {

    private String catId;
    private String dayTime;
    private StaffQuotationAdapter quotationAdapter;
    private StaffQuotationListActivity mActivity;

    public static StaffQuotationListFragment newInstance(String catId) {
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        StaffQuotationListFragment staffQuotationListFragment = new StaffQuotationListFragment();
        staffQuotationListFragment.setArguments(bundle);
        return staffQuotationListFragment;
    }

    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, quotationAdapter);
    }

    @Override
    public void loadListData(boolean isRefresh, boolean isLoadMore, Object object, int page, int pageSize) {
        getP().getHotQuotationList(catId, dayTime, page, pageSize);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // catId is assigned before the base initialisation, so anything that step starts already
        // has the category.
        catId = getArguments().getString("catId");
        super.initData(savedInstanceState);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotationEvent(QuotationEvent event) {
        // Action 2 carries a new date for every subscribed page; a hidden page only sets
        // visibleNeedRefresh instead of fetching now. Action 1 reloads when its category id equals
        // this page's non-empty catId. Action -1 with a non-empty id drops that row locally with
        // no request. Any other event falls through to a full refresh.
        if (2 == event.getAction()) {
            dayTime = event.getDate();
            if (isVisibleToUser) {
                refreshData();
            } else {
                visibleNeedRefresh = true;
            }
        } else if (1 == event.getAction() && (!StringUtils.isEmpty(catId) && catId.equals(event.getCategoryId()))) {
            refreshData();
        } else if (-1 == event.getAction() && !StringUtils.isEmpty(event.getId())) {
            removeItem(event.getId());
        } else {
            refreshData();
        }
    }

    @Override
    public StaffQuotationListFmPresenter newP() {
        return new StaffQuotationListFmPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only when it is a StaffQuotationListActivity; under any other host
        // mActivity stays null and scroll forwarding is skipped.
        if (context instanceof StaffQuotationListActivity) {
            this.mActivity = (StaffQuotationListActivity)context;
        }
    }

    private void initAdapter() {
        // The adapter hands back the id of the row whose delete was tapped; the presenter is
        // called only if the user confirms the "delete this quotation?" dialog.
        quotationAdapter = new StaffQuotationAdapter(context, new ArrayList<>(), id -> {
            QuotationConfirmDialog quotationConfirmDialog = new QuotationConfirmDialog(context, "确认要删除该报价信息吗？", dialog -> {
                getP().delQuotation(id);
            });
            new XPopup.Builder(context).asCustom(quotationConfirmDialog).show();
        });
        binding.recyclerView.setAdapter(quotationAdapter);
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context, 0, 10, LinearSpaceDecoration.Orientation.VERTICAL, 10, 120));
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (StaffQuotationListFragment.this.mActivity != null) {
                    StaffQuotationListFragment.this.mActivity.onChildFragmentScroll(dy);
                }
            }
        });
    }

    public void onDelItem(String id) {
        removeItem(id);
    }

    public void refreshData() {
        // Jumps to the top only when rows exist, then restarts paging at page 1 with the current
        // catId and dayTime.
        if (binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() > 0) {
            binding.recyclerView.scrollToPosition(0);
        }
        page = 1;
        getP().getHotQuotationList(catId, dayTime, page, pageSize);
    }

    private void removeItem(String id) {
        // Removes only the first row with a matching id; breaking right after the removal matters
        // because later indices shift down. An unknown id leaves the list as it is, and a null id
        // throws on equals.
        for (int i = 0; i < quotationAdapter.getItemCount(); i++) {
            if (id.equals(quotationAdapter.getData().get(i).getId())) {
                quotationAdapter.getData().remove(i);
                quotationAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }
}
