/*
 * Holds typed references to the views of the activity_my_address layout so callers need not look
 * them up by id. A caller gets an instance either from inflate, which inflates the layout and may
 * attach it to a parent, or from bind on a root that is already inflated. Both paths end in bind,
 * which searches the root's descendants for each id and builds the binding only once all five
 * views are found. The fields are final, so a binding keeps pointing at the same views for its
 * whole life.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_my_address. Every view is required, so bind throws if the layout lacks one of their ids.
 */
public final class ActivityMyAddressBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the root it receives to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private, so an instance can only come from bind, after every view has been checked non-null.
   */
  private ActivityMyAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlLayout, @NonNull CommonTitleBar titleBar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_* attributes of the layout's root element have no parent
    // LayoutParams to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the value returned is the
    // layout's own root rather than the parent; a given parent still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    // Keeps the id currently being checked, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below; reaching the
    // return inside means every view was found.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityMyAddressBinding((LinearLayout) rootView, llAdd, rvList, srlLayout, titleBar, tvAdd);
    }
    // getResourceName gives the full "package:type/name" form, so a missing rv_list is reported by
    // its complete resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
