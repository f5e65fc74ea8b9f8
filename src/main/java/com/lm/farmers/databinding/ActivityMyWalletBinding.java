/*
 * Binds the activity_my_wallet layout, whose root is a CoordinatorLayout, to fifteen typed child
 * views. These include an AppBarLayout with a CollapsingToolbarLayout, an XTabLayout with a
 * ViewPager, two LinearLayout rows and nine TextViews. Both inflate overloads lead to bind, which
 * checks each id in turn and only then calls the private constructor. A returned binding therefore
 * holds no null fields. A missing view is reported through a NullPointerException that carries its
 * resource name.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityMyWalletBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to CoordinatorLayout
     * so callers need no cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout llCredit;

    @NonNull
    public final LinearLayout llDeposit;

    @NonNull
    public final XTabLayout tab;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvRedPack;

    @NonNull
    public final TextView tvSettled;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTopUp;

    @NonNull
    public final ViewPager viewPager;

    /**
     * All parameters are positional and most are TextViews, so the argument order in bind must
     * match this list exactly; a swapped pair still compiles but wires the wrong view to a field.
     */
    private ActivityMyWalletBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llCredit,
            @NonNull LinearLayout llDeposit, @NonNull XTabLayout tab,
            @NonNull CommonTitleBar titleBar, @NonNull CollapsingToolbarLayout toolbarLayout,
            @NonNull TextView tvCash, @NonNull TextView tvCredit, @NonNull TextView tvDeposit,
            @NonNull TextView tvMoney, @NonNull TextView tvRedPack, @NonNull TextView tvSettled,
            @NonNull TextView tvShare, @NonNull TextView tvTopUp, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.llCredit = llCredit;
        this.llDeposit = llDeposit;
        this.tab = tab;
        this.titleBar = titleBar;
        this.toolbarLayout = toolbarLayout;
        this.tvCash = tvCash;
        this.tvCredit = tvCredit;
        this.tvDeposit = tvDeposit;
        this.tvMoney = tvMoney;
        this.tvRedPack = tvRedPack;
        this.tvSettled = tvSettled;
        this.tvShare = tvShare;
        this.tvTopUp = tvTopUp;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach; the caller is responsible for
        // placing getRoot() in a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false at this point; when attachToParent is true the root is
        // added afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Looks up all fifteen children in the order of the fields; if several are missing, only
        // the first one in this order is reported, because the block is left at the first null.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.llCredit;
            LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
            if (llCredit == null) {
                break missingId;
            }

            // Field names come from ids in either style: ll_deposit becomes llDeposit while
            // llCredit is used as is. Search for the id spelling, not the field name, when editing
            // the layout.
            id = R.id.ll_deposit;
            LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
            if (llDeposit == null) {
                break missingId;
            }

            id = R.id.tab;
            XTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // R.id.title_bar is an app-wide id constant, but the search is limited to this root's
            // tree, so the same id in other layouts does not interfere.
            id = R.id.title_bar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_cash;
            TextView tvCash = ViewBindings.findChildViewById(rootView, id);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.tv_credit;
            TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvCredit == null) {
                break missingId;
            }

            id = R.id.tv_deposit;
            TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvDeposit == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_red_pack;
            TextView tvRedPack = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPack == null) {
                break missingId;
            }

            id = R.id.tv_settled;
            TextView tvSettled = ViewBindings.findChildViewById(rootView, id);
            if (tvSettled == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_top_up;
            TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
            if (tvTopUp == null) {
                break missingId;
            }

            // This is the last check; reaching the return below means all fifteen lookups
            // succeeded.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout fails with ClassCastException if the layout's root
            // element is changed to another type.
            return new ActivityMyWalletBinding((CoordinatorLayout) rootView, appBarLayout, llCredit,
                    llDeposit, tab, titleBar, toolbarLayout, tvCash, tvCredit, tvDeposit, tvMoney,
                    tvRedPack, tvSettled, tvShare, tvTopUp, viewPager);
        }
        // id was overwritten before each lookup, so here it names the view whose lookup returned
        // null, for example tv_cash if the TextViews above it were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
