package com.lm.component_base.base.mvp.fragment;

import androidx.viewbinding.ViewBinding;

import com.lm.component_base.base.mvp.inner.IPresent;

/**
 * Base of the lazy list fragments. Work that should wait until the page is first shown goes in
 * onXVisible(isFirst, ...), which XFragment calls on each change to visible.
 */
public abstract class XLazyFragment<P extends IPresent, B extends ViewBinding> extends XFragment<P, B> {
}
