package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in for XTabLayout 1.1.5 (com.androidkun:XTabLayout, not served): a tab strip backed by a
 * Material TabLayout. setupWithViewPager makes one tab per pager page, titled with the adapter's
 * page titles; selecting a tab shows its page and paging selects its tab.
 */
public class XTabLayout extends FrameLayout {

    private final TabLayout tabs;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new TabLayout(context);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds the tabs from the pager's adapter and keeps tabs and pages in step. */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        tabs.setupWithViewPager(viewPager);
    }

    /** The tab at index, or null when there is none. */
    @Nullable
    public Tab getTabAt(int index) {
        TabLayout.Tab tab = tabs.getTabAt(index);
        return tab == null ? null : new Tab(tab);
    }

    /** One tab of the strip. */
    public static final class Tab {
        private final TabLayout.Tab tab;

        Tab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        /** Selects this tab, which also shows its pager page. */
        public void select() {
            tab.select();
        }
    }
}
