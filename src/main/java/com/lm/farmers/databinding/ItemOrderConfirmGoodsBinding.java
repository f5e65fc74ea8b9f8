/*
 * Binds item_order_confirm_goods: a LinearLayout root with two ImageViews, a CustomRoundImageView,
 * a LinearLayout and six TextViews. inflate creates the tree and passes it to bind, which searches
 * for the ten children by id and hands them to the private constructor once none is missing.
 * Because every field is final and filled in that single step, a binding is either complete or
 * never returned.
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

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;

public final class ItemOrderConfirmGoodsBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Declared as CustomRoundImageView while ivAdd and ivMinus are plain ImageViews; the view under
   * R.id.ivImg must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRoundImageView ivImg;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout llServiceFee;

  /**
   * Bound from R.id.tvNum, unlike ItemMyOrderGoodsBinding and ItemOrderGoodsBinding, which take
   * their tvNum from R.id.tv_num.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderConfirmGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull CustomRoundImageView ivImg, @NonNull ImageView ivMinus,
      @NonNull LinearLayout llServiceFee, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceFee, @NonNull TextView tvSpec, @NonNull TextView tvSupplier,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivMinus = ivMinus;
    this.llServiceFee = llServiceFee;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvServiceFee = tvServiceFee;
    this.tvSpec = tvSpec;
    this.tvSupplier = tvSupplier;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params but attachToRoot stays false; the conditional add below
    // does the attaching, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_order_confirm_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups follow field order, ivAdd first and tvTitle last; if both ivMinus and tvSpec are
    // missing, the third lookup breaks first and ivMinus is reported.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivImg;
      CustomRoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.llServiceFee;
      LinearLayout llServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (llServiceFee == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOrderConfirmGoodsBinding((LinearLayout) rootView, ivAdd, ivImg, ivMinus,
          llServiceFee, tvNum, tvPrice, tvServiceFee, tvSpec, tvSupplier, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
