/*
 * Keeps its view in a weak reference, so a view that is collected without detachV() makes hasV()
 * false and getV() null.
 */
package com.lm.component_base.base.mvp.contract;

import com.lm.component_base.base.mvp.inner.IPresent;
import com.lm.component_base.base.mvp.inner.IView;

import java.lang.ref.WeakReference;

/**
 * Base presenter. The view is held weakly; check hasV() before getV() in async callbacks.
 */
public class XPresent<V extends IView> implements IPresent<V> {
    private WeakReference<V> v;

    @Override
    public void attachV(V view) {
        v = new WeakReference<>(view);
    }

    @Override
    public void detachV() {
        if (v != null) {
            v.clear();
            v = null;
        }
    }

    @Override
    public boolean hasV() {
        // Returns false before attachV, after detachV, and once the referenced view has been
        // collected.
        return v != null && v.get() != null;
    }

    public V getV() {
        return v == null ? null : v.get();
    }
}
