/*
 * Binds a layout consisting of a single TextView root; tvContent and the root are the same view,
 * obtained by casting in bind rather than by an id lookup.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lm.farmers.R;

public final class LayoutQuotaitonMarkerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so text set through it changes the root view.
   */
  @NonNull
  public final TextView tvContent;

  private LayoutQuotaitonMarkerBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotaitonMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotaitonMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quotaiton_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotaitonMarkerBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException, which the casts below
    // would otherwise let through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a TextView.
    TextView tvContent = (TextView) rootView;

    return new LayoutQuotaitonMarkerBinding((TextView) rootView, tvContent);
  }
}
