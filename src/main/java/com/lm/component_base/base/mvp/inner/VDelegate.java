/*
 * Declares lifecycle hooks and helpers to show, hide or blank views, some animated.
 */
package com.lm.component_base.base.mvp.inner;

import android.view.View;

public interface VDelegate {
    void destory();
    void pause();
    void resume();
    void gone(boolean isAnim,View view);
    void visible(boolean isAnim,View view);
    void inVisible(View view);
}
