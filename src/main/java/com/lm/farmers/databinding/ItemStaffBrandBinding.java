/*
 * Binds the item_staff_brand layout: a LinearLayout root holding three EditText fields, a
 * LinearLayout, a RecyclerView and two TextViews, each looked up once and exposed as a final
 * public field. Callers either inflate the layout here or pass an already inflated view to bind.
 * Both paths end in bind, which requires all seven children and otherwise throws instead of
 * returning a partial binding. getRoot hands back the same root that bind cast.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

/**
 * A collection of references to views in an inflated layout.
 * <p>
 * The {@link #getRoot()} reference provides direct access to the root {@link android.view.View View} of
 * the inflated hierarchy.
 */
public final class ItemStaffBrandBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etManufacturer;

  @NonNull
  public final EditText etOriginPlace;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAddParams;

  @NonNull
  public final TextView tvDelItem;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemStaffBrandBinding(@NonNull LinearLayout rootView, @NonNull EditText etBrand,
      @NonNull EditText etManufacturer, @NonNull EditText etOriginPlace,
      @NonNull LinearLayout llAddImage, @NonNull RecyclerView rvImages,
      @NonNull TextView tvAddParams, @NonNull TextView tvDelItem) {
    this.rootView = rootView;
    this.etBrand = etBrand;
    this.etManufacturer = etManufacturer;
    this.etOriginPlace = etOriginPlace;
    this.llAddImage = llAddImage;
    this.rvImages = rvImages;
    this.tvAddParams = tvAddParams;
    this.tvDelItem = tvDelItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws; inflation itself never
   * attaches, so bind receives the layout's own root view.
   */
  @NonNull
  public static ItemStaffBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffBrandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was absent.
    // Lookups run in a fixed order: if rvImages and tvDelItem were both missing, only rvImages
    // would be reported.
    missingId: {
      id = R.id.etBrand;
      EditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.etManufacturer;
      EditText etManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (etManufacturer == null) {
        break missingId;
      }

      id = R.id.etOriginPlace;
      EditText etOriginPlace = ViewBindings.findChildViewById(rootView, id);
      if (etOriginPlace == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvAddParams;
      TextView tvAddParams = ViewBindings.findChildViewById(rootView, id);
      if (tvAddParams == null) {
        break missingId;
      }

      id = R.id.tvDelItem;
      TextView tvDelItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDelItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemStaffBrandBinding((LinearLayout) rootView, etBrand, etManufacturer,
          etOriginPlace, llAddImage, rvImages, tvAddParams, tvDelItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
