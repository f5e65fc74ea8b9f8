/*
 * Binds the item_my_order layout: a LinearLayout root holding eleven views, namely five TextViews
 * with btn-prefixed names, two LinearLayouts, a RecyclerView and three more TextViews. inflate
 * creates the tree and delegates to bind, which resolves the eleven children by id in the order
 * they are declared and constructs the binding only after all are found. Fields are final and
 * public, so callers read views straight off the instance and the set of views never changes after
 * bind returns.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class ItemMyOrderBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnLogistics;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnPayInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExtraMoney;

  /**
   * Found under R.id.rv_goods, the one underscore-style id in this layout; the field name stays
   * camel case.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvExtraMoney;

  @NonNull
  public final TextView tvExtraMoneyTitle;

  @NonNull
  public final TextView tvOrderInfo;

  private ItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancelOrder,
      @NonNull TextView btnConfirm, @NonNull TextView btnLogistics, @NonNull TextView btnPay,
      @NonNull TextView btnPayInfo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llExtraMoney, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvExtraMoney, @NonNull TextView tvExtraMoneyTitle,
      @NonNull TextView tvOrderInfo) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnConfirm = btnConfirm;
    this.btnLogistics = btnLogistics;
    this.btnPay = btnPay;
    this.btnPayInfo = btnPayInfo;
    this.llBottom = llBottom;
    this.llExtraMoney = llExtraMoney;
    this.rvGoods = rvGoods;
    this.tvExtraMoney = tvExtraMoney;
    this.tvExtraMoneyTitle = tvExtraMoneyTitle;
    this.tvOrderInfo = tvOrderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into layout
    // params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out with id still naming the view just searched for; on success
    // the return inside the block means the code after it runs only on failure. Example: with
    // btnPay and tvOrderInfo both absent, the fourth lookup breaks and the message names btnPay.
    missingId: {
      id = R.id.btnCancelOrder;
      TextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnLogistics;
      TextView btnLogistics = ViewBindings.findChildViewById(rootView, id);
      if (btnLogistics == null) {
        break missingId;
      }

      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPayInfo;
      TextView btnPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPayInfo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llExtraMoney;
      LinearLayout llExtraMoney = ViewBindings.findChildViewById(rootView, id);
      if (llExtraMoney == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvExtraMoney;
      TextView tvExtraMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraMoney == null) {
        break missingId;
      }

      id = R.id.tvExtraMoneyTitle;
      TextView tvExtraMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; otherwise ClassCastException is thrown, not
      // the missing-view error.
      return new ItemMyOrderBinding((LinearLayout) rootView, btnCancelOrder, btnConfirm,
          btnLogistics, btnPay, btnPayInfo, llBottom, llExtraMoney, rvGoods, tvExtraMoney,
          tvExtraMoneyTitle, tvOrderInfo);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in id/btnPay in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
