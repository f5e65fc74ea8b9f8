/*
 * Wraps the status_error_view layout: a RelativeLayout root that serves as errorView, and a
 * TextView error_retry_view under it. inflate creates the layout and delegates to bind. bind looks
 * up the TextView and aliases the root as errorView. A missing TextView ends in a
 * NullPointerException carrying its resource name.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class StatusErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorRetryView;

  @NonNull
  public final RelativeLayout errorView;

  private StatusErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorRetryView, @NonNull RelativeLayout errorView) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params. The
    // following addView then attaches only when the flag is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.status_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.error_retry_view;
      // This is the only lookup, so it is the only id that can ever appear in the exception
      // message.
      TextView errorRetryView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so errorView and rootView are the same
      // object. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout errorView = (RelativeLayout) rootView;

      return new StatusErrorViewBinding((RelativeLayout) rootView, errorRetryView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
