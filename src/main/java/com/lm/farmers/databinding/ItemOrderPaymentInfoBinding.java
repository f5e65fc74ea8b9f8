/*
 * Wraps an inflated item_order_payment_info layout, whose root is a LinearLayout, and keeps typed
 * references to its image, date-time, money and remark views. Both inflate overloads end in bind,
 * and callers holding an already inflated root can call bind directly. bind resolves every child
 * in a fixed order before it calls the private constructor, so no instance exists with a missing
 * reference. All fields are final and set once.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class ItemOrderPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private so that bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private ItemOrderPaymentInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDateTime, @NonNull TextView tvMoney, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDateTime = tvDateTime;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true; the root is added
    // with addView afterwards. A non-null parent still lets the inflater build LayoutParams
    // matching the parent's type. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPaymentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The break skips the return and leaves id on the lookup that failed. For example, if ivImage
    // and tvDateTime resolve but tvMoney does not, id is R.id.tvMoney and the message names that
    // resource.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when all
      // four children were found.
      return new ItemOrderPaymentInfoBinding((LinearLayout) rootView, ivImage, tvDateTime, tvMoney,
          tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
