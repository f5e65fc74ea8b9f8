/*
 * Implements the view delegate with visibility helpers only; the lifecycle hooks do nothing and
 * null views are ignored.
 */
package com.lm.component_base.base.mvp.contract;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lm.component_base.base.mvp.inner.VDelegate;

/**
 * Default VDelegate: shows and hides views, fading them when isAnim is true.
 */
public class VDelegateBase implements VDelegate {
    private static final long ANIM_MS = 200;

    /**
     * The delegate keeps no reference to the activity.
     */
    public static VDelegate create(AppCompatActivity context) {
        return new VDelegateBase();
    }

    @Override
    public void destory() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void gone(boolean isAnim, View view) {
        if (view == null) return;
        if (isAnim) {
            // Fades to transparent over 200 ms and only then sets GONE, which leaves alpha at 0
            // afterwards.
            view.animate().alpha(0f).setDuration(ANIM_MS)
                    .withEndAction(() -> view.setVisibility(View.GONE));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void visible(boolean isAnim, View view) {
        if (view == null) return;
        // Cancelling a pending fade-out also drops its end action, which would otherwise hide the
        // view that is being made visible here.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        if (isAnim) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(ANIM_MS);
        } else {
            // Restores full opacity in case an earlier animated gone() left alpha at 0.
            view.setAlpha(1f);
        }
    }

    @Override
    public void inVisible(View view) {
        if (view != null) view.setVisibility(View.INVISIBLE);
    }
}
