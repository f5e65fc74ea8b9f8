/*
 * Binds the shop category tab layout, whose root is the TextView itself; bind casts the supplied
 * view and stores it as both the root and tvContent.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lm.farmers.R;

public final class LayoutShopCategoryTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private LayoutShopCategoryTabBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so attachToParent true relies on the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopCategoryTabBinding bind(@NonNull View rootView) {
    // A null root is rejected here, since the casts below accept null and would otherwise store it
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Non-TextView roots fail with ClassCastException on this cast.
    TextView tvContent = (TextView) rootView;

    return new LayoutShopCategoryTabBinding((TextView) rootView, tvContent);
  }
}
