/*
 * Turns the item_staff_review layout into a typed holder of its views. Both inflate overloads
 * build the tree from R.layout.item_staff_review and pass its root to bind; callers that inflated
 * the layout elsewhere call bind directly. bind looks up eight child views by id and hands them
 * with the root to the private constructor. If any lookup fails it throws a NullPointerException
 * naming that id, so an instance exists only when every public field holds a view.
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

import com.lm.component_base.widget.CircleImageView;
import com.lm.farmers.R;

public final class ItemStaffReviewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llReviewBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  /**
   * Private, so every instance comes out of bind after all lookups have succeeded.
   */
  private ItemStaffReviewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llReviewBar, @NonNull TextView tvAddress, @NonNull TextView tvPhone,
      @NonNull TextView tvUserName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llAddress = llAddress;
    this.llPhone = llPhone;
    this.llReviewBar = llReviewBar;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by hand below when asked for.
    View root = inflater.inflate(R.layout.item_staff_review, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivHeader;
      // Searches the views under rootView for the id and yields null if none matches. Setting id
      // before each lookup lets the failure path report which one failed.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llReviewBar;
      LinearLayout llReviewBar = ViewBindings.findChildViewById(rootView, id);
      if (llReviewBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The layout's root must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ItemStaffReviewBinding((LinearLayout) rootView, ivHeader, llAddress, llPhone,
          llReviewBar, tvAddress, tvPhone, tvUserName, tvUserType);
    }
    // Lookups run in field order, so only the first absent id is reported. If llPhone and tvPhone
    // are both missing, the block is left at llPhone, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
