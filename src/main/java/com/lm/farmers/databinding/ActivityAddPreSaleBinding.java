/*
 * Binds the add-pre-sale screen's layout to typed fields: price, scale and yield inputs, a plain
 * View with ID line, the price row, the title bar, and the confirm and type labels. inflate always
 * ends in bind, which looks up all eight children in a fixed order. The object is built only when
 * all of them are present, so callers can use every field without null checks. The resource IDs
 * are snake_case and are mapped here to camelCase field names.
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

public final class ActivityAddPreSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etScale;

  @NonNull
  public final EditText etYield;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvType;

  private ActivityAddPreSaleBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull EditText etScale, @NonNull EditText etYield, @NonNull View line,
      @NonNull LinearLayout llPrice, @NonNull CommonTitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etScale = etScale;
    this.etYield = etYield;
    this.line = line;
    this.llPrice = llPrice;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPreSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller attaches the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the result is always the layout's own
    // root; a true flag then calls addView itself and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_pre_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPreSaleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the
    // exception, carrying whichever ID was assigned last.
    missingId: {
      id = R.id.et_price;
      // Lookup order decides which ID is reported when several views are absent: if both et_price
      // and et_yield are missing, only et_price is named.
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_scale;
      EditText etScale = ViewBindings.findChildViewById(rootView, id);
      if (etScale == null) {
        break missingId;
      }

      id = R.id.et_yield;
      EditText etYield = ViewBindings.findChildViewById(rootView, id);
      if (etYield == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout root is not a LinearLayout, even when
      // all children were found.
      return new ActivityAddPreSaleBinding((LinearLayout) rootView, etPrice, etScale, etYield, line,
          llPrice, titleBar, tvConfirm, tvType);
    }
    // The resource name is looked up only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
