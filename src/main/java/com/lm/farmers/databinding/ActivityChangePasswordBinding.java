/*
 * Binds the change-password layout to typed fields: phone and code fields with a get-code text,
 * password and confirm-password fields with an image beside each, a confirm control and a title
 * bar. inflate builds the view tree, then bind looks up the nine views one by one and creates the
 * binding only once all are present. btnConfirm and tvGetCode are typed as TextView, so only
 * TextView methods are offered on them without a cast.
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

/**
 * Binds activity_change_password. Every view is required, so bind throws if the layout lacks one of their ids.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPasswordConfirm;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private, so the only way to get an instance is through bind after all nine lookups succeed.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull EditText etCode, @NonNull EditText etConfirmPassword, @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivPassword, @NonNull ImageView ivPasswordConfirm, @NonNull CommonTitleBar titleBar, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivPassword = ivPassword;
    this.ivPasswordConfirm = ivPasswordConfirm;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML have no parent to build
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the root itself; passing parent
    // here still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path below can name the first one not found.
    int id;
    // Labeled block: each missing view breaks out to the throw after it, and only a full pass
    // reaches the return.
    missingId: {
      id = R.id.btn_confirm;
      // Returns null when no descendant of rootView has this id, which triggers the break.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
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

      id = R.id.iv_password_confirm;
      ImageView ivPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Last lookup; the order of these steps only decides which missing id is reported when
      // several are absent.
      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child view
      // was found.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnConfirm, etCode, etConfirmPassword, etPassword, etPhone, ivPassword, ivPasswordConfirm, titleBar, tvGetCode);
    }
    // Example: if et_phone is absent, id holds R.id.et_phone here, so the exception message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
