/*
 * Binds the apply-error screen to typed fields for its apply button, back and main images, reason
 * text and title text. The root of this layout is a RelativeLayout, and it has no title bar view
 * of its own. inflate produces the unattached layout root and passes it to bind. bind checks the
 * five children in order and either builds the object with all of them or throws, naming the first
 * ID not found.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class ActivityApplyErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  private ActivityApplyErrorBinding(@NonNull RelativeLayout rootView, @NonNull Button btApply,
      @NonNull ImageView ivBack, @NonNull ImageView ivImg, @NonNull TextView tvReason,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned View is the layout root; attaching is done by hand
    // below, which throws if the parent is null.
    View root = inflater.inflate(R.layout.activity_apply_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the failing resource.
    missingId: {
      id = R.id.bt_apply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The back image is found like any other child; a layout without iv_back stops binding here.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting a root that is not a RelativeLayout throws ClassCastException at this point.
      return new ActivityApplyErrorBinding((RelativeLayout) rootView, btApply, ivBack, ivImg,
          tvReason, tvTitle);
    }
    // Reached only by a break. The message carries the resource name instead of the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
