/*
 * Binds the item_service_content layout, a LinearLayout root with one ImageView, ivAction, and one
 * TextView, tvContent. Both inflate overloads end in bind, which looks up the two children in that
 * order and builds the binding only when both are found. A missing child becomes a
 * NullPointerException whose message holds the child's resource name.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class ItemServiceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind calls it only once both children are resolved.
   */
  private ItemServiceContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAction,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent true leads to parent.addView below, so it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_service_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If ivAction is absent, the break fires with id at R.id.ivAction and tvContent is never
    // looked up. If only tvContent is absent, the message names tvContent.
    missingId: {
      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with both children
      // found.
      return new ItemServiceContentBinding((LinearLayout) rootView, ivAction, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
