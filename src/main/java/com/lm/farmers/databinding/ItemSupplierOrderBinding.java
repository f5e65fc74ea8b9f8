/*
 * Binds the item_supplier_order layout, the largest holder in this set, with a FrameLayout root
 * and twelve child views. inflate builds the tree from R.layout.item_supplier_order and passes its
 * root to bind. bind looks up each view by id in a fixed order and stops at the first one absent,
 * throwing a NullPointerException with that id's resource name. Only when all twelve are found
 * does the private constructor run, so callers can use every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class ItemSupplierOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared and looked up as a TextView, so the view carrying this id in the layout must be a
   * TextView or subclass.
   */
  @NonNull
  public final TextView btnPayInfo;

  @NonNull
  public final LinearLayout llGoodPriceInfo;

  /**
   * bind only locates this RecyclerView; nothing here gives it an adapter or layout manager, so
   * the caller must set them before it shows items.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvRedPackage;

  @NonNull
  public final TextView tvState;

  /**
   * Private; its thirteen parameters are filled only from bind's successful lookups, in the same
   * order as the fields.
   */
  private ItemSupplierOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView btnPayInfo,
      @NonNull LinearLayout llGoodPriceInfo, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvConfirm, @NonNull TextView tvCoupon, @NonNull TextView tvFreight,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvPayPrice, @NonNull TextView tvRedPackage, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnPayInfo = btnPayInfo;
    this.llGoodPriceInfo = llGoodPriceInfo;
    this.rvGoods = rvGoods;
    this.tvConfirm = tvConfirm;
    this.tvCoupon = tvCoupon;
    this.tvFreight = tvFreight;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvRedPackage = tvRedPackage;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment can be done explicitly below; passing parent
    // still gives the root matching layout params.
    View root = inflater.inflate(R.layout.item_supplier_order, parent, false);
    // attachToParent true with a null parent makes addView throw, so callers attaching must supply
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup searches the views under rootView and returns null when the id is absent. id
      // is updated first so the code after the block can name the failed lookup.
      id = R.id.btnPayInfo;
      TextView btnPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPayInfo == null) {
        break missingId;
      }

      id = R.id.llGoodPriceInfo;
      LinearLayout llGoodPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodPriceInfo == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvRedPackage;
      TextView tvRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPackage == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; the cast requires this layout's root to be a
      // FrameLayout.
      return new ItemSupplierOrderBinding((FrameLayout) rootView, btnPayInfo, llGoodPriceInfo,
          rvGoods, tvConfirm, tvCoupon, tvFreight, tvGoodsNum, tvOrderNum, tvOrderPrice, tvPayPrice,
          tvRedPackage, tvState);
    }
    // With several ids absent, the one checked earliest is named. If tvCoupon and tvState are both
    // missing, the break happens at tvCoupon, so the message names tvCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
