/*
 * Lists review applications filtered by a state taken from the fragment arguments, plus type and
 * keyword filters. The type and keyword filters start null and are set by StaffReviewEvent
 * messages. Each load passes all three filters and the base-class page to the presenter's getList.
 * Events reload at once when the page is visible and otherwise only set visibleNeedRefresh. Row
 * buttons dial the applicant, open map navigation, or open the review screen that matches the
 * applicant's type.
 */
package com.lm.farmers.staff.fragment;

import android.os.Bundle;

import com.blankj.utilcode.util.PhoneUtils;
import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.R;
import com.lm.farmers.adapter.staff.StaffReviewAdapter;
import com.lm.farmers.bean.event.StaffReviewEvent;
import com.lm.farmers.bean.login.AuthBean;
import com.lm.farmers.databinding.LayoutCommenListBinding;
import com.lm.farmers.staff.ReviewBreederActivity;
import com.lm.farmers.staff.ReviewPlanterActivity;
import com.lm.farmers.staff.ReviewServiceProviderActivity;
import com.lm.farmers.staff.presenter.StaffReviewListFragmentPresenter;
import com.lm.farmers.utils.BigDecimalUtils;
import com.lm.farmers.utils.MapNavigateUtil;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.LinearSpaceDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffReviewListFragment extends XListFocusFragment<StaffReviewListFragmentPresenter, LayoutCommenListBinding> {

    private String state;
    private String type;
    private String keywords;
    private StaffReviewAdapter reviewAdapter;

    public static StaffReviewListFragment newInstance(String state) {
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        StaffReviewListFragment staffReviewListFragment = new StaffReviewListFragment();
        staffReviewListFragment.setArguments(bundle);
        return staffReviewListFragment;
    }

    @Override
    public StaffReviewListFragmentPresenter newP() {
        return new StaffReviewListFragmentPresenter();
    }

    @Override
    public void initListView() {
        this.state = getArguments().getString("state");
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, reviewAdapter);
    }

    @Override
    public void loadListData(boolean isRefresh, boolean isLoadMore, Object object, int page, int pageSize) {
        // type and keywords are still null here until the first action-2 event arrives, and they
        // are passed on as null.
        getP().getList(type, state, keywords, page, pageSize);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStaffReviewEvent(StaffReviewEvent event) {
        // Action 2 replaces both filters, even with null values, before reloading. Action 1 keeps
        // the filters and only reloads. Any other action is ignored.
        if (2 == event.getAction()) {
            type = event.getType();
            keywords = event.getKeywords();
            if(isVisibleToUser){
                refreshList();
            } else {
                visibleNeedRefresh = true;
            }
        } else if(1 == event.getAction()){
            if (isVisibleToUser) {
                refreshList();
            } else {
                visibleNeedRefresh = true;
            }
        }
    }

    private void initAdapter() {
        reviewAdapter = new StaffReviewAdapter(context, new ArrayList<>());
        reviewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position is the clicked row's adapter position and selects the AuthBean whose fields
            // the branches below use.
            AuthBean authBean = reviewAdapter.getData().get(position);
            if (R.id.llPhone == view.getId()) {
                // PhoneUtils.dial opens the dialer with the number filled in; it does not place
                // the call.
                PhoneUtils.dial(authBean.getMobile());
            } else if (R.id.llAddress == view.getId()) {
                // Both coordinates must pass isNumeric before parseDouble, which throws on null or
                // non-numeric text. If either one fails, a "no address information" toast is shown
                // instead.
                if (BigDecimalUtils.isNumeric(authBean.getLatitude()) && BigDecimalUtils.isNumeric(authBean.getLongitude())) {
                    double mStartLatitude = Double.parseDouble(authBean.getLatitude());
                    double mStartLongitude = Double.parseDouble(authBean.getLongitude());
                    MapNavigateUtil.showMapChooseDialog(context, mStartLatitude, mStartLongitude, authBean.getAddressName());
                } else {
                    ToastUtils.toast("无地址信息");
                }
            } else if (R.id.llReviewBar == view.getId()) {
                // Every review screen receives only the applicant id; a type other than "1", "2",
                // "4", "5" or "6" makes the tap do nothing.
                if("2".equals(authBean.getType())){
                    ReviewBreederActivity.start(context, authBean.getId());
                } else if("1".equals(authBean.getType())){
                    ReviewPlanterActivity.start(context, authBean.getId());
                } else if("4".equals(authBean.getType()) || "5".equals(authBean.getType()) || "6".equals(authBean.getType())){
                    ReviewServiceProviderActivity.start(context, authBean.getId());
                }
            }
        });
        binding.recyclerView.setAdapter(reviewAdapter);
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context, 20, 10));
    }
}
