/*
 * Gives typed access to the five required child views of R.layout.activity_auth_state. inflate
 * builds the tree and passes its root to bind, which looks up the views in a fixed order and
 * stores them in final non-null fields. If any of them is absent, bind throws a
 * NullPointerException naming the first one missing.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityAuthStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvChangeInfo;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvState;

  private ActivityAuthStateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flState,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvChangeInfo, @NonNull TextView tvLogin,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.flState = flState;
    this.titleBar = titleBar;
    this.tvChangeInfo = tvChangeInfo;
    this.tvLogin = tvLogin;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root; the explicit addView below
    // attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthStateBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so the code after the block can name it if the
    // lookup fails.
    int id;
    missingId: {
      id = R.id.flState;
      FrameLayout flState = ViewBindings.findChildViewById(rootView, id);
      if (flState == null) {
        break missingId;
      }

      // The id here is title_bar, while the field is titleBar; renaming the id in the layout means
      // changing this lookup too.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChangeInfo;
      TextView tvChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeInfo == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAuthStateBinding((LinearLayout) rootView, flState, titleBar, tvChangeInfo,
          tvLogin, tvState);
    }
    // Example: if tvLogin is missing, flState, title_bar and tvChangeInfo are found, the fourth
    // lookup breaks out with id = R.id.tvLogin, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
