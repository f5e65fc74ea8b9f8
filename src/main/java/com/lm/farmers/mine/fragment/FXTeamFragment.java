/*
 * Shows the paged team list and sets a transparent status bar with dark text. loadListData asks
 * the presenter for the requested page. Only for a load-more that is not a refresh, it also posts
 * an FXRefreshEvent on the default EventBus so any subscribers can reload.
 */
package com.lm.farmers.mine.fragment;

import android.os.Bundle;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.adapter.fx.FXTeamAdapter;
import com.lm.farmers.bean.fx.FXRefreshEvent;
import com.lm.farmers.databinding.FragmentCommentListBinding;
import com.lm.farmers.mine.presenter.FXTeamPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FXTeamFragment extends XListFocusFragment<FXTeamPresenter, FragmentCommentListBinding> {

    private FXTeamAdapter teamAdapter;
    /**
     * Creates the fragment with an empty argument bundle, since nothing needs to be passed in.
     */
    public static FXTeamFragment newInstance() {
        Bundle args = new Bundle();
        FXTeamFragment fragment = new FXTeamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.srlLayout, binding.rvList, teamAdapter);
    }

    @Override
    public FXTeamPresenter newP() {
        return new FXTeamPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Uses the inherited mImmersionBar to make the status bar transparent with dark icons and
        // text.
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    public void loadListData(boolean is_ref, boolean is_load_more, Object params, int i, int i1) {
        // i is the page number and i1 the page size, passed through in that order.
        getP().getTeamList(i,i1);
        // With is_load_more true and is_ref false the event is posted; a refresh (is_ref true)
        // posts none.
        if (is_load_more && !is_ref) {
            EventBus.getDefault().post(new FXRefreshEvent());
        }
    }

    private void initAdapter() {
        teamAdapter = new FXTeamAdapter(new ArrayList<>());
        binding.rvList.setAdapter(teamAdapter);
    }

}
