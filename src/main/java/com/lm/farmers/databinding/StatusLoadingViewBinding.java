/*
 * Wraps the status_loading_view layout, whose RelativeLayout root is exposed both through getRoot
 * and as loadingView. inflate creates the layout and passes it to bind. bind has no children to
 * look up, so it only casts the root.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lm.farmers.R;

public final class StatusLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  private StatusLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLoadingViewBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail on a null root, so this check makes a null argument
    // throw with the name rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingView and rootView end up as the same object. The cast throws ClassCastException if
    // the root is not a RelativeLayout.
    RelativeLayout loadingView = (RelativeLayout) rootView;

    return new StatusLoadingViewBinding((RelativeLayout) rootView, loadingView);
  }
}
