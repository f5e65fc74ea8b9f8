/*
 * Exposes the two ImageViews of the pop_home_img layout, crvImg and ivClose, under a LinearLayout
 * root. The inflate overloads build the tree and pass it to bind, which finds both children by id.
 * bind constructs the binding only when both are present. Otherwise it throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class PopHomeImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crvImg;

  @NonNull
  public final ImageView ivClose;

  private PopHomeImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView crvImg,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.crvImg = crvImg;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, since attachToRoot is false. Manual attaching below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_home_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // crv_img is searched before iv_close, and id is set just before each search. A tree lacking
    // both reports R.id.crv_img, because the block exits on that first miss.
    missingId: {
      id = R.id.crv_img;
      ImageView crvImg = ViewBindings.findChildViewById(rootView, R.id.crv_img);
      if (crvImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // instead of the missing-view message.
      return new PopHomeImgBinding((LinearLayout) rootView, crvImg, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
