/*
 * Builds a row of equal-weight tabs from CustomTabEntity items and keeps one selected by
 * recolouring titles, swapping icons and drawing an indicator under it. setTabData inflates one
 * view per entity from the layout chosen by tl_iconGravity and wires each click to onTabClick.
 * onTabClick consults the listener's intercept, reselect and select callbacks in that order.
 * setCurrentTab stores currentTab, then updateTabs restyles every tab and invalidates so that
 * onDraw repaints the indicator. Child views and tabEntities are rebuilt together and matched by
 * index.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.farmers.R;
import com.lm.farmers.weight.tablayout.listener.CustomTabEntity;
import com.lm.farmers.weight.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Fixed tab bar (bottom navigation, login switch): one equal-width tab per CustomTabEntity, with
 * its icon placed by tl_iconGravity and its title, and an optional indicator under the selected
 * tab.
 */
public class CommonTabLayout extends LinearLayout {

    /** Tab layouts by tl_iconGravity: left, top, right, bottom. */
    private static final int[] TAB_LAYOUTS = {R.layout.layout_tab_left, R.layout.layout_tab_top,
            R.layout.layout_tab_right, R.layout.layout_tab_bottom};

    /**
     * updateTabs reads entry i for child i, so this list must stay in step with the child views.
     */
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textSelectColor;
    private final int textUnselectColor;
    private final float textSize;
    private final boolean iconVisible;
    private final int tabLayout;
    private final float indicatorHeight;
    private final float indicatorWidth;
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout otherwise skips onDraw, and the indicator is drawn there.
        setWillNotDraw(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        textSelectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, Color.BLACK);
        textUnselectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, Color.GRAY);
        textSize = ta.getDimension(R.styleable.CommonTabLayout_tl_textsize, 0);
        iconVisible = ta.getBoolean(R.styleable.CommonTabLayout_tl_iconVisible, true);
        // Values 0 to 3 pick left, top, right or bottom icon placement; top is used when the
        // attribute is unset.
        tabLayout = TAB_LAYOUTS[ta.getInt(R.styleable.CommonTabLayout_tl_iconGravity, 1)];
        // The indicator colour defaults to the selected text colour.
        indicatorPaint.setColor(ta.getColor(R.styleable.CommonTabLayout_tl_indicator_color, textSelectColor));
        // A zero height, the default, turns the indicator off; a zero width makes it as wide as
        // the tab.
        indicatorHeight = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_height, 0);
        indicatorWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_width, 0);
        ta.recycle();
    }

    /**
     * Replaces the tabs; the first one is selected.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        // The entries are copied into this list, so later changes to the caller's list don't reach
        // the tabs.
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < tabEntities.size(); i++) {
            View tab = inflater.inflate(tabLayout, this, false);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setText(tabEntities.get(i).getTabTitle());
            // getDimension returns pixels, hence COMPLEX_UNIT_PX; without tl_textsize the layout's
            // own text size stays.
            if (textSize > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            // The message tip is hidden on every tab.
            tab.findViewById(R.id.rtv_msg_tip).setVisibility(GONE);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            // Zero width with weight 1 splits the bar evenly: for example, 4 tabs in 360 px get 90
            // px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Selection resets to the first tab without calling the listener.
        currentTab = 0;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Selects a tab without calling the listener.
     */
    public void setCurrentTab(int currentTab) {
        // The index is not range-checked here: an index with no tab leaves every title unselected,
        // and onDraw draws no indicator because getChildAt returns null.
        this.currentTab = currentTab;
        updateTabs();
    }

    private void onTabClick(int position) {
        // intercept runs first; if it returns true the click does nothing else, not even the
        // reselect callback.
        if (listener != null && listener.intercept(position)) {
            return;
        }
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        // The selection is applied before onTabSelect, so the listener already sees the new
        // getCurrentTab.
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            boolean selected = i == currentTab;
            // Child i is styled from entry i, as setTabData builds them.
            CustomTabEntity entity = tabEntities.get(i);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setTextColor(selected ? textSelectColor : textUnselectColor);
            ImageView icon = tab.findViewById(R.id.iv_tab_icon);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // An icon resource of 0 hides the icon, and tl_iconVisible set to false hides it for
            // every tab.
            icon.setVisibility(iconVisible && iconRes != 0 ? VISIBLE : GONE);
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
            }
        }
        // The indicator exists only in onDraw, so the view must redraw after the selection moves.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(currentTab);
        if (indicatorHeight <= 0 || tab == null) {
            return;
        }
        // The indicator is centred under the tab: a 90 px tab at left 180 with a 30 px indicator
        // gives a bar from x 210 to 240, indicatorHeight tall on the bottom edge.
        float width = indicatorWidth > 0 ? indicatorWidth : tab.getWidth();
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        canvas.drawRect(left, getHeight() - indicatorHeight, left + width, getHeight(), indicatorPaint);
    }
}
