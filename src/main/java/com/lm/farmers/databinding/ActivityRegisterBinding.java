/*
 * Binds the activity_register layout to typed references for its LinearLayout root and seventeen
 * children: two CheckBoxes, four EditTexts, an ImageView, four LinearLayouts and six TextViews.
 * Both inflate overloads create the tree from the layout and pass its root to bind. bind looks up
 * each child by id in declaration order and builds the binding through the private constructor
 * only when all seventeen are found. A missing child stops the lookup at once and ends in a
 * NullPointerException naming that child, so a built instance never has a null field.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, after the cast to LinearLayout there; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvProtocols;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgreements;

  /**
   * Argument order must match the call in bind, since many parameters share a type: swapping two
   * TextViews or two EditTexts would still compile and bind the wrong views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull CheckBox cbProtocol, @NonNull EditText etCode, @NonNull EditText etInviteCode,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivPassword,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llProtocol, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvIdentity,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvProtocols,
      @NonNull TextView tvRegister, @NonNull TextView tvUserAgreements) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.cbProtocol = cbProtocol;
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivPassword = ivPassword;
    this.llBack = llBack;
    this.llIdentity = llIdentity;
    this.llProtocol = llProtocol;
    this.llVerificationCode = llVerificationCode;
    this.tvGetCode = tvGetCode;
    this.tvIdentity = tvIdentity;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvProtocols = tvProtocols;
    this.tvRegister = tvRegister;
    this.tvUserAgreements = tvUserAgreements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no container-supplied
   * layout params.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params for the root. The
    // attach happens in addView below, which is why bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // With true, parent must be non-null, or addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the seventeen lookups searches the descendants of rootView separately, so binding
   * walks the tree once per view. Calling bind once per inflated tree and keeping the instance
   * avoids repeating that work.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each search so that, at any break, it names the view that search
      // failed to find.
      id = R.id.cb_box;
      CheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.cbProtocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llIdentity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.llVerificationCode;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      // For example, if the first thirteen views exist but tvPrivacyAgreement does not, the break
      // leaves id at R.id.tvPrivacyAgreement, and tvProtocols through tvUserAgreements are never
      // searched.
      id = R.id.tvPrivacyAgreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvProtocols;
      TextView tvProtocols = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocols == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvUserAgreements;
      TextView tvUserAgreements = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreements == null) {
        break missingId;
      }

      // Reached only when every search succeeded; the cast throws a ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbBox, cbProtocol, etCode,
          etInviteCode, etPassword, etPhone, ivPassword, llBack, llIdentity, llProtocol,
          llVerificationCode, tvGetCode, tvIdentity, tvPrivacyAgreement, tvProtocols, tvRegister,
          tvUserAgreements);
    }
    // Only a break reaches here; getResourceName gives the package:type/entry name of the stored
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
