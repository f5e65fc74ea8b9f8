/*
 * Binds the item_staff_planter_batch layout: a LinearLayout root with an EditText, a FrameLayout,
 * a CustomRoundImageView, a LinearLayout and two TextViews. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order. It either returns a binding with all six set or
 * throws naming the first absent one.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;

/**
 * A collection of references to views in an inflated layout.
 * <p>
 * The {@link #getRoot()} reference provides direct access to the root {@link android.view.View View} of
 * the inflated hierarchy.
 */
public final class ItemStaffPlanterBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etScale;

  @NonNull
  public final FrameLayout flPlantImg;

  /**
   * Declared as CustomRoundImageView, so the view with this id must be of that class; a different
   * class fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomRoundImageView ivPlantImg;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvType;

  private ItemStaffPlanterBatchBinding(@NonNull LinearLayout rootView, @NonNull EditText etScale,
      @NonNull FrameLayout flPlantImg, @NonNull CustomRoundImageView ivPlantImg,
      @NonNull LinearLayout llType, @NonNull TextView tvDel, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etScale = etScale;
    this.flPlantImg = flPlantImg;
    this.ivPlantImg = ivPlantImg;
    this.llType = llType;
    this.tvDel = tvDel;
    this.tvType = tvType;
  }

  /**
   * Returns the root narrowed to LinearLayout, so callers get that type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffPlanterBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so inflation can build layout params for the root; adding happens
   * explicitly afterwards and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemStaffPlanterBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_planter_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffPlanterBatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup first stores its id, so breaking out leaves id on the failed view; e.g. if only
    // ivPlantImg is missing, etScale and flPlantImg pass and the break reports ivPlantImg.
    missingId: {
      id = R.id.etScale;
      EditText etScale = ViewBindings.findChildViewById(rootView, id);
      if (etScale == null) {
        break missingId;
      }

      id = R.id.flPlantImg;
      FrameLayout flPlantImg = ViewBindings.findChildViewById(rootView, id);
      if (flPlantImg == null) {
        break missingId;
      }

      id = R.id.ivPlantImg;
      CustomRoundImageView ivPlantImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantImg == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a LinearLayout.
      return new ItemStaffPlanterBatchBinding((LinearLayout) rootView, etScale, flPlantImg,
          ivPlantImg, llType, tvDel, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
