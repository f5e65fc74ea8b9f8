/*
 * Stand-in for MPAndroidChart 3.1.0: the animation phase renderers scale values by.
 */
package com.github.mikephil.charting.animation;

/**
 * Holds the y animation phase. The app starts no animations, so it stays 1 (fully drawn).
 */
public class ChartAnimator {

    private final float mPhaseY = 1f;

    public float getPhaseY() {
        return mPhaseY;
    }
}
