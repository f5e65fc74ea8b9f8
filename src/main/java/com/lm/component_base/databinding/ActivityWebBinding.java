/*
 * Inflates or binds activity_web and looks up its two required child views by id. It fails fast
 * with the missing view's resource name instead of returning a partial binding.
 */
package com.lm.component_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * Binds activity_web: the title bar and the container the web view is added to.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind() gets the layout's own root; when attachToParent is
    // true, parent must be non-null because the root is then added to it.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still naming it, for the exception below.
    missingId: {
      id = R.id.linearLayout;
      // Looks for the id below the root; null means the layout lacks the view.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, since it is cast here.
      return new ActivityWebBinding((LinearLayout) rootView, linearLayout, titleBar);
    }
    // For example, a layout without title_bar yields a message that ends in that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
