package com.lm.farmers.weight.tablayout.listener;

/**
 * Tab clicks of CommonTabLayout and SlidingTabLayout.
 */
public interface OnTabSelectListener {

    /**
     * A different tab was clicked and is now selected.
     */
    void onTabSelect(int position);

    /**
     * The tab that is already selected was clicked again.
     */
    void onTabReselect(int position);

    /**
     * Asked before a click is handled; returning true leaves the selection as it is.
     */
    boolean intercept(int position);
}
