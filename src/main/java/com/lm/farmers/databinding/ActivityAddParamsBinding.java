/*
 * Binds R.layout.activity_add_params to its LinearLayout root and ten child views: a confirm
 * button, three text inputs, three linear rows for images and goods category, an image recycler
 * list, the title bar and a category label. Inflate and bind run in that order: inflate only
 * produces the tree, and bind does the id lookups and construction. Consumers hold one binding per
 * inflated tree and reach views through its final public fields.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityAddParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etManufacturer;

  @NonNull
  public final EditText etOriginPlace;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llChooseGoodsCategory;

  @NonNull
  public final LinearLayout llGoodsCategory;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvChooseGoodsCategory;

  /**
   * Called only from bind once each of the ten lookups has returned a view.
   */
  private ActivityAddParamsBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etBrand, @NonNull EditText etManufacturer, @NonNull EditText etOriginPlace,
      @NonNull LinearLayout llAddImage, @NonNull LinearLayout llChooseGoodsCategory,
      @NonNull LinearLayout llGoodsCategory, @NonNull RecyclerView rvImages,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvChooseGoodsCategory) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etBrand = etBrand;
    this.etManufacturer = etManufacturer;
    this.etOriginPlace = etOriginPlace;
    this.llAddImage = llAddImage;
    this.llChooseGoodsCategory = llChooseGoodsCategory;
    this.llGoodsCategory = llGoodsCategory;
    this.rvImages = rvImages;
    this.titleBar = titleBar;
    this.tvChooseGoodsCategory = tvChooseGoodsCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true, so the returned view is
    // the layout root that bind expects to cast.
    View root = inflater.inflate(R.layout.activity_add_params, parent, false);
    // Attaching requires a non-null parent; true with null throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddParamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup so that when a break exits this block, id identifies the
    // first view not found; views after it are never looked up.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.llChooseGoodsCategory;
      LinearLayout llChooseGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (llChooseGoodsCategory == null) {
        break missingId;
      }

      id = R.id.llGoodsCategory;
      LinearLayout llGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsCategory == null) {
        break missingId;
      }

      // Lookups check presence and type only; an id found deeper in the tree still counts, since
      // the search covers all descendants of the root.
      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChooseGoodsCategory;
      TextView tvChooseGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseGoodsCategory == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several share a type,
      // e.g. swapping etBrand and etManufacturer would compile yet bind the wrong inputs.
      return new ActivityAddParamsBinding((LinearLayout) rootView, btnConfirm, etBrand,
          etManufacturer, etOriginPlace, llAddImage, llChooseGoodsCategory, llGoodsCategory,
          rvImages, titleBar, tvChooseGoodsCategory);
    }
    // Runs only when a lookup failed; throwing here surfaces a mismatch between layout and binding
    // at bind time rather than on later use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
