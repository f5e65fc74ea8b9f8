/*
 * Binds the activity_quotation_list layout to typed references for its LinearLayout root and four
 * children: llChooseDate, a TabLayout, a CommonTitleBar and a ViewPager2. inflate builds the tree
 * and hands it to bind. bind finds the four children in order and builds the instance only if all
 * of them exist; otherwise it throws, naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityQuotationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityQuotationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChooseDate, @NonNull TabLayout tabLayout,
      @NonNull CommonTitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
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
  public static ActivityQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Attaching, when requested, is
    // done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView. With a root that lacks tabLayout, for
   * instance, llChooseDate is found first and the break leaves id at R.id.tabLayout, so the
   * exception names tabLayout.
   */
  @NonNull
  public static ActivityQuotationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llChooseDate;
      LinearLayout llChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (llChooseDate == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four views exist at this point; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityQuotationListBinding((LinearLayout) rootView, llChooseDate, tabLayout,
          titleBar, viewPager);
    }
    // Reached only through a break; the resource name of the id is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
