package com.lm.component_base.base.mvp.inner;

import android.os.Bundle;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * A screen of the MVP bases. P is its presenter type, made by newP.
 */
public interface IView<P> {
    void initData(Bundle savedInstanceState);

    P newP();

    boolean useEventBus();

    default void bindEvent() {
    }

    default int getOptionsMenuId() {
        return 0;
    }

    default <T> LifecycleTransformer<T> bindToLife() {
        return null;
    }
}
