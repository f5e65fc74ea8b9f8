/*
 * Binds the activity_identity_order layout: a LinearLayout root with a tab strip, a title bar, two
 * text views and a view pager. bind looks up the five children in the order tabLayout, title_bar,
 * tv_money01, tv_money02, vp_viewPage. It keeps the id of the last lookup in id and, on the first
 * miss, throws a NullPointerException carrying that id's resource name. inflate is the usual entry
 * point and ends by calling bind.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityIdentityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvMoney01;

  @NonNull
  public final TextView tvMoney02;

  @NonNull
  public final ViewPager vpViewPage;

  /**
   * Private: only bind calls it, after every view has been checked non-null.
   */
  private ActivityIdentityOrderBinding(@NonNull LinearLayout rootView,
      @NonNull XTabLayout tabLayout, @NonNull CommonTitleBar titleBar, @NonNull TextView tvMoney01,
      @NonNull TextView tvMoney02, @NonNull ViewPager vpViewPage) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvMoney01 = tvMoney01;
    this.tvMoney02 = tvMoney02;
    this.vpViewPage = vpViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_identity_order, parent, false);
    // This step runs after inflating with attachToRoot false, so the returned binding wraps the
    // layout root, not parent; a null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityOrderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by a break means some lookup returned null, and id still holds the id of
    // that view.
    missingId: {
      id = R.id.tabLayout;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_money01;
      TextView tvMoney01 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney01 == null) {
        break missingId;
      }

      // Example: if tv_money01 exists but tv_money02 does not, id stays at R.id.tv_money02 and the
      // thrown message ends in id/tv_money02.
      id = R.id.tv_money02;
      TextView tvMoney02 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney02 == null) {
        break missingId;
      }

      id = R.id.vp_viewPage;
      ViewPager vpViewPage = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups succeed; a root of
      // another type throws ClassCastException at this point.
      return new ActivityIdentityOrderBinding((LinearLayout) rootView, tabLayout, titleBar,
          tvMoney01, tvMoney02, vpViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
