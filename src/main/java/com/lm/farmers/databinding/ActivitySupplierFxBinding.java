/*
 * Inflates the activity_supplier_fx layout, or binds an existing tree, and keeps its
 * CoordinatorLayout root plus thirteen child views in final typed fields. Either inflate overload
 * ends in bind. Bind checks each id in turn and builds an instance only if all of them are
 * present; a missing one ends in a NullPointerException that names that id.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Fields are assigned once in the private constructor, so each binding stays tied to the tree it
 * was made from.
 */
public final class ActivitySupplierFxBinding implements ViewBinding {
  /**
   * getRoot returns this as a CoordinatorLayout. Bind casts the view it is given to this type, so
   * a layout whose top element changes type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivChangePriceTips;

  @NonNull
  public final TextView tabChange;

  @NonNull
  public final TextView tabTeamNum;

  @NonNull
  public final TextView tabWalletDetail;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChangePriceFreezeMoney;

  @NonNull
  public final TextView tvFreezeMoney;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order mirrors field order, and eight of the parameters are TextView. The positional
   * call in bind must keep the same sequence, or those text views would be assigned to the wrong
   * fields.
   */
  private ActivitySupplierFxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivChangePriceTips,
      @NonNull TextView tabChange, @NonNull TextView tabTeamNum, @NonNull TextView tabWalletDetail,
      @NonNull CommonTitleBar titleBar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvChangePriceFreezeMoney,
      @NonNull TextView tvFreezeMoney, @NonNull TextView tvInvite, @NonNull TextView tvWithdraw,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivChangePriceTips = ivChangePriceTips;
    this.tabChange = tabChange;
    this.tabTeamNum = tabTeamNum;
    this.tabWalletDetail = tabWalletDetail;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
    this.tvBalance = tvBalance;
    this.tvChangePriceFreezeMoney = tvChangePriceFreezeMoney;
    this.tvFreezeMoney = tvFreezeMoney;
    this.tvInvite = tvInvite;
    this.tvWithdraw = tvWithdraw;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root, and parent only supplies
    // layout params. Attaching happens below and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_supplier_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from app_bar_layout through viewPager and stop at the first missing id. Only that
   * id is named in the error, even if later ones are absent too.
   */
  @NonNull
  public static ActivitySupplierFxBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below with its id.
    int id;
    missingId: {
      // Several ids use underscores (app_bar_layout, title_bar, toolbar_layout) while the fields
      // use camel case. The lookup uses the layout id, so a rename must change the R.id reference
      // here, not just the field.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivChangePriceTips;
      ImageView ivChangePriceTips = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePriceTips == null) {
        break missingId;
      }

      id = R.id.tabChange;
      TextView tabChange = ViewBindings.findChildViewById(rootView, id);
      if (tabChange == null) {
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

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvChangePriceFreezeMoney;
      TextView tvChangePriceFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePriceFreezeMoney == null) {
        break missingId;
      }

      id = R.id.tvFreezeMoney;
      TextView tvFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeMoney == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivitySupplierFxBinding((CoordinatorLayout) rootView, appBarLayout,
          ivChangePriceTips, tabChange, tabTeamNum, tabWalletDetail, titleBar, toolbarLayout,
          tvBalance, tvChangePriceFreezeMoney, tvFreezeMoney, tvInvite, tvWithdraw, viewPager);
    }
    // id still holds the last id tried, which is the missing one, and its resource name is added
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
