/*
 * Receives the wheel's spin events: one call per animation frame, one when the spin starts, and
 * one at the end with the prize it landed on.
 */
package com.lm.farmers.weight.luck_draw;

import android.animation.ValueAnimator;

public interface RotateListener {

    void rotating(ValueAnimator animator);

    void onRotateStart();

    void onRotateEnd(LuckDrawEntity entity);
}
