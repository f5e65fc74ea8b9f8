/*
 * Holds typed references to the views of the activity_setting layout: a Button, a CircleImageView,
 * three LinearLayout rows, a CommonTitleBar and eight TextViews, all under a LinearLayout root.
 * Callers get an instance from inflate, which builds the layout and hands its root to bind. They
 * can also call bind directly on a root that was inflated elsewhere. bind looks up every required
 * id in a fixed order. It either returns a binding whose fields are all non-null or throws, naming
 * the first id it could not find.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CircleImageView;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * Instances cannot change: every field is final and set once by the private constructor, so the
 * only way to obtain one is through bind.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view that bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOut;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreements;

  @NonNull
  public final TextView tvVersion;

  /**
   * Does no checking of its own; bind passes it only views it has already found to be non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btOut,
      @NonNull CircleImageView civHead, @NonNull LinearLayout llHead, @NonNull LinearLayout llName,
      @NonNull LinearLayout llUpdate, @NonNull CommonTitleBar titleBar, @NonNull TextView tvAbout,
      @NonNull TextView tvCancel, @NonNull TextView tvLoginPassword, @NonNull TextView tvName,
      @NonNull TextView tvPassword, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreements, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btOut = btOut;
    this.civHead = civHead;
    this.llHead = llHead;
    this.llName = llName;
    this.llUpdate = llUpdate;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvCancel = tvCancel;
    this.tvLoginPassword = tvLoginPassword;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreements = tvUserAgreements;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind would then search the wrong view. The
    // parent is still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a guard.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fourteen child ids one after another. The first null stops the scan, so only that
   * id is reported even if later ones are missing too.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if civ_head is absent, id equals R.id.civ_head when control leaves
      // the block.
      id = R.id.bt_out;
      Button btOut = ViewBindings.findChildViewById(rootView, id);
      if (btOut == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLoginPassword;
      TextView tvLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPassword == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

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

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reaching this line means all fourteen lookups succeeded; the cast throws
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btOut, civHead, llHead, llName,
          llUpdate, titleBar, tvAbout, tvCancel, tvLoginPassword, tvName, tvPassword,
          tvPrivacyPolicy, tvUserAgreements, tvVersion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
