/*
 * Binds the item_select_good layout, whose root is itself a TextView with no children to look up.
 * So rootView and tvContent always refer to the same view object.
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

public final class ItemSelectGoodBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemSelectGoodBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true the root is added with addView, so
    // that path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGoodBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so the only failures are this explicit
    // null check and the ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvContent, and a root that is not a TextView throws ClassCastException
    // here.
    TextView tvContent = (TextView) rootView;

    return new ItemSelectGoodBinding((TextView) rootView, tvContent);
  }
}
