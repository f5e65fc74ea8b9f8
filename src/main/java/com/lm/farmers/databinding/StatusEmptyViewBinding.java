/*
 * Wraps the status_empty_view layout: a RelativeLayout root that doubles as emptyView, and a
 * TextView empty_view_tv inside it. inflate creates the layout and passes it to bind. bind needs
 * to find only the one TextView and throws a NullPointerException naming it if it is absent.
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

public final class StatusEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView emptyViewTv;

  private StatusEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull TextView emptyViewTv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewTv = emptyViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done below only when asked. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.status_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      // emptyView is the root itself, cast rather than looked up, so this step cannot trigger the
      // missing-id path. emptyView and rootView are the same object. A root that is not a
      // RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      id = R.id.empty_view_tv;
      TextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv == null) {
        break missingId;
      }

      // Reached only when empty_view_tv was found. The second cast repeats the one above on the
      // same object.
      return new StatusEmptyViewBinding((RelativeLayout) rootView, emptyView, emptyViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
