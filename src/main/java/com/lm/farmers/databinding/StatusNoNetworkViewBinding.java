/*
 * Wraps the status_no_network_view layout: a RelativeLayout root that also serves as
 * noNetworkView, and a TextView no_network_view_tv inside it. Either inflate overload creates the
 * layout and delegates to bind. bind aliases the root and then looks up the single TextView,
 * throwing a NullPointerException with that id's name when it is absent.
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

public final class StatusNoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noNetworkView;

  @NonNull
  public final TextView noNetworkViewTv;

  private StatusNoNetworkViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noNetworkView, @NonNull TextView noNetworkViewTv) {
    this.rootView = rootView;
    this.noNetworkView = noNetworkView;
    this.noNetworkViewTv = noNetworkViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The explicit addView does the attaching and
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.status_no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusNoNetworkViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      // noNetworkView is the root itself, so no lookup can fail for it. The cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout noNetworkView = (RelativeLayout) rootView;

      // The sole lookup. Any missing-view exception from this bind names no_network_view_tv.
      id = R.id.no_network_view_tv;
      TextView noNetworkViewTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkViewTv == null) {
        break missingId;
      }

      // Only reached with the TextView found. The first two arguments are the same object.
      return new StatusNoNetworkViewBinding((RelativeLayout) rootView, noNetworkView,
          noNetworkViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
