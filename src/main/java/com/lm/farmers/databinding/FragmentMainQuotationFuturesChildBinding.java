/*
 * Gives typed access to the views of the fragment_main_quotation_futures_child layout, whose
 * SmartRefreshLayout root contains a CandleStickChart, a RecyclerView, a TextView and an
 * ImageView. The inflate methods build the view tree and pass its root to bind. bind looks up four
 * descendants by id, reuses the root as refreshLayout, and throws naming the first id it cannot
 * find.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.lm.farmers.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainQuotationFuturesChildBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CandleStickChart candleStickChart;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFuturesData;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final ImageView tvSelectDate;

  /**
   * bind passes the same object as rootView and refreshLayout, so getRoot() and refreshLayout are
   * interchangeable.
   */
  private FragmentMainQuotationFuturesChildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CandleStickChart candleStickChart, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFuturesData, @NonNull TextView tvCurrentDate,
      @NonNull ImageView tvSelectDate) {
    this.rootView = rootView;
    this.candleStickChart = candleStickChart;
    this.refreshLayout = refreshLayout;
    this.rvFuturesData = rvFuturesData;
    this.tvCurrentDate = tvCurrentDate;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainQuotationFuturesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainQuotationFuturesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself. Attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_quotation_futures_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainQuotationFuturesChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break carries the id that was not found out of the
    // block.
    missingId: {
      id = R.id.candleStickChart;
      CandleStickChart candleStickChart = ViewBindings.findChildViewById(rootView, id);
      if (candleStickChart == null) {
        break missingId;
      }

      // refreshLayout is the root, not a descendant, so it needs no id lookup and cannot be
      // missing. The cast throws ClassCastException if the layout's root is any other type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvFuturesData;
      RecyclerView rvFuturesData = ViewBindings.findChildViewById(rootView, id);
      if (rvFuturesData == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      ImageView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      return new FragmentMainQuotationFuturesChildBinding((SmartRefreshLayout) rootView,
          candleStickChart, refreshLayout, rvFuturesData, tvCurrentDate, tvSelectDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
