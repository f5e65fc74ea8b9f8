/*
 * Binds the item_supplier layout: inflate builds the tree from R.layout.item_supplier and passes
 * its root to bind. bind finds the button, the round image and two text views by id and stores
 * them with the root. A missing id ends in a NullPointerException naming it, so a returned binding
 * never holds a null field.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;

public final class ItemSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up and cast as a Button, so the view with this id in the layout must be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button btnAllGoods;

  @NonNull
  public final CustomRoundImageView ivSupplierHeaderImg;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvSupplierNo;

  private ItemSupplierBinding(@NonNull LinearLayout rootView, @NonNull Button btnAllGoods,
      @NonNull CustomRoundImageView ivSupplierHeaderImg, @NonNull TextView tvSupplierName,
      @NonNull TextView tvSupplierNo) {
    this.rootView = rootView;
    this.btnAllGoods = btnAllGoods;
    this.ivSupplierHeaderImg = ivSupplierHeaderImg;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierNo = tvSupplierNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // container. addView below then attaches it only on request, and a null parent there would
    // throw.
    View root = inflater.inflate(R.layout.item_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so a layout lacking several of these ids reports btnAllGoods before any
      // other.
      id = R.id.btnAllGoods;
      Button btnAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnAllGoods == null) {
        break missingId;
      }

      id = R.id.ivSupplierHeaderImg;
      CustomRoundImageView ivSupplierHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplierHeaderImg == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tvSupplierNo;
      TextView tvSupplierNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierNo == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout for this cast to succeed.
      return new ItemSupplierBinding((LinearLayout) rootView, btnAllGoods, ivSupplierHeaderImg,
          tvSupplierName, tvSupplierNo);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // tvSupplierNo leaves id at R.id.tvSupplierNo, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
