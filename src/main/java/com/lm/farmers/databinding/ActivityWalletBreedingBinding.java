/*
 * Holds typed references to the views of the activity_wallet_breeding layout so callers skip
 * repeated id lookups. Either inflate overload produces the root view and hands it to bind, which
 * locates thirteen required children under a CoordinatorLayout root and builds the holder in one
 * step. bind can also be called directly on a view inflated elsewhere. Every reference is final
 * and set once, so a built instance never changes which views it points to. Any child absent from
 * the tree stops construction with a NullPointerException naming the missing id.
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

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityWalletBreedingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; every child reference below lies somewhere beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XTabLayout tab;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBasketDeposit;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCredit;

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
   * Private, so bind is the only way to build one, and bind checks each child for null first; no
   * field of a built instance is therefore null.
   */
  private ActivityWalletBreedingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull XTabLayout tab,
      @NonNull CommonTitleBar titleBar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvBasketDeposit, @NonNull TextView tvCash, @NonNull TextView tvCredit,
      @NonNull TextView tvMoney, @NonNull TextView tvRedPack, @NonNull TextView tvSettled,
      @NonNull TextView tvShare, @NonNull TextView tvTopUp, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tab = tab;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
    this.tvBasketDeposit = tvBasketDeposit;
    this.tvCash = tvCash;
    this.tvCredit = tvCredit;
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
  public static ActivityWalletBreedingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and stays detached; the
    // caller attaches getRoot itself, for example with an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBreedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so a non-null parent can still supply layout parameters while the
    // attachment is done below; with attachToParent true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet_breeding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBreedingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it just
    // tried, which is what the error after the block reports; the order of lookups below therefore
    // decides which id is named when several are absent.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      XTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      id = R.id.tv_basket_deposit;
      TextView tvBasketDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketDeposit == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CoordinatorLayout; any other root type throws
      // ClassCastException even after all thirteen children were found.
      return new ActivityWalletBreedingBinding((CoordinatorLayout) rootView, appBarLayout, tab,
          titleBar, toolbarLayout, tvBasketDeposit, tvCash, tvCredit, tvMoney, tvRedPack, tvSettled,
          tvShare, tvTopUp, viewPager);
    }
    // Only reached through a break, so id names the first absent child in lookup order: a tree
    // lacking both tab and view_pager reports tab. getResourceName gives the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
