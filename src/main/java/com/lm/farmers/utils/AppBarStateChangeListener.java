/*
 * Maps an AppBarLayout's vertical offset to one of three states. It calls the abstract
 * onStateChanged only when the state differs from the last one recorded, so a subclass gets one
 * call per transition rather than one per offset update.
 */
package com.lm.farmers.utils;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private AppBarStateChangeListener.State mCurrentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offset 0 means expanded. An offset whose magnitude reaches getTotalScrollRange() means
        // collapsed, e.g. -300 with a range of 300; anything between, such as -150, is IDLE. Since
        // mCurrentState starts as IDLE, a first offset in that middle range fires no callback.
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, i);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {

                onStateChanged(appBarLayout, State.COLLAPSED, i);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, i);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state, int i);
}
