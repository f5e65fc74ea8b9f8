/*
 * Binds the item_staff_information layout, a SwipeItemLayout root with five TextViews. inflate
 * produces the hierarchy and passes its root to bind. bind finds each TextView by id and throws
 * naming the first one absent; otherwise it builds the binding, whose public fields then stay
 * fixed.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.farmers.weight.SwipeItemLayout;

/**
 * A collection of references to views in an inflated layout.
 * <p>
 * The {@link #getRoot()} reference provides direct access to the root {@link android.view.View View} of
 * the inflated hierarchy.
 */
public final class ItemStaffInformationBinding implements ViewBinding {
  /**
   * Private and returned as a SwipeItemLayout by getRoot, matching the cast in bind.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemStaffInformationBinding(@NonNull SwipeItemLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvEdit, @NonNull TextView tvSourceName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvSourceName = tvSourceName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks run tvDel, tvEdit, tvSourceName, tvTime, tvTitle; the first null skips the rest, so
    // with tvTime and tvTitle both missing only tvTime is named in the message.
    missingId: {
      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSourceName;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view given to bind is not a
      // SwipeItemLayout, even when all five children were found.
      return new ItemStaffInformationBinding((SwipeItemLayout) rootView, tvDel, tvEdit,
          tvSourceName, tvTime, tvTitle);
    }
    // id names the missing view here; getResourceName gives it as package:type/name, which concat
    // appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
