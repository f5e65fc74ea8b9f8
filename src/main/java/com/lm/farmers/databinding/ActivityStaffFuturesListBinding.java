/*
 * Exposes the views of the activity_staff_futures_list layout through final fields: a TextView, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a CommonTitleBar, under a LinearLayout
 * root. inflate creates the layout and hands it to bind, which resolves the five ids in field
 * order. A binding exists only when all five were found; otherwise bind throws, naming the first
 * absent id.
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

public final class ActivityStaffFuturesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityStaffFuturesListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout llBottomBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llBottomBar = llBottomBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffFuturesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffFuturesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_staff_futures_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffFuturesListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it names the view that was
      // not found.
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This layout uses R.id.titleBar, not the R.id.title_bar looked up by other layouts; they
      // are separate ids.
      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityStaffFuturesListBinding((LinearLayout) rootView, btnAdd, llBottomBar,
          recyclerView, refreshLayout, titleBar);
    }
    // Reached only by a break out of the labelled block; the resource name makes the message
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
