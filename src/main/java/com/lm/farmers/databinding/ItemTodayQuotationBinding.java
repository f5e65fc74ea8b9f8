/*
 * Binds the item_today_quotation layout, a FrameLayout root with one image and five text views.
 * inflate creates the tree from R.layout.item_today_quotation and hands the root to bind. bind
 * finds the six views by id in field order and stops at the first absent one, throwing a
 * NullPointerException with its name. A returned binding therefore never has a null field.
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

public final class ItemTodayQuotationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up as an ImageView, so the view with this id only has to be an ImageView or subclass.
   */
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
   * Private; bind is the only caller, and it passes the views in field order after every lookup
   * succeeded.
   */
  private ItemTodayQuotationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLineChart,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a non-null parent only supplies layout params. The attach step
    // below runs only for attachToParent true.
    View root = inflater.inflate(R.layout.item_today_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayQuotationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so ivLineChart is the id reported when several of these views are absent.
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

      // The root must be a FrameLayout for this cast to hold.
      return new ItemTodayQuotationBinding((FrameLayout) rootView, ivLineChart, tvContent,
          tvPriceChange, tvSource, tvSpec, tvTime);
    }
    // If tvSource is absent but the earlier three were found, id is R.id.tvSource at the break,
    // and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
