package com.lm.component_base.base.mvp.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

/**
 * Base activity without a presenter. onCreate inflates the binding B (from the generic type),
 * sets it as content, styles the status bar, registers with EventBus when useEventBus() is true,
 * and then calls initData.
 */
public abstract class CActivity<B extends ViewBinding> extends AppCompatActivity {

    protected B binding;
    protected AppCompatActivity context;
    protected Activity mActivity;
    protected RxPermissions rxPermissions;
    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mActivity = this;
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        rxPermissions = new RxPermissions(this);
        initImmersionBar();
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
    }

    public abstract void initData(Bundle savedInstanceState);

    /**
     * Creates mImmersionBar and applies setImmersionBar. An override that does not call super
     * leaves mImmersionBar null.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        setImmersionBar();
    }

    /**
     * Default status bar: white, dark icons, content laid out below it.
     */
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    public boolean useEventBus() {
        return false;
    }

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onDestroy() {
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
