/*
 * Holds typed references to the root LinearLayout and its two children, an EditText and an
 * ImageView, of the item_staff_batch_she_num layout. Both inflate overloads end in bind, which
 * looks up each child by id and only then calls the private constructor, so a binding exists only
 * when every view was found.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

/**
 * A collection of references to views in an inflated layout.
 * <p>
 * The {@link #getRoot()} reference provides direct access to the root {@link android.view.View View} of
 * the inflated hierarchy.
 */
public final class ItemStaffBatchSheNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShe;

  @NonNull
  public final ImageView ivAction;

  private ItemStaffBatchSheNumBinding(@NonNull LinearLayout rootView, @NonNull EditText etShe,
      @NonNull ImageView ivAction) {
    this.rootView = rootView;
    this.etShe = etShe;
    this.ivAction = ivAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a container during inflation; a caller
   * that adds it somewhere later supplies them.
   */
  @NonNull
  public static ItemStaffBatchSheNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffBatchSheNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent;
    // parent, when given, only supplies layout params, and any adding happens just below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_staff_batch_she_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffBatchSheNumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.etShe;
      EditText etShe = ViewBindings.findChildViewById(rootView, id);
      if (etShe == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      return new ItemStaffBatchSheNumBinding((LinearLayout) rootView, etShe, ivAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
