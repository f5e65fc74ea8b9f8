/*
 * Binds the activity_information_preview layout, a LinearLayout root with a title bar and a
 * WebView. bind looks up title_bar and then webView and builds the object only when both exist;
 * otherwise it throws a NullPointerException naming the first one that is missing.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityInformationPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final WebView webView;

  private ActivityInformationPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the root carries no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_information_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses R.id.title_bar, not the R.id.titleBar that the information detail layout uses.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout gets through both lookups
      // and then throws ClassCastException.
      return new ActivityInformationPreviewBinding((LinearLayout) rootView, titleBar, webView);
    }
    // The id left from the failed lookup becomes a resource name such as one ending in id/webView
    // when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
