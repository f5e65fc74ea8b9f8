/*
 * Provides typed access to the activity_fxinvite_code layout: a LinearLayout root containing a
 * ConstraintLayout, a Guideline, three ImageViews, a CommonTitleBar and two TextViews. Inflate
 * creates the tree and calls bind. Bind looks up the eight ids in a fixed order and passes the
 * views to the private constructor. The first absent id stops binding with a NullPointerException
 * naming it. Because every field is final and non-null, callers can use them without checks once a
 * binding exists.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityFxinviteCodeBinding implements ViewBinding {
  /**
   * Handed back by getRoot as a LinearLayout, the type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cstContent;

  /**
   * Bound like any other view; Guideline is a ConstraintLayout helper, but here it is just another
   * required child that must be found.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * Private, so instances are made only by bind once all eight views are in hand.
   */
  private ActivityFxinviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cstContent, @NonNull Guideline guideline, @NonNull ImageView ivCode,
      @NonNull ImageView ivPoster, @NonNull ImageView ivSave, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvCopy, @NonNull TextView tvInviteCode) {
    this.rootView = rootView;
    this.cstContent = cstContent;
    this.guideline = guideline;
    this.ivCode = ivCode;
    this.ivPoster = ivPoster;
    this.ivSave = ivSave;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFxinviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFxinviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; whether the view is added depends on attachToParent, and
    // a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fxinvite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFxinviteCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in 'id'.
    int id;
    missingId: {
      // Most ids here are camel case, such as cstContent and ivCode, while title_bar is snake
      // case; each constant must match the layout exactly.
      id = R.id.cstContent;
      ConstraintLayout cstContent = ViewBindings.findChildViewById(rootView, id);
      if (cstContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // Example: if ivSave and tvCopy are both missing, the block breaks here with R.id.ivSave, so
      // tvCopy is never searched for or reported.
      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Eighth and last lookup; only after it succeeds is the binding built.
      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is of another type.
      return new ActivityFxinviteCodeBinding((LinearLayout) rootView, cstContent, guideline, ivCode,
          ivPoster, ivSave, titleBar, tvCopy, tvInviteCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, of the form package:id/entry, of the id held
    // when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
