/*
 * Wraps the activity_goods_params layout, whose root must be a ConstraintLayout; no child views
 * are exposed, so bind only checks the root and casts it.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lm.farmers.R;

public final class ActivityGoodsParamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGoodsParamsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsParamsBinding bind(@NonNull View rootView) {
    // A null root from a direct caller of bind fails here with the message rootView; the root
    // passed in by inflate comes from LayoutInflater and is never null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivityGoodsParamsBinding((ConstraintLayout) rootView);
  }
}
