/*
 * Shows three quotation pages in a ViewPager and drives a custom three-button tab strip that
 * mirrors the current page. Swiping reaches changeTabUI through the page-change listener, and
 * tapping a tab reaches it through that tab's click handler, so both paths restyle the strip
 * through one method. currentTab records which tab is styled as selected, so repeated selections
 * of the same page are skipped. The status bar and navigation bar styling is reapplied on every
 * visibility callback.
 */
package com.lm.farmers.home.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lm.component_base.base.adapter.BaseViewPagerAdapter;
import com.lm.component_base.base.mvp.fragment.XFragment;
import com.lm.farmers.R;
import com.lm.farmers.databinding.FragmentMainQuotationBinding;
import com.lm.farmers.home.presenter.MainQuotationPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainQuotationFragment extends XFragment<MainQuotationPresenter, FragmentMainQuotationBinding> {

    /**
     * 0 主流  1 期货  2 资讯
     */
    private int currentTab = 0;

    public static MainQuotationFragment newInstance() {
        Bundle args = new Bundle();
        MainQuotationFragment fragment = new MainQuotationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MainQuotationPresenter newP() {
        return new MainQuotationPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViewPager();
    }

    @Override
    protected void onXVisible(boolean isVisible, boolean isInit) {
        super.onXVisible(isVisible, isInit);
        // Runs whether the page is becoming visible or hidden, because isVisible is not checked.
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .statusBarView(binding.statusBarHolder)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MainQuotationHotChildFragment.newInstance());
        fragments.add(MainQuotationFuturesChildFragment.newInstance());
        fragments.add(InformationChildFragment.newInstance());
        List<String> titles = new ArrayList<>();
        titles.add("主流价格");
        titles.add("期货价格");
        titles.add("行业资讯");
        // With three pages, any limit of 2 or more keeps every child fragment alive, so switching
        // tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(3);
        // Titles, fragments and the tab indices used below must stay in the same order: 0 hot
        // prices, 1 futures, 2 information.
        binding.viewPager.setAdapter(new BaseViewPagerAdapter(getChildFragmentManager(), titles, fragments));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips restyling when the strip already shows this page, for example after a tab
                // click has already called changeTabUI.
                if (currentTab != position) {
                    changeTabUI(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvTabHot.setOnClickListener(view -> {
            // The direct changeTabUI call restyles the strip even when the pager is already on
            // this page and reports no new selection.
            binding.viewPager.setCurrentItem(0);
            changeTabUI(0);
        });
        binding.tvTabFutures.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(1);
            changeTabUI(1);
        });
        binding.tvTabInformation.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(2);
            changeTabUI(2);
        });
    }

    /**
     * For the chosen tab, the outer layout gets the selected background, the label's own
     * background is cleared and its text turns white; the other two get the unselected label
     * background and black text. A value outside 0 to 2 still updates currentTab but changes no
     * view.
     */
    private void changeTabUI(int tab) {
        currentTab = tab;
        if (tab == 0) {
            binding.llTabHot.setBackgroundResource(R.mipmap.quotation_tab_selected);
            binding.tvTabHot.setBackground(null);
            binding.tvTabHot.setTextColor(Color.WHITE);
            binding.llTabFutures.setBackground(null);
            binding.tvTabFutures.setBackgroundResource(R.mipmap.quotation_tab_unselected);
            binding.tvTabFutures.setTextColor(Color.BLACK);
            binding.llTabInformation.setBackground(null);
            binding.tvTabInformation.setBackgroundResource(R.mipmap.quotation_tab_unselected);
            binding.tvTabInformation.setTextColor(Color.BLACK);
        } else if (1 == tab) {
            binding.llTabHot.setBackground(null);
            binding.tvTabHot.setBackgroundResource(R.mipmap.quotation_tab_unselected);
            binding.tvTabHot.setTextColor(Color.BLACK);
            binding.llTabFutures.setBackgroundResource(R.mipmap.quotation_tab_selected);
            binding.tvTabFutures.setBackground(null);
            binding.tvTabFutures.setTextColor(Color.WHITE);
            binding.llTabInformation.setBackground(null);
            binding.tvTabInformation.setBackgroundResource(R.mipmap.quotation_tab_unselected);
            binding.tvTabInformation.setTextColor(Color.BLACK);
        } else if (2 == tab) {
            binding.llTabHot.setBackground(null);
            binding.tvTabHot.setBackgroundResource(R.mipmap.quotation_tab_unselected);
            binding.tvTabHot.setTextColor(Color.BLACK);
            binding.llTabFutures.setBackground(null);
            binding.tvTabFutures.setBackgroundResource(R.mipmap.quotation_tab_unselected);
            binding.tvTabFutures.setTextColor(Color.BLACK);
            binding.llTabInformation.setBackgroundResource(R.mipmap.quotation_tab_selected);
            binding.tvTabInformation.setBackground(null);
            binding.tvTabInformation.setTextColor(Color.WHITE);
        }
    }
}
