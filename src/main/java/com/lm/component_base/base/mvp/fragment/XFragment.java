/*
 * Base fragment for the MVP layer. It inflates a ViewBinding from the subclass's generic type,
 * creates and attaches the presenter, optionally registers with EventBus, and forwards lifecycle
 * events to an ImmersionProxy for status-bar handling. onDestroyView tears these down, so each new
 * view builds them again. It also derives one visibility state from three inputs (resumed,
 * user-visible hint, not hidden) and pushes hint and hidden changes down to nested XFragment
 * children. Subclasses see only the transitions, through onXVisible and onXInvisible.
 */
package com.lm.component_base.base.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.lm.component_base.R;
import com.lm.component_base.base.mvp.contract.VDelegateBase;
import com.lm.component_base.base.mvp.inner.IPresent;
import com.lm.component_base.base.mvp.inner.IView;
import com.lm.component_base.base.mvp.inner.VDelegate;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;

public abstract class XFragment<P extends IPresent, B extends ViewBinding> extends Fragment
        implements IView<P>, ImmersionOwner {

    protected LayoutInflater layoutInflater;
    protected B binding;

    protected AppCompatActivity context;
    protected RxPermissions rxPermissions;

    private VDelegate vDelegate;
    private P p;

    /**
     * isLastVisible is the state last reported to subclasses, so callbacks fire only when it
     * changes; isFirst stays true until the first onXVisible after a view is created.
     */
    private boolean isLastVisible = false;
    private boolean isFirst = true;
    private boolean isResuming;
    private boolean isViewCreate = false;
    private boolean hidden = false;
    public ImmersionBar mImmersionBar;
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        isViewCreate = true;
        // Reset for every new view, so a recreated view reports its first visibility again with
        // isFirst true.
        isLastVisible = false;
        isFirst = true;
        hidden = false;
        initImmersionBar();
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
        // Uses the context stored in onAttach, which is set only when the host is an Activity.
        rxPermissions = new RxPermissions(context);
        // Creates and attaches the presenter before bindEvent and initData run, so both can use
        // it.
        getP();
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindEvent();
        // Exceptions from a subclass's initData are printed and swallowed instead of propagating
        // out of onActivityCreated.
        try {
            initData(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = VDelegateBase.create(context);
        }
        return vDelegate;
    }

    /**
     * Creates the presenter lazily and attaches this view only when the presenter has none, so
     * repeated calls never attach twice; it returns null if newP does.
     */
    protected P getP() {
        if (p == null) {
            p = newP();
        }
        if (p != null && !p.hasV()) {
            p.attachV(this);
        }
        return p;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast requires the host activity to be an AppCompatActivity.
            this.context = (AppCompatActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The presenter and delegate are detached and dropped with the view, so the next
        // onActivityCreated builds fresh ones through getP and getvDelegate.
        if (getP() != null) {
            getP().detachV();
        }
        getvDelegate().destory();
        p = null;
        vDelegate = null;
        binding = null;
    }

    public B getBinding() {
        return binding;
    }


    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void bindEvent() {

    }

    public void gotoActivity(Class<?> tarActRes) {
        gotoActivity(tarActRes, false, null);
    }

    public void gotoActivity(Class<?> tarActRes, boolean isFinish) {
        gotoActivity(tarActRes, isFinish, null);
    }

    /**
     * Starts the target activity with the optional extras; with isFinish set, the host activity is
     * finished after the start call.
     */
    public void gotoActivity(Class<?> tarActRes, boolean isFinish, Bundle b) {
        Intent i = new Intent(context, tarActRes);
        if (b != null) {
            i.putExtras(b);
        }
        startActivity(i);
        if (isFinish) context.finish();
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return null;
    }



    protected View empty() {
        // Inflates a fresh view_empty layout with no parent on each call.
        return LayoutInflater.from(context).inflate(R.layout.view_empty, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint goes through this fragment and, recursively, its nested XFragment children, and
        // visibility is recomputed at each level.
        setChildFragmentUserVisibleHint(isVisibleToUser);
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
        setChildFragmentUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResuming = true;
        // isResuming is set before trySetVisibility so that isFragmentVisible sees the resumed
        // state.
        trySetVisibility(true);
        mImmersionProxy.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResuming = false;
        trySetVisibility(false);
        mImmersionProxy.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isViewCreate is set in onCreateView and cleared here; it is passed to onXVisible.
        isViewCreate = false;
        mImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setChildFragmentHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
        setChildFragmentHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionProxy.onConfigurationChanged(newConfig);
    }

    protected void onXVisible(boolean isFirst,boolean isViewCreate) {
        //需要刷新数据的在此处实现
    }

    protected void onXInvisible() {
    }

    /**
     * Acts only on transitions. When the fragment was last reported visible, a hide request fires
     * onXInvisible only if isFragmentVisible is now false. When it was last reported invisible, a
     * show request fires onXVisible only if all three conditions hold. For example, a hint of true
     * while paused leaves isResuming false, so onXVisible waits for onResume.
     */
    private void trySetVisibility(boolean visibility) {
        if (isLastVisible) {
            if (visibility) {
                return;
            }
            if (!isFragmentVisible()) {
                onXInvisible();
                isLastVisible = false;
            }
        } else {
            if (!visibility) {
                return;
            }
            if (isFragmentVisible()) {
                onXVisible(isFirst,isViewCreate);
                isLastVisible = true;
                isFirst = false;
            }
        }
    }

    public boolean isFragmentVisible() {
        // The fragment is visible only when it is resumed, its user hint is true and it is not
        // hidden.
        return isResuming && getUserVisibleHint() && !hidden;
    }

    private void setChildFragmentUserVisibleHint(boolean isVisible) {
        trySetVisibility(isVisible);
        if (isAdded()) {
            for (Fragment childFragment : getChildFragmentManager().getFragments()) {
                // Children that are not XFragments are skipped and receive no propagation.
                if (childFragment instanceof XFragment) {
                    ((XFragment) childFragment).setChildFragmentUserVisibleHint(isVisible);
                }
            }
        }
    }

    private void setChildFragmentHiddenChanged(boolean hidden) {
        // hidden is stored before trySetVisibility so that isFragmentVisible reads the new value.
        this.hidden = hidden;
        trySetVisibility(!hidden);
        if (isAdded()) {
            for (Fragment childFragment : getChildFragmentManager().getFragments()) {
                if (childFragment instanceof XFragment) {
                    ((XFragment) childFragment).setChildFragmentHiddenChanged(hidden);
                }
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        // Created once per fragment instance and kept across view recreation.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
}
