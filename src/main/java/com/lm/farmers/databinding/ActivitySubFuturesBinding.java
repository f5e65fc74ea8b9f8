/*
 * Binds the sub futures form layout to typed fields. Its LinearLayout root holds five price
 * EditTexts, each matched by a unit TextView, two LinearLayout chooser rows with their TextView
 * labels, two TextView buttons and a title bar. inflate builds the tree and delegates to bind.
 * bind resolves all eighteen children in turn, stopping with a NullPointerException that names the
 * first missing id. Otherwise it hands them positionally to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivitySubFuturesBinding implements ViewBinding {
  /**
   * This is the root LinearLayout that bind searches beneath and getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDel;

  /**
   * The five price inputs come before the two chooser rows, and each has a unit label declared
   * further down, such as tvClosePriceUnit for this one.
   */
  @NonNull
  public final EditText etClosePrice;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final EditText etOpenPrice;

  @NonNull
  public final EditText etSettlementPrice;

  @NonNull
  public final LinearLayout llChooseCategory;

  @NonNull
  public final LinearLayout llChooseTime;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvChooseCategory;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvClosePriceUnit;

  @NonNull
  public final TextView tvMaxPriceUnit;

  @NonNull
  public final TextView tvMinPriceUnit;

  @NonNull
  public final TextView tvOpenPriceUnit;

  @NonNull
  public final TextView tvSettlementPriceUnit;

  /**
   * The constructor is private, so bind is the only creator. It takes five EditTexts and nine
   * TextViews in runs of the same type, so the call in bind must keep this exact order or views
   * land in the wrong fields without any compile error.
   */
  private ActivitySubFuturesBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnDel, @NonNull EditText etClosePrice, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull EditText etOpenPrice,
      @NonNull EditText etSettlementPrice, @NonNull LinearLayout llChooseCategory,
      @NonNull LinearLayout llChooseTime, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvChooseCategory, @NonNull TextView tvChooseTime,
      @NonNull TextView tvClosePriceUnit, @NonNull TextView tvMaxPriceUnit,
      @NonNull TextView tvMinPriceUnit, @NonNull TextView tvOpenPriceUnit,
      @NonNull TextView tvSettlementPriceUnit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDel = btnDel;
    this.etClosePrice = etClosePrice;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.etOpenPrice = etOpenPrice;
    this.etSettlementPrice = etSettlementPrice;
    this.llChooseCategory = llChooseCategory;
    this.llChooseTime = llChooseTime;
    this.titleBar = titleBar;
    this.tvChooseCategory = tvChooseCategory;
    this.tvChooseTime = tvChooseTime;
    this.tvClosePriceUnit = tvClosePriceUnit;
    this.tvMaxPriceUnit = tvMaxPriceUnit;
    this.tvMinPriceUnit = tvMinPriceUnit;
    this.tvOpenPriceUnit = tvOpenPriceUnit;
    this.tvSettlementPriceUnit = tvSettlementPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root. The parent only supplies
    // LayoutParams when it is given.
    View root = inflater.inflate(R.layout.activity_sub_futures, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so a layout missing several views
   * reports only the earliest of them.
   */
  @NonNull
  public static ActivitySubFuturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // Results are searched among the root's descendants and cast implicitly. A view of the wrong
      // class under this id throws ClassCastException instead of counting as missing.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.etClosePrice;
      EditText etClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (etClosePrice == null) {
        break missingId;
      }

      id = R.id.etMaxPrice;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.etOpenPrice;
      EditText etOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOpenPrice == null) {
        break missingId;
      }

      id = R.id.etSettlementPrice;
      EditText etSettlementPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSettlementPrice == null) {
        break missingId;
      }

      id = R.id.llChooseCategory;
      LinearLayout llChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCategory == null) {
        break missingId;
      }

      id = R.id.llChooseTime;
      LinearLayout llChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTime == null) {
        break missingId;
      }

      // The id is title_bar with an underscore, not titleBar, so a missing title bar is reported
      // under that name.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChooseCategory;
      TextView tvChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCategory == null) {
        break missingId;
      }

      id = R.id.tvChooseTime;
      TextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      // The five unit labels are looked up last, in the same order as their price inputs: close,
      // max, min, open, then settlement.
      id = R.id.tvClosePriceUnit;
      TextView tvClosePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePriceUnit == null) {
        break missingId;
      }

      id = R.id.tvMaxPriceUnit;
      TextView tvMaxPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvMinPriceUnit;
      TextView tvMinPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvOpenPriceUnit;
      TextView tvOpenPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvSettlementPriceUnit;
      TextView tvSettlementPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPriceUnit == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. For example, exchanging etMaxPrice and etMinPrice
      // here would compile and bind each field to the other input.
      return new ActivitySubFuturesBinding((LinearLayout) rootView, btnConfirm, btnDel,
          etClosePrice, etMaxPrice, etMinPrice, etOpenPrice, etSettlementPrice, llChooseCategory,
          llChooseTime, titleBar, tvChooseCategory, tvChooseTime, tvClosePriceUnit, tvMaxPriceUnit,
          tvMinPriceUnit, tvOpenPriceUnit, tvSettlementPriceUnit);
    }
    // id holds the lookup that failed when the break fired. If tvOpenPriceUnit were absent,
    // fifteen views would already be resolved, and the message would end in id/tvOpenPriceUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
