package com.lm.component_base.base.mvp.inner;

/**
 * A presenter that holds one view at a time.
 */
public interface IPresent<V> {
    void attachV(V view);

    void detachV();

    boolean hasV();
}
