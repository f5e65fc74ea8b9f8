/*
 * Wraps the activity_egg_basket layout in typed fields: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout, a CommonTitleBar and a TextView. Both inflate overloads end in bind. Bind
 * resolves the four children by id in a fixed order and builds the binding only when none is
 * missing. Its fields are final, so the binding never switches to another tree.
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

public final class ActivityEggBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after bind, like every public field, since a missing view aborts bind before
   * construction.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; bind is the only caller and supplies views it has already found.
   */
  private ActivityEggBasketBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlLayout, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEggBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEggBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only, and attachment is left to the check that follows.
    View root = inflater.inflate(R.layout.activity_egg_basket, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since only this line adds the view to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEggBasketBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in 'id'.
    int id;
    missingId: {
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

      // Last check: with only tv_num missing, the block exits holding R.id.tv_num and the
      // exception names it.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ActivityEggBasketBinding((LinearLayout) rootView, rvList, srlLayout, titleBar,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the full resource name of the id saved before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
