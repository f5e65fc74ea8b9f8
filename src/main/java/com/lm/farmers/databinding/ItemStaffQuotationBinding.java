/*
 * Binds the item_staff_quotation layout, a SwipeItemLayout root holding an ImageView and seven
 * TextViews. Inflation and binding form one path: inflate builds the hierarchy detached,
 * optionally adds it to the parent, and passes its root to bind. bind resolves the eight children
 * by id in a fixed order and constructs the binding only if none is missing. Otherwise it throws
 * with the missing view's resource name.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.farmers.weight.SwipeItemLayout;

/**
 * A collection of references to views in an inflated layout.
 * <p>
 * The {@link #getRoot()} reference provides direct access to the root {@link android.view.View View} of
 * the inflated hierarchy.
 */
public final class ItemStaffQuotationBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as SwipeItemLayout; unlike ItemStaffFuturesBinding, no
   * separate public field refers to the root.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView ivLineChart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to obtain an instance is through inflate or bind, after all eight
   * views are verified.
   */
  private ItemStaffQuotationBinding(@NonNull SwipeItemLayout rootView, @NonNull ImageView ivLineChart,
      @NonNull TextView tvContent, @NonNull TextView tvDel, @NonNull TextView tvEdit,
      @NonNull TextView tvPriceChange, @NonNull TextView tvSource, @NonNull TextView tvSpec,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLineChart = ivLineChart;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvPriceChange = tvPriceChange;
    this.tvSource = tvSource;
    this.tvSpec = tvSpec;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ItemStaffQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffQuotationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label marks the exit used by every failed check. Since id is set just before each
    // lookup, a break at tvPriceChange, for instance, leaves id at R.id.tvPriceChange for the
    // message below.
    missingId: {
      id = R.id.ivLineChart;
      ImageView ivLineChart = ViewBindings.findChildViewById(rootView, id);
      if (ivLineChart == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      // A root that is not a SwipeItemLayout throws ClassCastException here, after all child
      // lookups have passed.
      return new ItemStaffQuotationBinding((SwipeItemLayout) rootView, ivLineChart, tvContent,
          tvDel, tvEdit, tvPriceChange, tvSource, tvSpec, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
