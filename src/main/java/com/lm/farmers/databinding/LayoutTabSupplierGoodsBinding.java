/*
 * Exposes the single TextView of the layout_tab_supplier_goods layout, whose root is a
 * LinearLayout. Both inflate overloads create the tree and finish in bind. bind either returns a
 * binding with tvTab set or throws a NullPointerException naming R.id.tvTab.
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

public final class LayoutTabSupplierGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTab;

  private LayoutTabSupplierGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabSupplierGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabSupplierGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the view is added
    // by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_tab_supplier_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabSupplierGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With one child there is only one failure case, so a break always leaves id equal to
    // R.id.tvTab.
    missingId: {
      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, R.id.tvTab);
      if (tvTab == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type raises ClassCastException
      // rather than the missing-view error.
      return new LayoutTabSupplierGoodsBinding((LinearLayout) rootView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
