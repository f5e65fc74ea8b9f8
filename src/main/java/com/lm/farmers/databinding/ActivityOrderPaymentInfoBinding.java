/*
 * Binds the payment info layout to typed fields. inflate loads
 * R.layout.activity_order_payment_info and passes the root to bind, which finds a RecyclerView, a
 * CommonTitleBar and two TextViews by id and then calls the private constructor. The root is cast
 * to LinearLayout, so the layout's root must be one, and a missing child ends in a
 * NullPointerException naming that id.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityOrderPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCurrentPayment;

  @NonNull
  public final TextView tvShouldPayment;

  private ActivityOrderPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecord, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvCurrentPayment, @NonNull TextView tvShouldPayment) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.titleBar = titleBar;
    this.tvCurrentPayment = tvCurrentPayment;
    this.tvShouldPayment = tvShouldPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attachToRoot stays false so the inflated root,
    // not parent, is returned. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_order_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaymentInfoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      // The title bar id here is title_bar, so the layout must use that snake_case id even though
      // the field is titleBar.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentPayment;
      TextView tvCurrentPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPayment == null) {
        break missingId;
      }

      id = R.id.tvShouldPayment;
      TextView tvShouldPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPayment == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new ActivityOrderPaymentInfoBinding((LinearLayout) rootView, rvRecord, titleBar,
          tvCurrentPayment, tvShouldPayment);
    }
    // id holds whichever lookup failed; for example, a layout without tvShouldPayment passes the
    // first three checks and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
