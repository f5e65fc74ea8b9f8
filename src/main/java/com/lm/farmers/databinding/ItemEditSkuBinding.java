/*
 * Holds typed references to the views of the item_edit_sku layout: a LinearLayout root, two
 * EditText inputs, a RecyclerView and four TextViews. inflate creates the layout and hands its
 * root to bind, and bind can also wrap a view inflated elsewhere from the same layout. bind checks
 * the seven child ids in declaration order and stops at the first missing one with a
 * NullPointerException that names it. The private constructor is reached only after every lookup
 * succeeds, so no field of a returned binding is null.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class ItemEditSkuBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLoadPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final RecyclerView rvDistance;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLoadPriceUnit;

  @NonNull
  public final TextView tvStockUnit;

  @NonNull
  public final TextView tvTitle;

  private ItemEditSkuBinding(@NonNull LinearLayout rootView, @NonNull EditText etLoadPrice,
      @NonNull EditText etStock, @NonNull RecyclerView rvDistance, @NonNull TextView tvDel,
      @NonNull TextView tvLoadPriceUnit, @NonNull TextView tvStockUnit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etLoadPrice = etLoadPrice;
    this.etStock = etStock;
    this.rvDistance = rvDistance;
    this.tvDel = tvDel;
    this.tvLoadPriceUnit = tvLoadPriceUnit;
    this.tvStockUnit = tvStockUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root has no layout
   * params from a container.
   */
  @NonNull
  public static ItemEditSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, and parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_edit_sku, parent, false);
    // Attaching needs a non-null parent, and the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditSkuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etLoadPrice;
      EditText etLoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (etLoadPrice == null) {
        break missingId;
      }

      id = R.id.etStock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      // Only the RecyclerView reference is found here; bind sets no adapter or layout manager on
      // it, so callers must do that before it shows any items.
      id = R.id.rvDistance;
      RecyclerView rvDistance = ViewBindings.findChildViewById(rootView, id);
      if (rvDistance == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvLoadPriceUnit;
      TextView tvLoadPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvStockUnit;
      TextView tvStockUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStockUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemEditSkuBinding((LinearLayout) rootView, etLoadPrice, etStock, rvDistance,
          tvDel, tvLoadPriceUnit, tvStockUnit, tvTitle);
    }
    // Example: if all lookups pass up to rvDistance and tvDel is absent, id holds R.id.tvDel and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
