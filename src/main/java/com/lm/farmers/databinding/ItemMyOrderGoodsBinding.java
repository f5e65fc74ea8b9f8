/*
 * Binds item_my_order_goods, whose root is a ConstraintLayout and whose ten children are a
 * CustomRoundImageView, a FrameLayout, two LinearLayouts and six TextViews. inflate builds the
 * tree and forwards it to bind; bind looks each child up by id, in field order, and calls the
 * private constructor only when all ten exist. The same bind path serves views inflated elsewhere,
 * provided the ids match.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;

public final class ItemMyOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomRoundImageView from the component_base module; the view under R.id.crv_img in
   * the layout must be that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomRoundImageView crvImg;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final LinearLayout llBottomCell;

  @NonNull
  public final LinearLayout llTopCell;

  /**
   * Looked up as R.id.tv_num, a different id from the R.id.tvNum used by ItemMineCommonMenuBinding
   * and ItemOrderConfirmGoodsBinding.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  private ItemMyOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRoundImageView crvImg, @NonNull FrameLayout flImage,
      @NonNull LinearLayout llBottomCell, @NonNull LinearLayout llTopCell, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvSpec, @NonNull TextView tvSupplier,
      @NonNull TextView tvTitle, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.crvImg = crvImg;
    this.flImage = flImage;
    this.llBottomCell = llBottomCell;
    this.llTopCell = llTopCell;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvSupplier = tvSupplier;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below, which lets parent still
    // shape the root's layout params.
    View root = inflater.inflate(R.layout.item_my_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Ids mix underscore style (crv_img, tv_num, tv_price, tv_spec, tv_title) and camel case; a
    // layout id renamed in either direction breaks out here and the exception names the id the
    // lookup was searching for.
    missingId: {
      id = R.id.crv_img;
      CustomRoundImageView crvImg = ViewBindings.findChildViewById(rootView, id);
      if (crvImg == null) {
        break missingId;
      }

      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.llBottomCell;
      LinearLayout llBottomCell = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCell == null) {
        break missingId;
      }

      id = R.id.llTopCell;
      LinearLayout llTopCell = ViewBindings.findChildViewById(rootView, id);
      if (llTopCell == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here before any
      // binding exists.
      return new ItemMyOrderGoodsBinding((ConstraintLayout) rootView, crvImg, flImage, llBottomCell,
          llTopCell, tvNum, tvPrice, tvSpec, tvSupplier, tvTitle, tvWeight);
    }
    // If tvWeight, the last lookup, is the only absent view, nine lookups succeed first and the
    // message names just its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
