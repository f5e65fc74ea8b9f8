/*
 * Gives typed access to the views of the fragment_main_quotation_hot_child layout: two ImageViews,
 * a LineChart, a LinearLayout, two RecyclerViews and three TextViews inside a SmartRefreshLayout
 * root. inflate builds the tree and passes its root to bind. bind finds eight descendants by id in
 * the order shown and takes refreshLayout from the root itself. It then either returns a fully
 * populated instance or throws naming the first absent id. Fields are assigned once in the private
 * constructor and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lm.farmers.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainQuotationHotChildBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivChartDate;

  @NonNull
  public final ImageView ivQuotationDate;

  @NonNull
  public final LineChart lineChat;

  @NonNull
  public final LinearLayout llChartInfo;

  /**
   * Refers to the same object as the private root; bind never searches for it by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAllQuotation;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCateGory;

  @NonNull
  public final TextView tvQuotationDate;

  @NonNull
  public final TextView tvTodayPrice;

  private FragmentMainQuotationHotChildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivChartDate, @NonNull ImageView ivQuotationDate,
      @NonNull LineChart lineChat, @NonNull LinearLayout llChartInfo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAllQuotation,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvCateGory,
      @NonNull TextView tvQuotationDate, @NonNull TextView tvTodayPrice) {
    this.rootView = rootView;
    this.ivChartDate = ivChartDate;
    this.ivQuotationDate = ivQuotationDate;
    this.lineChat = lineChat;
    this.llChartInfo = llChartInfo;
    this.refreshLayout = refreshLayout;
    this.rvAllQuotation = rvAllQuotation;
    this.rvCategory = rvCategory;
    this.tvCateGory = tvCateGory;
    this.tvQuotationDate = tvQuotationDate;
    this.tvTodayPrice = tvTodayPrice;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainQuotationHotChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainQuotationHotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The root is attached afterwards, so the
    // returned view is the layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_main_quotation_hot_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainQuotationHotChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so when several views are absent
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.ivChartDate;
      ImageView ivChartDate = ViewBindings.findChildViewById(rootView, id);
      if (ivChartDate == null) {
        break missingId;
      }

      id = R.id.ivQuotationDate;
      ImageView ivQuotationDate = ViewBindings.findChildViewById(rootView, id);
      if (ivQuotationDate == null) {
        break missingId;
      }

      id = R.id.lineChat;
      LineChart lineChat = ViewBindings.findChildViewById(rootView, id);
      if (lineChat == null) {
        break missingId;
      }

      id = R.id.llChartInfo;
      LinearLayout llChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChartInfo == null) {
        break missingId;
      }

      // This is a cast rather than a lookup because refreshLayout is the root view itself. A root
      // of another type throws ClassCastException here, before the remaining lookups run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvAllQuotation;
      RecyclerView rvAllQuotation = ViewBindings.findChildViewById(rootView, id);
      if (rvAllQuotation == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvCateGory;
      TextView tvCateGory = ViewBindings.findChildViewById(rootView, id);
      if (tvCateGory == null) {
        break missingId;
      }

      id = R.id.tvQuotationDate;
      TextView tvQuotationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotationDate == null) {
        break missingId;
      }

      id = R.id.tvTodayPrice;
      TextView tvTodayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPrice == null) {
        break missingId;
      }

      return new FragmentMainQuotationHotChildBinding((SmartRefreshLayout) rootView, ivChartDate,
          ivQuotationDate, lineChat, llChartInfo, refreshLayout, rvAllQuotation, rvCategory,
          tvCateGory, tvQuotationDate, tvTodayPrice);
    }
    // Example: if both rvCategory and tvTodayPrice are absent, the break happens at rvCategory. id
    // then holds R.id.rvCategory, and only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
