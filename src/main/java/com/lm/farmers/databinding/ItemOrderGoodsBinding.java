/*
 * Binds item_order_goods: a LinearLayout root with ten children, a CustomRoundImageView, a
 * FrameLayout, one LinearLayout and seven TextViews. inflate builds the tree and delegates to
 * bind, which looks up each child by id in field order and constructs the binding only after every
 * lookup succeeds. Since bind takes any View, it can also bind a tree inflated by other code,
 * provided the same ids are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;

public final class ItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from R.id.crv_img and must be a CustomRoundImageView, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final CustomRoundImageView crvImg;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final LinearLayout llTitleCell;

  /**
   * Looked up under R.id.tv_comment, one of six underscore-style ids in this binding; the other
   * four children use camel-case ids.
   */
  @NonNull
  public final TextView tvComment;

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

  private ItemOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView crvImg, @NonNull FrameLayout flImage,
      @NonNull LinearLayout llTitleCell, @NonNull TextView tvComment, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvSpec, @NonNull TextView tvSupplier,
      @NonNull TextView tvTitle, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.crvImg = crvImg;
    this.flImage = flImage;
    this.llTitleCell = llTitleCell;
    this.tvComment = tvComment;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvSupplier = tvSupplier;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes yield no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the add happens only in the branch below; parent is still
    // passed so the root gets layout params matching it.
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that was not found; e.g.
    // with tv_price absent, crvImg through tvNum are found and the message names tv_price.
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

      id = R.id.llTitleCell;
      LinearLayout llTitleCell = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCell == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      // A root other than LinearLayout throws ClassCastException here.
      return new ItemOrderGoodsBinding((LinearLayout) rootView, crvImg, flImage, llTitleCell,
          tvComment, tvNum, tvPrice, tvSpec, tvSupplier, tvTitle, tvWeight);
    }
    // getResourceName expands the int id to package:type/entry form, so the message ends in
    // id/tv_price for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
