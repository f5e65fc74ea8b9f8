/*
 * Binds the pay password layout. inflate loads R.layout.activity_pay_password and passes the root
 * to bind, which finds a confirm Button, four EditTexts, a CommonTitleBar and a TextView by id and
 * then calls the private constructor. Lookups run in a fixed order, and the first absent id aborts
 * with a NullPointerException naming it, so no binding exists with a missing view.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * Every field is final and non-null and holds a view from the one tree that was passed to bind.
 */
public final class ActivityPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  /**
   * bind is the only caller and passes arguments in this order. The four EditText parameters share
   * a type, so swapping two of them in that call would compile and bind the wrong fields.
   */
  private ActivityPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etCode, @NonNull EditText etConfirm, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull CommonTitleBar titleBar, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etCode = etCode;
    this.etConfirm = etConfirm;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; parent only supplies layout params
    // unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Field names are camelCase forms of these snake_case ids; for example, bt_confirm becomes
      // btConfirm and et_code becomes etCode.
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm;
      EditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Same title_bar id as the payment info binding, so the layout must use that snake_case
      // form.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPayPasswordBinding((LinearLayout) rootView, btConfirm, etCode, etConfirm,
          etPassword, etPhone, titleBar, tvCode);
    }
    // id is the last one assigned; for example, it is R.id.et_phone when the first four lookups
    // succeeded and the phone field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
