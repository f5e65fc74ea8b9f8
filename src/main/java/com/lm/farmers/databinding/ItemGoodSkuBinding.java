/*
 * Holds typed references to the views of the item_good_sku layout: a LinearLayout root, four
 * TextViews and one plain View. inflate creates the layout and passes its root to bind, and bind
 * can also be called on a view inflated elsewhere. bind resolves the five child ids in order and
 * throws a NullPointerException naming the first one missing. The private constructor runs only
 * when all five are found, so no field of a returned binding is null.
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

public final class ItemGoodSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvFactoryPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View viewLine;

  private ItemGoodSkuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCommission,
      @NonNull TextView tvFactoryPrice, @NonNull TextView tvStock, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCommission = tvCommission;
    this.tvFactoryPrice = tvFactoryPrice;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; parent only supplies its layout params.
    View root = inflater.inflate(R.layout.item_good_sku, parent, false);
    // Attaching needs a non-null parent, and the root goes in as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodSkuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvFactoryPrice;
      TextView tvFactoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryPrice == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Found with the generic View type, so this check fails only when the id is absent, not
      // because of the view's class.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGoodSkuBinding((LinearLayout) rootView, tvCommission, tvFactoryPrice, tvStock,
          tvTitle, viewLine);
    }
    // Example: if viewLine is the only absent view, all four TextViews are found first and the
    // message names R.id.viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
