/*
 * Binds the item_pre_sale layout, a LinearLayout root with a delete ImageView and four TextViews
 * for address, scale, title and yield. The layout IDs are snake_case, for example ic_del and
 * tv_yield, and map to camelCase fields. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks the five children in field order and throws on the first absent one.
 * An instance therefore always holds all five views.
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

public final class ItemPreSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYield;

  /**
   * Private, so bind is the only caller and runs it only after every lookup has succeeded.
   */
  private ItemPreSaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView icDel,
      @NonNull TextView tvAddress, @NonNull TextView tvScale, @NonNull TextView tvTitle,
      @NonNull TextView tvYield) {
    this.rootView = rootView;
    this.icDel = icDel;
    this.tvAddress = tvAddress;
    this.tvScale = tvScale;
    this.tvTitle = tvTitle;
    this.tvYield = tvYield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent true makes this method call parent.addView
    // itself, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pre_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreSaleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order matters only for the error: with ic_del, tv_address and tv_scale found and tv_title
    // missing, the break leaves id at R.id.tv_title and tv_yield is never searched for.
    missingId: {
      id = R.id.ic_del;
      ImageView icDel = ViewBindings.findChildViewById(rootView, id);
      if (icDel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yield;
      TextView tvYield = ViewBindings.findChildViewById(rootView, id);
      if (tvYield == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all five children
      // exist.
      return new ItemPreSaleBinding((LinearLayout) rootView, icDel, tvAddress, tvScale, tvTitle,
          tvYield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
