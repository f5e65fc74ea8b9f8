/*
 * Binds the right-text layout, a LinearLayout root containing one TextView, tvMyRightText. inflate
 * builds the tree and delegates to bind, which finds the TextView by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class LayoutRightTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyRightText;

  private LayoutRightTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMyRightText) {
    this.rootView = rootView;
    this.tvMyRightText = tvMyRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout parameters; the following addView is what
    // attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_right_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The single lookup means the break leads to the throw only when tvMyRightText is missing.
    missingId: {
      id = R.id.tvMyRightText;
      TextView tvMyRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRightText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout raises ClassCastException here.
      return new LayoutRightTextBinding((LinearLayout) rootView, tvMyRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
