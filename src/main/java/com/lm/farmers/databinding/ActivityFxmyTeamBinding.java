/*
 * Holds direct references to the views of the activity_fxmy_team layout, so calling code needs no
 * id lookups of its own. Both inflate methods end in bind, and bind can also be given a tree that
 * is already inflated. bind looks up nine required child ids in a fixed order and builds the
 * object only when every one is found. So each public field is non-null for the life of the
 * object, and a missing view is reported by an exception that names its id.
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

public final class ActivityFxmyTeamBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to CoordinatorLayout, so a tree whose root
   * is any other type fails with a ClassCastException.
   */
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
  public final TextView tvTeamNum;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance; it stores what bind found without
   * checking again.
   */
  private ActivityFxmyTeamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView tabTeamNum,
      @NonNull TextView tabWalletDetail, @NonNull CommonTitleBar titleBar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvFreezeMoney,
      @NonNull TextView tvTeamNum, @NonNull TextView tvTodayIncome, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabTeamNum = tabTeamNum;
    this.tabWalletDetail = tabWalletDetail;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
    this.tvFreezeMoney = tvFreezeMoney;
    this.tvTeamNum = tvTeamNum;
    this.tvTodayIncome = tvTodayIncome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the returned root is attached
   * nowhere and the caller must place it.
   */
  @NonNull
  public static ActivityFxmyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFxmyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by addView below. With a null parent, the root's layout
    // attributes produce no params.
    View root = inflater.inflate(R.layout.activity_fxmy_team, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view. Example: if R.id.tabTeamNum is absent, id still holds it when
   * the block is left, the seven lookups after it never run, and the message ends with that id's
   * resource name.
   */
  @NonNull
  public static ActivityFxmyTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.tvTeamNum;
      TextView tvTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNum == null) {
        break missingId;
      }

      id = R.id.tvTodayIncome;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFxmyTeamBinding((CoordinatorLayout) rootView, appBarLayout, tabTeamNum,
          tabWalletDetail, titleBar, toolbarLayout, tvFreezeMoney, tvTeamNum, tvTodayIncome,
          viewPager);
    }
    // Reached only through a break, so id is the id that was not found; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
