/*
 * Builds a supplier order screen with five tabs, each backed by a SupplierOrderChildFragment paged
 * through a ViewPager2. initData calls initAdapter, which creates the pages, links them to the
 * TabLayout with custom tab views, then styles and spaces those tab views. A selection listener
 * then swaps each tab between a highlighted and a plain look as the user moves between them.
 * onXVisible sets white status and navigation bars each time the page becomes visible.
 */
package com.lm.farmers.supplier.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lm.component_base.base.adapter.BaseViewPager2Adapter;
import com.lm.component_base.base.mvp.fragment.XFragment;
import com.lm.farmers.R;
import com.lm.farmers.databinding.FragmentSupplierOrderBinding;
import com.lm.farmers.mine.presenter.MineSupplierPresenter;
import com.lm.titlebar.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商订单页面
 */
public class SupplierOrderFragment extends XFragment<MineSupplierPresenter, FragmentSupplierOrderBinding> {

    /**
     * The arguments bundle is empty, so every instance starts the same way.
     */
    public static SupplierOrderFragment newInstance() {
        Bundle args = new Bundle();
        SupplierOrderFragment fragment = new SupplierOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MineSupplierPresenter newP() {
        return new MineSupplierPresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        initAdapter();
    }

    /**
     * Runs on every visibility change, so the bar colours are applied again whenever the page
     * returns.
     */
    @Override
    protected void onXVisible(boolean isFirstVisible, boolean isVisible) {
        super.onXVisible(isFirstVisible, isVisible);
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarView(binding.statusBarHolder)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    private void initAdapter() {

        // The order of these titles must match the order of the pages added below, because the
        // mediator looks up a title by the same position it uses for the page.
        final String[] tabTitles = {"全部", "待备货", "待发货", "已发货", "已完成"};
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(SupplierOrderChildFragment.newInstance(""));//0全部、1待备货、2待发货、3已发货、4已完成
        mFragments.add(SupplierOrderChildFragment.newInstance("1"));//0全部、1待备货、2待发货、3已发货、4已完成
        mFragments.add(SupplierOrderChildFragment.newInstance("2"));//0全部、1待备货、2待发货、3已发货、4已完成
        mFragments.add(SupplierOrderChildFragment.newInstance("3"));//0全部、1待备货、2待发货、3已发货、4已完成
        mFragments.add(SupplierOrderChildFragment.newInstance("4"));//0全部、1待备货、2待发货、3已发货、4已完成
        BaseViewPager2Adapter adapter = new BaseViewPager2Adapter(this, mFragments);

        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all five child pages alive, so switching tabs does
        // not rebuild their lists.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        // attach creates one tab per adapter page and calls this lambda for each position, putting
        // a custom view in place of the default tab label.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            @SuppressLint("InflateParams") View tabView = LayoutInflater.from(context).inflate(R.layout.layout_supplier_order_tab, null);
            TextView tvContent = tabView.findViewById(R.id.tvContent);
            tvContent.setText(tabTitles[position]);
            tab.setCustomView(tabView);
        }).attach();
        // Passing null removes the touch ripple, so only the custom background shows which tab is
        // selected.
        binding.tabLayout.setTabRippleColor(null);

        // The selection listener is added only after this loop, so it never fires for the tab that
        // starts selected; this pass gives that tab its highlighted look and every other tab the
        // plain look.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                TextView tvContent = tab.getCustomView().findViewById(R.id.tvContent);
                if (tab.isSelected()) {
                    tvContent.setBackgroundResource(R.drawable.shape_theme_20);
                    tvContent.setTextColor(Color.WHITE);
                } else {
                    tvContent.setBackgroundResource(R.drawable.shape_white_20);
                    tvContent.setTextColor(Color.BLACK);
                }
            }
        }

        // Inner tabs get 6dp on each side and the two outer tabs get 20dp toward the screen edge;
        // both values are converted to pixels first.
        int tabItemMargin = ScreenUtils.dp2PxInt(context, 6);
        int tabMargin = ScreenUtils.dp2PxInt(context, 20);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // The TabLayout's first child holds the tab views, so its i-th child is the view for
            // tab i.
            View tabView = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            if (i == 0) {
                layoutParams.setMargins(tabMargin, 0, tabItemMargin, 0);
            } else if (i == 4) {
                layoutParams.setMargins(tabItemMargin, 0, tabMargin, 0);
            } else {
                layoutParams.setMargins(tabItemMargin, 0, tabItemMargin, 0);
            }
            tabView.setLayoutParams(layoutParams);
            // Clearing the padding leaves only the margins set above as the gap between tabs.
            tabView.setPadding(0, 0, 0, 0);
            tabView.requestLayout();
        }
        // Keeps the tab look in step with selection: the newly selected tab gets the theme
        // background and white text, and the tab it replaces goes back to white with black text.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvContent = customView.findViewById(R.id.tvContent);
                    tvContent.setBackgroundResource(R.drawable.shape_theme_20);
                    tvContent.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvContent = customView.findViewById(R.id.tvContent);
                    tvContent.setBackgroundResource(R.drawable.shape_white_20);
                    tvContent.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
