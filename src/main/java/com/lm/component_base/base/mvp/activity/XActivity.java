package com.lm.component_base.base.mvp.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lm.component_base.R;
import com.lm.component_base.base.mvp.inner.IPresent;
import com.lm.component_base.base.mvp.inner.IView;

/**
 * Base MVP activity: CActivity plus a presenter made by newP, attached on first getP() and
 * detached in onDestroy.
 */
public abstract class XActivity<P extends IPresent, B extends ViewBinding> extends CActivity<B>
        implements IView<P> {

    private P p;

    protected P getP() {
        if (p == null) {
            p = newP();
        }
        if (p != null && !p.hasV()) {
            p.attachV(this);
        }
        return p;
    }

    /**
     * A new view_empty view (ids iv_none, tv_text) for an adapter's empty view.
     */
    protected View empty() {
        return LayoutInflater.from(context).inflate(R.layout.view_empty, null);
    }

    @Override
    protected void onDestroy() {
        if (p != null) {
            p.detachV();
            p = null;
        }
        super.onDestroy();
    }
}
