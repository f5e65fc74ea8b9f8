/*
 * Gives the credit-application screen typed references to its address, ID card, name and phone
 * inputs, an image, the title bar, and the apply and city labels. A caller gets an instance from
 * one of the inflate overloads, which both end in bind, or from bind on an existing root. bind
 * checks the eight children one by one in a fixed order and stops at the first missing one. The
 * object is never partly built: it is either complete or an exception names the absent view.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityApplyCreditBinding implements ViewBinding {
  /**
   * Held privately so callers reach the root only through getRoot, whose return type is narrowed
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCity;

  private ActivityApplyCreditBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivImg, @NonNull CommonTitleBar titleBar, @NonNull TextView tvApply,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivImg = ivImg;
    this.titleBar = titleBar;
    this.tvApply = tvApply;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for an activity that sets the root as its content view itself; no container
    // is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose, so the inflater returns the layout root; if it were
    // true, inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_apply_credit, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation needs a non-null parent; null together with true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCreditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each check below assigns id first, so the exception after the block always names the lookup
    // that returned null, never an earlier one that succeeded.
    missingId: {
      id = R.id.et_address;
      // Returns null both when no descendant has the ID and when the root is not a ViewGroup;
      // either way et_address is then the one reported.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, so both naming styles must be
      // kept as they are in the layout.
      id = R.id.etIdCard;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match the field type; the cast fails otherwise.
      return new ActivityApplyCreditBinding((LinearLayout) rootView, etAddress, etIdCard, etName,
          etPhone, ivImg, titleBar, tvApply, tvCity);
    }
    // getResourceName gives the full qualified resource name, which makes the failing view easy to
    // find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
