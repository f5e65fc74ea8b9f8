/*
 * Shows quotation categories as tabs over a ViewPager2, with one StaffQuotationListFragment per
 * category and a bottom bar that holds an add button. initData wires the title bar, the date
 * picker and the add button, then asks the presenter for categories. onGetCategoryList stores them
 * in tabList and builds the pages, the custom tab views, the tab margins and the selection
 * styling. Choosing a date posts a QuotationEvent on the default EventBus instead of calling the
 * fragments directly. Scroll deltas passed to onChildFragmentScroll slide the bottom bar away or
 * back, and switching pages always brings it back.
 */
package com.lm.farmers.staff;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lm.component_base.base.adapter.BaseViewPager2Adapter;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.bean.event.QuotationEvent;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.databinding.ActivityStaffQuotationListBinding;
import com.lm.farmers.dialog.DateDialog;
import com.lm.farmers.staff.fragment.StaffQuotationListFragment;
import com.lm.farmers.staff.presenter.StaffQuotationListPresenter;
import com.lm.titlebar.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffQuotationListActivity extends XActivity<StaffQuotationListPresenter, ActivityStaffQuotationListBinding> {

    public static void start(Context mContext){
        mContext.startActivity(new Intent(mContext, StaffQuotationListActivity.class));
    }

    @Override
    public StaffQuotationListPresenter newP() {
        return new StaffQuotationListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The views are wired before getCategoryList, so the tabs are built only once a list
        // arrives.
        initView();
        getP().getCategoryList();
    }

    private void initView() {
        binding.titleBar.getCenterTextView().setText("报价信息");
        binding.titleBar.setListener((v, action, extra) -> {
            // 2: left button clicked
            if (action == 2) {
                finish();
            }
        });
        binding.llChooseDate.setOnClickListener(v -> {
            new XPopup.Builder(context)
                    .asCustom(new DateDialog(context, "选择时间", date -> {
                        // The date is broadcast on the EventBus with type 2 and two empty strings,
                        // and this activity itself declares no subscriber for it.
                        EventBus.getDefault().post(new QuotationEvent(2, "", "", date));
                    }))
                    .show();
        });
        binding.btnAdd.setOnClickListener(view -> {
            SubEditQuotationActivity.start(context, null);
        });
    }

    /**
     * Set only in onGetCategoryList, and read by initAdapter and the tab callback. Page i, tab i
     * and tabList.get(i) all describe the same category.
     */
    private List<QuotationCategoryBean> tabList;

    public void onGetCategoryList(List<QuotationCategoryBean> list) {
        // A null or empty list returns early, so no pages or tabs are built and tabList keeps its
        // previous value.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        tabList = list;
        initAdapter();
    }

    private void initAdapter() {
        List<Fragment> mFragmentList = new ArrayList<>();
        for (QuotationCategoryBean bean : tabList) {
            // Each fragment is keyed by its category id, in tabList order, which keeps page
            // indices aligned with tabList.
            mFragmentList.add(StaffQuotationListFragment.newInstance(bean.getId()));
        }
        BaseViewPager2Adapter viewPagerAdapter = new BaseViewPager2Adapter(StaffQuotationListActivity.this, mFragmentList);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // With swiping off, the page changes only when a tab is selected.
        binding.viewPager.setUserInputEnabled(false); // 禁用用户手动滑动
        // The limit equals the number of pages, so every category fragment stays alive once it has
        // been created.
        binding.viewPager.setOffscreenPageLimit(mFragmentList.size());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A page change always restores a hidden bottom bar, because the hidden state came
                // from scrolling the page that was left.
                if (isButtonHidden) {
                    showButton();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // For each tab, the callback inflates the custom layout with no parent and shows the
        // category name at that position.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            View root = LayoutInflater.from(context).inflate(R.layout.layout_staff_quotaion_category_tab, null);
            TextView tvContent = root.findViewById(R.id.tvContent);
            tvContent.setText(tabList.get(position).getCatName());
            tab.setCustomView(root);

        });
        // attach creates the tabs, so the styling and margin loops below must run after it or
        // getTabCount would find no tabs.
        tabLayoutMediator.attach();
        binding.tabLayout.setTabRippleColor(null);
        // Sets the initial look: the selected tab gets the selected shape and white text, and the
        // others get the normal shape and black text. The listener added later only reacts to
        // changes.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                TextView tvContent = tab.getCustomView().findViewById(R.id.tvContent);
                if (tab.isSelected()) {
                    tvContent.setBackgroundResource(R.drawable.shape_quotation_category_tab_selected);
                    tvContent.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvContent.setBackgroundResource(R.drawable.shape_quotation_category_tab_normal);
                    tvContent.setTextColor(Color.parseColor("#000000"));
                }
            }
        }

        // 设置 tab 间距
        int space = ScreenUtils.dp2PxInt(context, 6);
        // Margins in px: the first tab gets 20dp left and 6dp right, the last gets 6dp left and
        // 20dp right, and middle tabs get 6dp on both sides. All tabs get 10dp on top. With a
        // single tab the i == 0 branch wins, so its right margin is 6dp.
        int spaceOuter = ScreenUtils.dp2PxInt(context, 20);
        int spaceTop = ScreenUtils.dp2PxInt(context, 10);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                // Child 0 of a TabLayout is the strip that holds the tab views, and its child i is
                // the view for tab i.
                ViewGroup v = (ViewGroup) binding.tabLayout.getChildAt(0);
                View view = v.getChildAt(i);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                if (i == 0) {
                    layoutParams.setMargins(spaceOuter, spaceTop, space, 0);
                } else if (i == tabList.size() - 1) {
                    layoutParams.setMargins(space, spaceTop, spaceOuter, 0);
                } else {
                    layoutParams.setMargins(space, spaceTop, space, 0);
                }
                // Padding is cleared so that only the margins and the custom view set the spacing.
                view.setPadding(0, 0, 0, 0);
                view.requestLayout();
            }
        }

        // Keeps the styling in sync after setup by giving the newly selected tab the selected look
        // and the one it replaced the normal look.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 设置选中状态时的背景和文字颜色
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvContent = customView.findViewById(R.id.tvContent);
                    tvContent.setBackgroundResource(R.drawable.shape_quotation_category_tab_selected);
                    tvContent.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 设置未选中状态时的背景和文字颜色
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvContent = customView.findViewById(R.id.tvContent);
                    tvContent.setBackgroundResource(R.drawable.shape_quotation_category_tab_normal);
                    tvContent.setTextColor(Color.parseColor("#000000"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Shared by the scroll handler and the page callback, so the bar's on-screen state is tracked
     * in one place.
     */
    private boolean isButtonHidden = false;

    /**
     * Takes a vertical scroll delta from a child list. For example, dy = 12 with the bar visible
     * hides it, dy = -12 with the bar hidden shows it, and dy = 0 does nothing.
     */
    public void onChildFragmentScroll(int dy) {
        if (dy > 0 && !isButtonHidden) {
            // 向下滚动时隐藏按钮
            hideButton();
        } else if (dy < 0 && isButtonHidden) {
            // 向上滚动时显示按钮
            showButton();
        }
    }

    // 隐藏按钮的方法
    public void hideButton() {
        // The bar slides down by its current height, from 0, which moves it fully off its laid-out
        // position.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llBottomBar, "translationY", 0f, binding.llBottomBar.getHeight());
        animator.setDuration(300); // 设置动画时长300ms
        animator.start();
        isButtonHidden = true;
    }

    // 显示按钮的方法
    public void showButton() {
        // Slides the bar back from its height to 0 offset, reversing hideButton.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llBottomBar, "translationY", binding.llBottomBar.getHeight(), 0f);
        animator.setDuration(300); // 设置动画时长300ms
        animator.start();
        isButtonHidden = false;
    }

}
