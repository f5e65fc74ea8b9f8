/*
 * Binds the empty goods comment layout, a ConstraintLayout root with one ImageView,
 * ivEmptyComment. inflate produces the view tree and bind resolves the image by id, throwing with
 * its resource name if the view is absent.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class LayoutEmptyGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyComment;

  private LayoutEmptyGoodsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyComment) {
    this.rootView = rootView;
    this.ivEmptyComment = ivEmptyComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only provides layout parameters; addView below is the only
    // attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyGoodsCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Only one child is required, so reaching the throw means ivEmptyComment was not found and the
    // message names R.id.ivEmptyComment.
    missingId: {
      id = R.id.ivEmptyComment;
      ImageView ivEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyComment == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutEmptyGoodsCommentBinding((ConstraintLayout) rootView, ivEmptyComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
