/*
 * Holds typed references to the views of the activity_staff_fx layout, rooted in a
 * CoordinatorLayout: an AppBarLayout, a CollapsingToolbarLayout, a CommonTitleBar, four TextViews
 * and a ViewPager. inflate builds the layout without attaching it, optionally adds it to a parent,
 * and delegates to bind. bind looks up the eight ids in a fixed order. It either returns a binding
 * with every field non-null or throws a NullPointerException carrying the resource name of the
 * first id it could not find.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * Fields are final and public; the private constructor means every instance has passed bind's
 * checks.
 */
public final class ActivityStaffFxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView tabTeamNum;

  @NonNull
  public final TextView tabWalletDetail;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvFreezeMoney;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only assigns; bind has already ensured that the arguments are non-null.
   */
  private ActivityStaffFxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView tabTeamNum,
      @NonNull TextView tabWalletDetail, @NonNull CommonTitleBar titleBar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvFreezeMoney,
      @NonNull TextView tvMonthIncome, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabTeamNum = tabTeamNum;
    this.tabWalletDetail = tabWalletDetail;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
    this.tvFreezeMoney = tvFreezeMoney;
    this.tvMonthIncome = tvMonthIncome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; with true, LayoutInflater would return
    // parent, and bind would search that view instead.
    View root = inflater.inflate(R.layout.activity_staff_fx, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffFxBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the failing id. A tree
      // lacking toolbar_layout stops at the fifth check with id equal to R.id.toolbar_layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tabTeamNum;
      TextView tabTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tabTeamNum == null) {
        break missingId;
      }

      id = R.id.tabWalletDetail;
      TextView tabWalletDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabWalletDetail == null) {
        break missingId;
      }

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

      id = R.id.tvFreezeMoney;
      TextView tvFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeMoney == null) {
        break missingId;
      }

      id = R.id.tvMonthIncome;
      TextView tvMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityStaffFxBinding((CoordinatorLayout) rootView, appBarLayout, tabTeamNum,
          tabWalletDetail, titleBar, toolbarLayout, tvFreezeMoney, tvMonthIncome, viewPager);
    }
    // getResourceName maps the int id to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
