/*
 * Binds the views of the activity_sub_or_edit_good layout to typed, final fields so callers can
 * reach each one without repeated lookups. Both inflate overloads end in bind, and bind calls the
 * private constructor, so a finished binding has all 25 views resolved. If any required view is
 * missing, bind throws a NullPointerException naming that view's resource. The layout root must be
 * a LinearLayout, because bind casts it to one. Once built, the binding holds no other state.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * Every view field is final and non-null, and the constructor is private, so bind is the only way
 * to build an instance and it never returns a partly filled one.
 */
@SuppressWarnings("ALL")
public final class ActivitySubOrEditGoodBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGoodName;

  @NonNull
  public final EditText etLoadPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etUploadPrice;

  @NonNull
  public final FrameLayout flGoodImage;

  @NonNull
  public final CustomRoundImageView ivGoodImage;

  @NonNull
  public final LinearLayout llBindGood;

  @NonNull
  public final LinearLayout llHasTicket;

  @NonNull
  public final LinearLayout llHasUpload;

  @NonNull
  public final LinearLayout llNoSkuInfo;

  @NonNull
  public final LinearLayout llSkus;

  @NonNull
  public final RadioButton rbHas;

  @NonNull
  public final RadioButton rbHasNot;

  @NonNull
  public final RadioButton rbIsUpload;

  @NonNull
  public final RadioButton rbNotUpload;

  @NonNull
  public final RadioGroup rgHasTicket;

  @NonNull
  public final RadioGroup rgUpload;

  @NonNull
  public final RecyclerView rvDistance;

  @NonNull
  public final RecyclerView rvSkus;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBindGood;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoadPriceUnit;

  @NonNull
  public final TextView tvSelectSku;

  @NonNull
  public final TextView tvStockUnit;

  /**
   * Views are stored in the order the parameters are listed, and bind must pass them in that same
   * order. Neighbouring parameters of the same type, such as the four EditTexts or the four
   * RadioButtons, would swap silently if the order changed, because the compiler cannot catch it.
   */
  private ActivitySubOrEditGoodBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGoodName, @NonNull EditText etLoadPrice, @NonNull EditText etStock,
      @NonNull EditText etUploadPrice, @NonNull FrameLayout flGoodImage,
      @NonNull CustomRoundImageView ivGoodImage, @NonNull LinearLayout llBindGood,
      @NonNull LinearLayout llHasTicket, @NonNull LinearLayout llHasUpload,
      @NonNull LinearLayout llNoSkuInfo, @NonNull LinearLayout llSkus, @NonNull RadioButton rbHas,
      @NonNull RadioButton rbHasNot, @NonNull RadioButton rbIsUpload,
      @NonNull RadioButton rbNotUpload, @NonNull RadioGroup rgHasTicket,
      @NonNull RadioGroup rgUpload, @NonNull RecyclerView rvDistance,
      @NonNull RecyclerView rvSkus, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvBindGood, @NonNull TextView tvConfirm,
      @NonNull TextView tvLoadPriceUnit, @NonNull TextView tvSelectSku,
      @NonNull TextView tvStockUnit) {
    this.rootView = rootView;
    this.etGoodName = etGoodName;
    this.etLoadPrice = etLoadPrice;
    this.etStock = etStock;
    this.etUploadPrice = etUploadPrice;
    this.flGoodImage = flGoodImage;
    this.ivGoodImage = ivGoodImage;
    this.llBindGood = llBindGood;
    this.llHasTicket = llHasTicket;
    this.llHasUpload = llHasUpload;
    this.llNoSkuInfo = llNoSkuInfo;
    this.llSkus = llSkus;
    this.rbHas = rbHas;
    this.rbHasNot = rbHasNot;
    this.rbIsUpload = rbIsUpload;
    this.rbNotUpload = rbNotUpload;
    this.rgHasTicket = rgHasTicket;
    this.rgUpload = rgUpload;
    this.rvDistance = rvDistance;
    this.rvSkus = rvSkus;
    this.titleBar = titleBar;
    this.tvBindGood = tvBindGood;
    this.tvConfirm = tvConfirm;
    this.tvLoadPriceUnit = tvLoadPriceUnit;
    this.tvSelectSku = tvSelectSku;
    this.tvStockUnit = tvStockUnit;
  }

  /**
   * The return type is LinearLayout rather than ViewBinding's View, so callers can use the root's
   * LinearLayout API without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and has no layout params taken
   * from a parent.
   */
  @NonNull
  public static ActivitySubOrEditGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySubOrEditGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, even when attaching. That way inflate returns the layout's own
    // root, not the parent, and the addView below does the attaching. If true were passed here,
    // the inflater would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_sub_or_edit_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an existing view tree, for example one already inflated elsewhere. The ids are
   * checked in a fixed order, so when several views are missing, the message names the first one
   * checked. For example, if both rbHas and tvConfirm are absent, the error names rbHas.
   */
  @NonNull
  public static ActivitySubOrEditGoodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.etGoodName;
      // The generic return type takes its class from this variable. A view that has this id but is
      // not an EditText throws ClassCastException here instead of taking the missing-view path.
      EditText etGoodName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodName == null) {
        break missingId;
      }

      id = R.id.etLoadPrice;
      EditText etLoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (etLoadPrice == null) {
        break missingId;
      }

      id = R.id.etStock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.etUploadPrice;
      EditText etUploadPrice = ViewBindings.findChildViewById(rootView, id);
      if (etUploadPrice == null) {
        break missingId;
      }

      id = R.id.flGoodImage;
      FrameLayout flGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (flGoodImage == null) {
        break missingId;
      }

      id = R.id.ivGoodImage;
      CustomRoundImageView ivGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImage == null) {
        break missingId;
      }

      id = R.id.llBindGood;
      LinearLayout llBindGood = ViewBindings.findChildViewById(rootView, id);
      if (llBindGood == null) {
        break missingId;
      }

      id = R.id.llHasTicket;
      LinearLayout llHasTicket = ViewBindings.findChildViewById(rootView, id);
      if (llHasTicket == null) {
        break missingId;
      }

      id = R.id.llHasUpload;
      LinearLayout llHasUpload = ViewBindings.findChildViewById(rootView, id);
      if (llHasUpload == null) {
        break missingId;
      }

      id = R.id.llNoSkuInfo;
      LinearLayout llNoSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNoSkuInfo == null) {
        break missingId;
      }

      id = R.id.llSkus;
      LinearLayout llSkus = ViewBindings.findChildViewById(rootView, id);
      if (llSkus == null) {
        break missingId;
      }

      id = R.id.rbHas;
      RadioButton rbHas = ViewBindings.findChildViewById(rootView, id);
      if (rbHas == null) {
        break missingId;
      }

      id = R.id.rbHasNot;
      RadioButton rbHasNot = ViewBindings.findChildViewById(rootView, id);
      if (rbHasNot == null) {
        break missingId;
      }

      id = R.id.rbIsUpload;
      RadioButton rbIsUpload = ViewBindings.findChildViewById(rootView, id);
      if (rbIsUpload == null) {
        break missingId;
      }

      id = R.id.rbNotUpload;
      RadioButton rbNotUpload = ViewBindings.findChildViewById(rootView, id);
      if (rbNotUpload == null) {
        break missingId;
      }

      id = R.id.rgHasTicket;
      RadioGroup rgHasTicket = ViewBindings.findChildViewById(rootView, id);
      if (rgHasTicket == null) {
        break missingId;
      }

      id = R.id.rgUpload;
      RadioGroup rgUpload = ViewBindings.findChildViewById(rootView, id);
      if (rgUpload == null) {
        break missingId;
      }

      id = R.id.rvDistance;
      RecyclerView rvDistance = ViewBindings.findChildViewById(rootView, id);
      if (rvDistance == null) {
        break missingId;
      }

      id = R.id.rvSkus;
      RecyclerView rvSkus = ViewBindings.findChildViewById(rootView, id);
      if (rvSkus == null) {
        break missingId;
      }

      // The resource id is title_bar while the field is titleBar. Renaming the id in the layout
      // means changing this line too.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBindGood;
      TextView tvBindGood = ViewBindings.findChildViewById(rootView, id);
      if (tvBindGood == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLoadPriceUnit;
      TextView tvLoadPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvSelectSku;
      TextView tvSelectSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSku == null) {
        break missingId;
      }

      id = R.id.tvStockUnit;
      TextView tvStockUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStockUnit == null) {
        break missingId;
      }

      // This assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child view has been found.
      return new ActivitySubOrEditGoodBinding((LinearLayout) rootView, etGoodName, etLoadPrice,
          etStock, etUploadPrice, flGoodImage, ivGoodImage, llBindGood, llHasTicket, llHasUpload,
          llNoSkuInfo, llSkus, rbHas, rbHasNot, rbIsUpload, rbNotUpload, rgHasTicket, rgUpload,
          rvDistance, rvSkus, titleBar, tvBindGood, tvConfirm, tvLoadPriceUnit, tvSelectSku,
          tvStockUnit);
    }
    // This line runs only after a break, since the success path returns inside the block.
    // getResourceName turns the int id into its full resource name (package, type and entry),
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
