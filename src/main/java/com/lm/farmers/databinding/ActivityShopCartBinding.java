/*
 * Gives typed access to the views of the activity_shop_cart layout, whose root is a
 * RelativeLayout: a CheckBox, two LinearLayouts, a RecyclerView, a CommonTitleBar and four
 * TextViews. inflate builds the layout and passes its root to bind. bind resolves all nine ids in
 * a fixed order and returns a binding only if every one is found; otherwise it throws with the
 * name of the first missing id. Fields are set once in the private constructor and never change
 * afterwards.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityShopCartBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; bind casts the supplied view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvGoShop;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTextMoney;

  /**
   * Private, so instances come only from bind, which has already made sure each argument is
   * non-null.
   */
  private ActivityShopCartBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbBox,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvShop,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvAllMoney, @NonNull TextView tvGoShop,
      @NonNull TextView tvPay, @NonNull TextView tvTextMoney) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.rvShop = rvShop;
    this.titleBar = titleBar;
    this.tvAllMoney = tvAllMoney;
    this.tvGoShop = tvGoShop;
    this.tvPay = tvPay;
    this.tvTextMoney = tvTextMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than the parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    // When this flag is true, parent must not be null, because parent.addView runs unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Set before the lookup so that a break leaves the failing id behind. For example, a layout
      // without rv_shop exits after the fourth check with id equal to R.id.rv_shop.
      id = R.id.cb_box;
      CheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_go_shop;
      TextView tvGoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_text_money;
      TextView tvTextMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMoney == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityShopCartBinding((RelativeLayout) rootView, cbBox, llBottom, llEmpty,
          rvShop, titleBar, tvAllMoney, tvGoShop, tvPay, tvTextMoney);
    }
    // getResourceName yields a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
