/*
 * Gives typed access to the activity_coupon_list layout: a LinearLayout root with an XTabLayout, a
 * CommonTitleBar and a ViewPager. Inflate builds the tree and bind collects the three children by
 * id. If one is missing, bind throws NullPointerException naming the first id it could not find.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tab;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager vpViewPage;

  private ActivityCouponListBinding(@NonNull LinearLayout rootView, @NonNull XTabLayout tab,
      @NonNull CommonTitleBar titleBar, @NonNull ViewPager vpViewPage) {
    this.rootView = rootView;
    this.tab = tab;
    this.titleBar = titleBar;
    this.vpViewPage = vpViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root takes its layout params from it, although inflate itself
    // never attaches the view.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in 'id'.
    int id;
    missingId: {
      // The order tab, title_bar, vp_viewPage decides which id is reported: with tab and
      // vp_viewPage both absent, the message names tab.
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

      id = R.id.vp_viewPage;
      ViewPager vpViewPage = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPage == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must also be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivityCouponListBinding((LinearLayout) rootView, tab, titleBar, vpViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
