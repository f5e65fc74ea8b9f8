/*
 * Maps the activity_credit_line layout onto final fields: a LinearLayout root, an inner
 * LinearLayout, a CommonTitleBar and three TextViews. Either inflate overload creates the tree and
 * calls bind. Bind checks the five ids one after another and builds the binding only when all are
 * present, otherwise it throws NullPointerException with the missing id's resource name.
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

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityCreditLineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUseMoney;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUse;

  /**
   * Private; every argument has been null-checked by bind before it arrives here.
   */
  private ActivityCreditLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUseMoney, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvDesc, @NonNull TextView tvTotal, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.llUseMoney = llUseMoney;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvTotal = tvTotal;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps attachment under the flag below, so the view is never added
    // twice.
    View root = inflater.inflate(R.layout.activity_credit_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditLineBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in 'id'.
    int id;
    missingId: {
      // The id constant is used exactly as declared, in camel case, unlike the snake_case ids that
      // follow.
      id = R.id.llUseMoney;
      LinearLayout llUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (llUseMoney == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The last of five checks: with only tv_use missing, the block exits holding R.id.tv_use and
      // the message names it.
      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Builds the binding only after every lookup succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityCreditLineBinding((LinearLayout) rootView, llUseMoney, titleBar, tvDesc,
          tvTotal, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the id that was saved last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
