/*
 * Binds the item_staff_futures layout, whose root is a SwipeItemLayout containing an ImageView and
 * five TextViews. The root is exposed twice, as getRoot's return and as the public swipeItemLayout
 * field, and both point at the same object. bind resolves the children by id and reports the first
 * absent one. Only when all are present does it build the binding.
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
public final class ItemStaffFuturesBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView ivLineChart;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final SwipeItemLayout swipeItemLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemStaffFuturesBinding(@NonNull SwipeItemLayout rootView, @NonNull ImageView ivLineChart,
      @NonNull SwipeItemLayout swipeItemLayout, @NonNull TextView tvContent, @NonNull TextView tvDel,
      @NonNull TextView tvEdit, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLineChart = ivLineChart;
    this.swipeItemLayout = swipeItemLayout;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added afterwards only if attachToParent is true, so a null
   * parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemStaffFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_futures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffFuturesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivLineChart;
      ImageView ivLineChart = ViewBindings.findChildViewById(rootView, id);
      if (ivLineChart == null) {
        break missingId;
      }

      // No null check is needed: the root is the view bind was given, and findChildViewById looks
      // among the root's children rather than at the root itself. A root of another type throws
      // ClassCastException here.
      SwipeItemLayout swipeItemLayout = (SwipeItemLayout) rootView;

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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemStaffFuturesBinding((SwipeItemLayout) rootView, ivLineChart, swipeItemLayout,
          tvContent, tvDel, tvEdit, tvPrice, tvTime);
    }
    // Reached only by a break; id then holds the last id tried, which is the missing one, e.g.
    // R.id.tvEdit if tvContent and tvDel were found but tvEdit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
