/*
 * Binds the item_supplier_order_goods layout: an image and three text views under a LinearLayout
 * root. inflate builds the tree and delegates to bind, which resolves each view by id. bind either
 * returns a fully filled binding or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class ItemSupplierOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain ImageView; bind looks up crv_img as ImageView, so any ImageView subclass in
   * the layout fits.
   */
  @NonNull
  public final ImageView crvImg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  private ItemSupplierOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView crvImg,
      @NonNull TextView tvNum, @NonNull TextView tvSpec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.crvImg = crvImg;
    this.tvNum = tvNum;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached to here; the attachment below
    // runs only when asked for and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_supplier_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierOrderGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The ids in this layout use underscores, such as crv_img and tv_num, while the fields use
      // the camelCase forms. Renaming an id in the layout means changing the R.id reference here
      // too.
      id = R.id.crv_img;
      ImageView crvImg = ViewBindings.findChildViewById(rootView, id);
      if (crvImg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views exist; the layout root must be a LinearLayout for this cast.
      return new ItemSupplierOrderGoodsBinding((LinearLayout) rootView, crvImg, tvNum, tvSpec,
          tvTitle);
    }
    // If tv_spec is the first id not found, id holds R.id.tv_spec at the break, and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
