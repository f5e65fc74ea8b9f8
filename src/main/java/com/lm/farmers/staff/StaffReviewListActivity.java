/*
 * Hosts a two-page pager of StaffReviewListFragment instances and sends the current filter to
 * subscribers over EventBus. The search text (taken on the search icon or the Enter key) and the
 * identity type (picked in a wheel dialog) are kept in fields, and refresh posts them together in
 * one StaffReviewEvent. The identity list is fetched from the presenter on the first tap only; the
 * presenter reports back through onGetIdentityList, which caches the list and opens the dialog.
 * Tab label clicks and page swipes both go through onTabSelected, so the highlighted tab follows
 * the visible page.
 */
package com.lm.farmers.staff;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lm.component_base.base.adapter.BaseViewPagerAdapter;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.bean.event.StaffReviewEvent;
import com.lm.farmers.bean.login.IdentityBean;
import com.lm.farmers.databinding.ActivityStaffReviewListBinding;
import com.lm.farmers.dialog.BaseWheelDialog;
import com.lm.farmers.staff.fragment.StaffReviewListFragment;
import com.lm.farmers.staff.presenter.StaffReviewListPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffReviewListActivity extends XActivity<StaffReviewListPresenter, ActivityStaffReviewListBinding> {
    /**
     * Identity type sent with each refresh: null until a choice is made, and the empty string when
     * the first, catch-all entry is picked.
     */
    private String identity;
    /**
     * Copied from the edit text only when a search is submitted or an identity is picked, so
     * unsubmitted typing is not sent.
     */
    private String searchKey;
    /**
     * Cached dialog entries, null until the first successful load; index 0 is always the catch-all
     * entry added in onGetIdentityList.
     */
    private List<IdentityBean> identityList;

    public static void start(Context context) {
        Intent intent = new Intent(context, StaffReviewListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public StaffReviewListPresenter newP() {
        return new StaffReviewListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        binding.titleBar.setListener((view, action, content) -> {
            switch (action) {
                // back button
                case 2:
                    finish();
                    break;
            }
        });
        binding.ivSearch.setOnClickListener(v -> {
            searchKey = binding.etSearchKey.getText().toString();
            //隐藏软键盘
            KeyboardUtils.hideSoftInput(StaffReviewListActivity.this);
            refresh();
        });
        binding.etSearchKey.setOnKeyListener((v, code, event) -> {
            // Enter sends both ACTION_DOWN and ACTION_UP, so filtering on ACTION_UP searches once
            // per press; returning true consumes the key.
            if (code == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                searchKey = binding.etSearchKey.getText().toString();
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(StaffReviewListActivity.this);
                refresh();
                return true;
            }
            return false;
        });
        binding.llIdentity.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick(binding.llIdentity.getId())) {
                return;
            }
            // An empty or missing cache triggers a fetch; the dialog then opens from
            // onGetIdentityList instead of here.
            if (CollectionUtils.isEmpty(identityList)) {
                getP().getIdentityList();
            } else {
                showIdentityDialog();
            }
        });
        binding.tvTabToReview.setOnClickListener(v -> {
            // onTabSelected only sets colours and backgrounds, so running it again from
            // onPageSelected changes nothing.
            onTabSelected(0);
            binding.viewPage.setCurrentItem(0);
        });
        binding.tvTabHasReview.setOnClickListener(v -> {
            onTabSelected(1);
            binding.viewPage.setCurrentItem(1);
        });
        // Page order must match the tab positions used in onTabSelected: index 0 is the "To
        // review" tab, index 1 the "Has review" tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(StaffReviewListFragment.newInstance("1"));
        fragments.add(StaffReviewListFragment.newInstance("2"));
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPage.setAdapter(baseViewPagerAdapter);
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only positions 0 and 1 are styled; any other position leaves both tabs unchanged.
     */
    private void onTabSelected(int position) {
        switch (position) {
            case 0:
                binding.tvTabToReview.setTextColor(Color.WHITE);
                binding.tvTabToReview.setBackgroundResource(R.drawable.shape_theme_12);
                binding.tvTabHasReview.setTextColor(Color.BLACK);
                binding.tvTabHasReview.setBackgroundResource(R.drawable.staff_review_tab_unselected);
                break;
            case 1:
                binding.tvTabHasReview.setTextColor(Color.WHITE);
                binding.tvTabHasReview.setBackgroundResource(R.drawable.shape_theme_12);
                binding.tvTabToReview.setTextColor(Color.BLACK);
                binding.tvTabToReview.setBackgroundResource(R.drawable.staff_review_tab_unselected);
                break;
        }
    }

    public void onGetIdentityList(List<IdentityBean> identityList) {
        // On an empty result the cache stays untouched, so the next tap asks the presenter again.
        if (CollectionUtils.isEmpty(identityList)) {
            ToastUtils.toast("无可选择的身份");
            return;
        }
        // A new list is built each time so the catch-all entry sits at index 0 and dialog
        // positions map one-to-one onto list indices.
        this.identityList = new ArrayList<>();
        this.identityList.add(new IdentityBean("", "全部"));
        this.identityList.addAll(identityList);
        showIdentityDialog();
    }

    /**
     * Needs identityList to be non-null; both callers call it only after the list has entries.
     */
    private void showIdentityDialog() {
        List<String> list = new ArrayList<>();
        for (IdentityBean identityBean : identityList) {
            list.add(identityBean.getTitle());
        }
        new XPopup.Builder(context)
                .asCustom(new BaseWheelDialog(context, list, "选择身份", (content, position) -> {
                    // The wheel position indexes identityList directly, e.g. position 0 gives the
                    // catch-all entry's empty type.
                    identity = identityList.get(position).getType();
                    binding.tvIdentity.setText(content);
                    // Picks up whatever is currently typed, so the identity filter and the search
                    // text are sent together.
                    searchKey = binding.etSearchKey.getText().toString();
                    refresh();
                })).show();
    }

    private void refresh() {
        StaffReviewEvent event = new StaffReviewEvent();
        // Keywords and type may still be null if no search or identity has been chosen yet.
        event.setAction(2);
        event.setKeywords(searchKey);
        event.setType(identity);
        EventBus.getDefault().post(event);
    }
}
