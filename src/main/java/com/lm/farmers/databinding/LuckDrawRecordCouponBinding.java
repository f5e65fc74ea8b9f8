/*
 * Wraps the luck_draw_record_coupon layout, a LinearLayout root holding four TextViews: tvDes,
 * tvTime, tvTitle and tvUseCoupon. The inflate overloads build the tree and forward it to bind,
 * which also accepts existing trees. bind looks the four children up in order and constructs the
 * binding only after all succeed. The first absent child is reported through a
 * NullPointerException carrying its resource name.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class LuckDrawRecordCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseCoupon;

  private LuckDrawRecordCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUseCoupon) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUseCoupon = tvUseCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckDrawRecordCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and lacks layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckDrawRecordCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by hand below, and a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.luck_draw_record_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckDrawRecordCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The search order is tvDes, tvTime, tvTitle, tvUseCoupon, and id is set before each search.
    // If tvTime and tvUseCoupon are both missing, the break happens at tvTime, so only R.id.tvTime
    // is reported.
    missingId: {
      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tvDes);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseCoupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, R.id.tvUseCoupon);
      if (tvUseCoupon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root class throws ClassCastException here instead
      // of the missing-view error.
      return new LuckDrawRecordCouponBinding((LinearLayout) rootView, tvDes, tvTime, tvTitle,
          tvUseCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
