/*
 * Holds the views of the fragment_information_child layout: a CoordinatorLayout root with two
 * LinearLayouts, two TextViews, a RecyclerView and a SmartRefreshLayout. Both inflate overloads
 * funnel into bind, which looks the six children up in a fixed order and stops at the first one
 * that is absent. On success it builds the instance through the private constructor, and callers
 * then read its public final fields directly.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, so every field is non-null once an object exists.
 */
public final class FragmentInformationChildBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llTabFutures;

  @NonNull
  public final LinearLayout llTabHot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvTabFutures;

  @NonNull
  public final TextView tvTabHot;

  /**
   * Arguments must follow the order bind passes them; swapping two views of the same type, such as
   * the two TextViews, would still compile.
   */
  private FragmentInformationChildBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llTabFutures, @NonNull LinearLayout llTabHot,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlLayout,
      @NonNull TextView tvTabFutures, @NonNull TextView tvTabHot) {
    this.rootView = rootView;
    this.llTabFutures = llTabFutures;
    this.llTabHot = llTabHot;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.tvTabFutures = tvTabFutures;
    this.tvTabHot = tvTabHot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from XML are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; parent must be non-null when attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_information_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and keeps id at the view that failed, so only the first gap is
    // reported: if llTabHot is absent, id stays R.id.llTabHot and the later four lookups never
    // run.
    missingId: {
      id = R.id.llTabFutures;
      LinearLayout llTabFutures = ViewBindings.findChildViewById(rootView, id);
      if (llTabFutures == null) {
        break missingId;
      }

      id = R.id.llTabHot;
      LinearLayout llTabHot = ViewBindings.findChildViewById(rootView, id);
      if (llTabHot == null) {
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

      id = R.id.tvTabFutures;
      TextView tvTabFutures = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFutures == null) {
        break missingId;
      }

      id = R.id.tvTabHot;
      TextView tvTabHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHot == null) {
        break missingId;
      }

      return new FragmentInformationChildBinding((CoordinatorLayout) rootView, llTabFutures, llTabHot,
          rvList, srlLayout, tvTabFutures, tvTabHot);
    }
    // The id becomes its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
