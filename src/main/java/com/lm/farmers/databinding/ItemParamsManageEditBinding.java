/*
 * Binds the item_params_manage_edit layout, a LinearLayout root with a CustomRoundImageView, a
 * RecyclerView and two TextViews, one of them tvEditParams. The inflate overloads turn the layout
 * resource into views and pass the root to bind. bind resolves the four children in a fixed order
 * and calls the private constructor only when all are present. Any missing child raises a
 * NullPointerException that names its resource instead of returning a partly filled binding.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;

public final class ItemParamsManageEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundImageView ivProofAgency;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBand;

  @NonNull
  public final TextView tvEditParams;

  /**
   * Private, so a binding can only come from bind with every child already resolved.
   */
  private ItemParamsManageEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView ivProofAgency, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBand, @NonNull TextView tvEditParams) {
    this.rootView = rootView;
    this.ivProofAgency = ivProofAgency;
    this.recyclerView = recyclerView;
    this.tvBand = tvBand;
    this.tvEditParams = tvEditParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParamsManageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParamsManageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is attached
    // by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_params_manage_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParamsManageEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Labelled block: a break jumps to the throw below, and id then holds the ID whose lookup
    // returned null. For example, with ivProofAgency and recyclerView present but tvBand absent,
    // the message reports tvBand.
    missingId: {
      id = R.id.ivProofAgency;
      // The generic lookup's return value is cast to CustomRoundImageView on assignment. A view
      // with this ID of another class fails with ClassCastException.
      CustomRoundImageView ivProofAgency = ViewBindings.findChildViewById(rootView, id);
      if (ivProofAgency == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBand;
      TextView tvBand = ViewBindings.findChildViewById(rootView, id);
      if (tvBand == null) {
        break missingId;
      }

      id = R.id.tvEditParams;
      TextView tvEditParams = ViewBindings.findChildViewById(rootView, id);
      if (tvEditParams == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all four children
      // resolved.
      return new ItemParamsManageEditBinding((LinearLayout) rootView, ivProofAgency, recyclerView,
          tvBand, tvEditParams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
