/*
 * Holds typed references to the eleven views with a required id in the goods-search layout: the
 * search box and buttons, the history tags, the sort bar, the refresh container and the result
 * list. Either inflate method inflates the layout and passes its root to bind, or bind can be
 * called on an existing view tree. bind finds each id in a fixed order and builds the binding only
 * when all eleven are present. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.farmers.weight.business.SortLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SortLayout sortLayout;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llHistory,
      @NonNull RecyclerView rvList, @NonNull SortLayout sortLayout,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TagFlowLayout tagFlow,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.llGoods = llGoods;
    this.llHistory = llHistory;
    this.rvList = rvList;
    this.sortLayout = sortLayout;
    this.srlLayout = srlLayout;
    this.tagFlow = tagFlow;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, attachment is done by the explicit addView, so a true
    // attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The ids mix naming styles. et_search maps to etSearch, but llEmpty and sortLayout keep
      // camelCase ids, so check the exact R.id name when renaming a view in the layout.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // SortLayout is cast through the same generic lookup, so the view under this id must be that
      // class or a subclass, or the assignment throws.
      id = R.id.sortLayout;
      SortLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      TagFlowLayout tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The argument order must match the
      // constructor, because several arguments share a type, such as three LinearLayouts and two
      // ImageViews.
      return new ActivitySearchGoodsBinding((LinearLayout) rootView, etSearch, ivBack, ivSearch,
          llEmpty, llGoods, llHistory, rvList, sortLayout, srlLayout, tagFlow, tvSearch);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
