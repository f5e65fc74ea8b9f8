/*
 * Binds the staff quotation list layout to typed public fields. Its LinearLayout root holds a
 * Material TabLayout, a ViewPager2, two LinearLayout rows, a TextView and a title bar. inflate
 * builds the tree and always delegates to bind. bind resolves the six children in field order and
 * either returns a binding that holds them all or throws NullPointerException naming the first one
 * absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityStaffQuotationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null view.
   */
  private ActivityStaffQuotationListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAdd, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llChooseDate, @NonNull TabLayout tabLayout,
      @NonNull CommonTitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llBottomBar = llBottomBar;
    this.llChooseDate = llChooseDate;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, while the parent, when given,
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_staff_quotation_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffQuotationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.llChooseDate;
      LinearLayout llChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (llChooseDate == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The implicit cast on assignment means a view with this id that is not a TabLayout throws
      // ClassCastException instead of reaching the null check.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This must be a ViewPager2 from the androidx widget package. The older ViewPager class
      // would fail the cast.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout, or a
      // ClassCastException is thrown here.
      return new ActivityStaffQuotationListBinding((LinearLayout) rootView, btnAdd, llBottomBar,
          llChooseDate, tabLayout, titleBar, viewPager);
    }
    // id still holds the lookup that failed. For a layout missing llChooseDate, the message ends
    // in id/llChooseDate, after btnAdd and llBottomBar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
