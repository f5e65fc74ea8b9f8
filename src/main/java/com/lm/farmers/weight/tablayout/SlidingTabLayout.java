/*
 * Shows a pager's page titles as a horizontally scrolling row of tabs and keeps the highlighted
 * tab in step with the pager. setViewPager rebuilds the tabs inside one LinearLayout and registers
 * pageListener. A tap only changes the pager's page, and the pager's onPageSelected then calls
 * selectTab. selectTab recolours the titles, scrolls the tab toward the centre and invalidates so
 * that onDraw moves the indicator. currentTab is shared between selectTab and onDraw.
 */
package com.lm.farmers.weight.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lm.farmers.R;

/**
 * Scrollable tab strip bound to a ViewPager: one tab per page title, the selected one in
 * tl_textSelectColor with an indicator under it; tapping a tab turns the pager, turning the
 * pager selects the tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * This container is the single scroll child; the tabs are its children, so their getLeft
     * values are relative to it.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textSelectColor;
    private final int textUnselectColor;
    private final float textSize;
    private final int tabPadding;
    private final float indicatorHeight;
    private final float indicatorWidth;
    private ViewPager viewPager;
    private int currentTab;
    /**
     * The listener is held in a field so that the same instance can be removed when another pager
     * is attached.
     */
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // The container is stretched to at least the view's width; with many tabs it is wider and
        // scrolls.
        setFillViewport(true);
        // This lets onDraw run, where the indicator is drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        textSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.BLACK);
        textUnselectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.GRAY);
        textSize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textsize, 0);
        // By default each side of a title gets 10 dp of padding.
        tabPadding = ta.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_tab_padding, (int) (10 * density));
        indicatorPaint.setColor(ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, textSelectColor));
        // By default the indicator is 2 dp tall; a zero height turns it off.
        indicatorHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, 2 * density);
        indicatorWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, 0);
        ta.recycle();
    }

    /**
     * Builds one tab per page of the pager's adapter (titles from getPageTitle) and follows the
     * pager from now on.
     */
    public void setViewPager(ViewPager vp) {
        // Detaching from the previous pager stops its page changes from moving these tabs.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = vp;
        vp.addOnPageChangeListener(pageListener);
        tabsContainer.removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        // A pager without an adapter gives no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            View tab = inflater.inflate(R.layout.layout_tab, tabsContainer, false);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            CharSequence pageTitle = adapter.getPageTitle(i);
            // A null page title is shown as empty text.
            title.setText(pageTitle == null ? "" : pageTitle);
            if (textSize > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            tab.findViewById(R.id.rtv_msg_tip).setVisibility(GONE);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            final int position = i;
            // The tab does not select itself; the page change comes back through pageListener.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // The pager's current page is highlighted now, because the listener reports only later
        // changes.
        selectTab(vp.getCurrentItem());
    }

    private void selectTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = tabsContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
            title.setTextColor(i == position ? textSelectColor : textUnselectColor);
        }
        // getChildAt returns null for an index with no tab, and then nothing scrolls.
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // This aims to centre the tab: in a 360 px view, an 80 px tab at left 500 scrolls to
            // 500 - (360 - 80) / 2 = 360.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (indicatorHeight <= 0 || tab == null) {
            return;
        }
        // By default the indicator spans the title only: a 100 px tab with 10 px padding gets an
        // 80 px bar starting 10 px in.
        float width = indicatorWidth > 0 ? indicatorWidth : tab.getWidth() - 2 * tabPadding;
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        canvas.drawRect(left, getHeight() - indicatorHeight, left + width, getHeight(), indicatorPaint);
    }
}
