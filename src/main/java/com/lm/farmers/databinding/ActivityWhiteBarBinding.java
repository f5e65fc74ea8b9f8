/*
 * Gives typed access to the views of the activity_white_bar layout. Both inflate overloads end in
 * bind, which finds nine required children beneath a LinearLayout root: a RecyclerView, a
 * SmartRefreshLayout, an ImageView and six TextViews. The resulting fields are final and set once,
 * and a child missing from the tree aborts binding with a NullPointerException naming its id.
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

import com.lm.farmers.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWhiteBarBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to LinearLayout, so only a layout whose
   * root is a LinearLayout can produce an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvIou;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvRepay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityWhiteBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvIou,
      @NonNull TextView tvMoney, @NonNull TextView tvQuota, @NonNull TextView tvRepay,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.tvIou = tvIou;
    this.tvMoney = tvMoney;
    this.tvQuota = tvQuota;
    this.tvRepay = tvRepay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhiteBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached and without container layout
    // parameters, for the caller to place, as with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; inflation itself never attaches, and the
    // explicit addView below does it after the parent's layout parameters were applied.
    View root = inflater.inflate(R.layout.activity_white_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup leaves id set to the id just tried and jumps past the return, so the code
    // after this block always knows which child was absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tv_iou;
      TextView tvIou = ViewBindings.findChildViewById(rootView, id);
      if (tvIou == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_repay;
      TextView tvRepay = ViewBindings.findChildViewById(rootView, id);
      if (tvRepay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; a root that is not a LinearLayout
      // still fails here with ClassCastException.
      return new ActivityWhiteBarBinding((LinearLayout) rootView, ivBack, rvList, srlLayout, tvIou,
          tvMoney, tvQuota, tvRepay, tvTime, tvTitle);
    }
    // For example, a tree with iv_back but no rv_list breaks at the second lookup, so the message
    // carries the resource name of rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
