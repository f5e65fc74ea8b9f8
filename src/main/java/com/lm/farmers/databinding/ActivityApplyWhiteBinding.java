/*
 * Binds the white-list application screen to typed fields: an agreement checkbox, ID and name
 * inputs, back and front images, the title bar, and the next, privacy-policy and user-agreement
 * labels. inflate and bind share one path: inflation always yields the layout root, and bind
 * resolves all nine children before building the object. Nothing is built until every lookup has
 * succeeded, so callers may use any field at once. A layout missing a view throws
 * NullPointerException naming that view's resource.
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
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityApplyWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivBack and ivFront are both plain ImageViews; only their IDs tell them apart, so swapping the
   * IDs in the layout would swap what the fields point to.
   */
  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreements;

  private ActivityApplyWhiteBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etId, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull ImageView ivFront, @NonNull CommonTitleBar titleBar, @NonNull TextView tvNext,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreements) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etId = etId;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreements = tvUserAgreements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout itself and bind searches it
    // rather than the parent; a true flag adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyWhiteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // id is updated before each of the nine lookups, so if the checkbox is found but et_id is not,
    // the message names et_id.
    missingId: {
      id = R.id.cb_agree;
      // findChildViewById looks only below rootView; a root that is not a ViewGroup makes this
      // first lookup return null, and cb_agree is reported.
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The two agreement-label IDs are camelCase while the rest are snake_case; each lookup must
      // use the exact ID from the layout.
      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserAgreements;
      TextView tvUserAgreements = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreements == null) {
        break missingId;
      }

      // The fields are handed over in constructor order; they are all the same types, so changing
      // the order would bind views to the wrong fields without any error.
      return new ActivityApplyWhiteBinding((LinearLayout) rootView, cbAgree, etId, etName, ivBack,
          ivFront, titleBar, tvNext, tvPrivacyPolicy, tvUserAgreements);
    }
    // Only on failure is the integer ID turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
