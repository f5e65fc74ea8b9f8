/*
 * Holds typed references to the views of the item_fx_team layout: a LinearLayout root, a
 * CircleImageView and three TextViews. inflate creates the layout and passes its root to bind,
 * which can also be called on a view inflated elsewhere. bind resolves the four child ids in order
 * and throws a NullPointerException naming the first id it cannot find, so every field of a
 * returned binding is set.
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

public final class ItemFxTeamBinding implements ViewBinding {
  /**
   * Given back by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserInfo;

  private ItemFxTeamBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHeader,
      @NonNull TextView tvJoinTime, @NonNull TextView tvType, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvJoinTime = tvJoinTime;
    this.tvType = tvType;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static ItemFxTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root, not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_fx_team, parent, false);
    // A true flag needs a non-null parent, and the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxTeamBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivHeader;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvJoinTime;
      TextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and any other root type throws ClassCastException.
      return new ItemFxTeamBinding((LinearLayout) rootView, ivHeader, tvJoinTime, tvType,
          tvUserInfo);
    }
    // Example: with ivHeader and tvJoinTime present and tvType absent, id is R.id.tvType when the
    // block exits, so that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
