/*
 * Binds a layout whose root element is itself the tab TextView, so bind needs no id lookup and
 * just casts the given view.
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

public final class LayoutGoodDetailTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView object as rootView, so getRoot and tvTab return one view.
   */
  @NonNull
  public final TextView tvTab;

  private LayoutGoodDetailTabBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_good_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodDetailTabBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and be stored in both fields, yielding a
    // binding with no views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException rather than the missing-id
    // NullPointerException used by bindings that look up children.
    TextView tvTab = (TextView) rootView;

    return new LayoutGoodDetailTabBinding((TextView) rootView, tvTab);
  }
}
