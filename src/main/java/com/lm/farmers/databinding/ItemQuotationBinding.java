/*
 * Binds the item_quotation layout. Unlike most row layouts its root is a FrameLayout, and it holds
 * a line-chart ImageView and five TextViews: content, price change, source, spec and time.
 * Inflation through either overload ends in bind, which resolves the six children in order. bind
 * calls the private constructor only when none of them is missing, so all six public fields are
 * always set.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class ItemQuotationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLineChart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; reached only from bind with six non-null views.
   */
  private ItemQuotationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLineChart,
      @NonNull TextView tvContent, @NonNull TextView tvPriceChange, @NonNull TextView tvSource,
      @NonNull TextView tvSpec, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLineChart = ivLineChart;
    this.tvContent = tvContent;
    this.tvPriceChange = tvPriceChange;
    this.tvSource = tvSource;
    this.tvSpec = tvSpec;
    this.tvTime = tvTime;
  }

  /**
   * The return type narrows ViewBinding.getRoot's View to FrameLayout, so callers get the layout
   * type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing parent only shapes the root's LayoutParams, and
    // attachment happens through addView when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Six lookups share one exit. If the first five resolve and tvTime does not, id is R.id.tvTime
    // at the break and the message carries that resource name.
    missingId: {
      id = R.id.ivLineChart;
      // findChildViewById infers ImageView from the assignment, so a view with this ID of another
      // class throws ClassCastException here instead of reaching the missing-view path.
      ImageView ivLineChart = ViewBindings.findChildViewById(rootView, id);
      if (ivLineChart == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPriceChange;
      TextView tvPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A LinearLayout or any other root type throws
      // ClassCastException even after all six children resolved.
      return new ItemQuotationBinding((FrameLayout) rootView, ivLineChart, tvContent, tvPriceChange,
          tvSource, tvSpec, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
