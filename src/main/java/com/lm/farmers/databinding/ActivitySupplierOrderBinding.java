/*
 * Inflates the activity_supplier_order layout, or binds an existing tree, and holds its
 * LinearLayout root with three children: an XTabLayout, a CommonTitleBar and a ViewPager. Both
 * inflate overloads funnel into bind, which builds an instance only when all three ids resolve.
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

public final class ActivitySupplierOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tab;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager vpViewPage;

  private ActivitySupplierOrderBinding(@NonNull LinearLayout rootView, @NonNull XTabLayout tab,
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
  public static ActivitySupplierOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is returned. A non-null parent
    // is required when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_supplier_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierOrderBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below with its id.
    int id;
    missingId: {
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

      // The layout id is vp_viewPage while the field is vpViewPage, so renaming either one needs
      // this reference checked.
      id = R.id.vp_viewPage;
      ViewPager vpViewPage = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPage == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySupplierOrderBinding((LinearLayout) rootView, tab, titleBar, vpViewPage);
    }
    // After a failed lookup, id still names the missing view; for example, it is R.id.tab when the
    // tab layout is absent. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
