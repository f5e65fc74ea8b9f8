/*
 * Binds the item_params_manage layout, a LinearLayout root holding a delete icon, a
 * CustomRoundImageView, a RecyclerView and a TextView. Both inflate overloads end in bind, which
 * is also the entry point for a root inflated elsewhere. bind looks up the four children in
 * declaration order and stops at the first one that is absent. The private constructor runs only
 * when all four exist, so every public field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;

public final class ItemParamsManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final CustomRoundImageView ivProofAgency;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBand;

  /**
   * Reached only from bind, after each child has been found and cast to its field type.
   */
  private ItemParamsManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull CustomRoundImageView ivProofAgency, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBand) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivProofAgency = ivProofAgency;
    this.recyclerView = recyclerView;
    this.tvBand = tvBand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParamsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParamsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. With attachToParent true the root is added
    // through parent.addView after inflation, so a null parent is only valid when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.item_params_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParamsManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to the ID just tried. If ivDel is found and
    // ivProofAgency is not, the exception reports ivProofAgency's resource name.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivProofAgency;
      // findChildViewById is generic, so the cast to CustomRoundImageView happens on this
      // assignment. A view with this ID but of another class throws ClassCastException here, not
      // the missing-view exception.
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

      // The root is cast, not looked up, so a root other than a LinearLayout throws
      // ClassCastException.
      return new ItemParamsManageBinding((LinearLayout) rootView, ivDel, ivProofAgency, recyclerView,
          tvBand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
