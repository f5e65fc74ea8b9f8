/*
 * Inflates or wraps activity_login and holds fourteen views from it beside the LinearLayout root:
 * a CheckBox, three EditTexts, an ImageView, three LinearLayouts, a CommonTabLayout and five
 * TextViews. inflate only builds and optionally attaches the tree. bind performs the fourteen
 * lookups in alphabetical order of id name and either returns a binding with every field set or
 * throws a NullPointerException naming the first id missing. Because the fields are final, a
 * binding keeps the same views for its whole life, and binding another tree needs a new bind call.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.farmers.weight.tablayout.CommonTabLayout;

/**
 * Binds activity_login. Every view is required, so bind throws if the layout lacks one of their ids.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvTourist;

  @NonNull
  public final TextView tvUserAgreements;

  /**
   * Private, so instances come only from bind, which fills all fourteen parameters with views
   * already checked for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox, @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivPassword, @NonNull LinearLayout llPassword, @NonNull LinearLayout llRegister, @NonNull LinearLayout llVerificationCode, @NonNull CommonTabLayout tabLayout, @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvTourist, @NonNull TextView tvUserAgreements) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivPassword = ivPassword;
    this.llPassword = llPassword;
    this.llRegister = llRegister;
    this.llVerificationCode = llVerificationCode;
    this.tabLayout = tabLayout;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvTourist = tvTourist;
    this.tvUserAgreements = tvUserAgreements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so layout_ attributes on the root are not resolved until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent's layout params while
    // still returning the root itself. Inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed. Example: with
    // et_password and tv_tourist both absent, the chain passes cb_box and et_code and stops at
    // et_password, the third of fourteen. The message names et_password only.
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_tourist;
      TextView tvTourist = ViewBindings.findChildViewById(rootView, id);
      if (tvTourist == null) {
        break missingId;
      }

      // Last of the fourteen checks; if it passes, every local below is non-null.
      id = R.id.tv_user_agreements;
      TextView tvUserAgreements = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreements == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException here, even though all lookups
      // have succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, cbBox, etCode, etPassword, etPhone, ivPassword, llPassword, llRegister, llVerificationCode, tabLayout, tvGetCode, tvLogin, tvPrivacyAgreement, tvTourist, tvUserAgreements);
    }
    // getResourceName gives the id's package:type/name string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
