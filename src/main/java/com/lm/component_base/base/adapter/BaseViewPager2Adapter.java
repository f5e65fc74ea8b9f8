/*
 * Supplies a ViewPager2 with a fixed list of fragments: each page position hands back the fragment
 * at that index, and the list size is the page count. The three-argument constructor also stores
 * an optional list of tags, which lets callers turn a tag into a page index.
 */
package com.lm.component_base.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class BaseViewPager2Adapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList;
    /**
     * Set only by the three-argument constructor, so it stays null when the other constructors are
     * used.
     */
    private List<String> tagList;

    public BaseViewPager2Adapter(@NonNull FragmentActivity fragmentActivity,
                                 @NonNull List<Fragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }


    public BaseViewPager2Adapter(@NonNull Fragment fragment,
                                 @NonNull List<Fragment> fragmentList) {
        super(fragment);
        this.fragmentList = fragmentList;
    }

    /**
     * Pages can be looked up by tag via {@link #findTagPosition(String)}.
     * @param fragmentActivity fragmentActivity
     * @param fragmentList  fragmentList
     * @param tagList  tagList
     */
    public BaseViewPager2Adapter(@NonNull FragmentActivity fragmentActivity,
                                 @NonNull List<Fragment> fragmentList, List<String> tagList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
        this.tagList = tagList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already held in the list rather than building a new one; a position
        // at or past the list size throws from List.get.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    /**
     * Returns -1 when tagList is null or empty, or when the tag is absent; otherwise it returns
     * the first matching index, which is a page position only if tagList follows the same order as
     * fragmentList.
     */
    public int findTagPosition(String tag) {
        if (CollectionUtils.isEmpty(tagList)) {
            return -1;
        }
        return tagList.indexOf(tag);
    }
}
