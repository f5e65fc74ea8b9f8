/*
 * Backs a classic ViewPager through FragmentStatePagerAdapter, using a list of fragments and
 * optional page titles given as an array or a list. The page count comes from the fragment list
 * alone, and titles are read by the same position index.
 */
package com.lm.component_base.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class BaseViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titleList;
    private List<Fragment> fragmentList;


    public BaseViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager);
        this.fragmentList = fragmentList;
    }

    public BaseViewPagerAdapter(FragmentManager fragmentManager, String[] titlesArray, List<Fragment> fragmentList) {
        super(fragmentManager);
        this.titleList = CollectionUtils.newArrayList(titlesArray);
        this.fragmentList = fragmentList;
    }

    public BaseViewPagerAdapter(FragmentManager fragmentManager, List<String> titleList, List<Fragment> fragmentList) {
        super(fragmentManager);
        this.titleList = titleList;
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        // fragmentList is read without a null check, so each constructor needs a non-null list.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles, every page title is an empty string; a title list shorter than the
        // fragment list throws for the later positions.
        return titleList != null ? titleList.get(position) : "";
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

}
