/*
 * Holds typed references to the views of the activity_corporate_finance layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. Bind finds
 * each required child by id and passes them to the private constructor. Bind also works on a tree
 * inflated elsewhere, and because the fields are final, a binding stays tied to the one tree it
 * was built from.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCorporateFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdmission;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityCorporateFinanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAdmission, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlLayout, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.btAdmission = btAdmission;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater take layout params from parent without
    // adding the view. Attaching happens separately below, so when attachToParent is true parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_corporate_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateFinanceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.bt_admission;
      // Lookups run in declaration order, so when several views are missing, the first one checked
      // is the one reported.
      Button btAdmission = ViewBindings.findChildViewById(rootView, id);
      if (btAdmission == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all four
      // children were found.
      return new ActivityCorporateFinanceBinding((LinearLayout) rootView, btAdmission, rvList,
          srlLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with srl_layout absent, the block exits holding R.id.srl_layout, and the message
    // ends with its full resource name, of the form package:id/srl_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
