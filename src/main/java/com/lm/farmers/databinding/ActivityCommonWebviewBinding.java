/*
 * Inflates or wraps activity_common_webview and keeps its LinearLayout root with a CommonTitleBar,
 * two TextViews and a WebView in final fields. inflate only builds the view tree and bind does the
 * lookups: title_bar, then tv_time, tv_title and wb_detail. bind stops at the first id it cannot
 * find and throws a NullPointerException that names it.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * Binds activity_common_webview. Every view is required, so bind throws if the layout lacks one of their ids.
 */
public final class ActivityCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wbDetail;

  /**
   * Only bind calls this, after each of the four views has been found, so none of the fields is
   * null.
   */
  private ActivityCommonWebviewBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBar titleBar, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull WebView wbDetail) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wbDetail = wbDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while the
    // inflater still returns the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when the first three ids were found; a missing wb_detail leaves id set to it
      // for the message below.
      id = R.id.wb_detail;
      WebView wbDetail = ViewBindings.findChildViewById(rootView, id);
      if (wbDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all lookups
      // have passed.
      return new ActivityCommonWebviewBinding((LinearLayout) rootView, titleBar, tvTime, tvTitle, wbDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
