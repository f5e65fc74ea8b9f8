/*
 * Binds the widgets of the activity_sub_supplier_goods layout to typed final fields, so callers
 * reach each view without repeated lookups. Instances come only from bind, either directly on an
 * existing view tree or through the inflate overloads, which inflate the layout and then delegate
 * to bind. bind looks up every required child by ID in a fixed order and calls the private
 * constructor only when all of them are found. If any child is absent, it throws a
 * NullPointerException that names the missing resource. The root itself must be a LinearLayout,
 * because bind casts it to one.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivitySubSupplierGoodsBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree, returned by getRoot. It is kept private so callers reach it
   * through the ViewBinding interface rather than as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddDetail;

  @NonNull
  public final Button btnAddParams;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnTemp;

  /**
   * Each of the four numbered add-price fields and the four numbered start-number fields is looked
   * up on its own in bind, so each needs its own ID in the layout.
   */
  @NonNull
  public final EditText etDistanceAddPrice1;

  @NonNull
  public final EditText etDistanceAddPrice2;

  @NonNull
  public final EditText etDistanceAddPrice3;

  @NonNull
  public final EditText etDistanceAddPrice4;

  @NonNull
  public final EditText etDistanceStartNum1;

  @NonNull
  public final EditText etDistanceStartNum2;

  @NonNull
  public final EditText etDistanceStartNum3;

  @NonNull
  public final EditText etDistanceStartNum4;

  @NonNull
  public final EditText etFactoryPrice;

  @NonNull
  public final EditText etGoodName;

  @NonNull
  public final EditText etMinBuyNum;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final LinearLayout llFixedParams;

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
  public final RecyclerView rvDetailImage;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final RecyclerView rvSpec;

  /**
   * Bound from the ID title_bar, not titleBar. Searching the layout for the field name will not
   * find this view.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvFixedParams;

  private ActivitySubSupplierGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddDetail, @NonNull Button btnAddParams, @NonNull Button btnConfirm,
      @NonNull Button btnTemp, @NonNull EditText etDistanceAddPrice1,
      @NonNull EditText etDistanceAddPrice2, @NonNull EditText etDistanceAddPrice3,
      @NonNull EditText etDistanceAddPrice4, @NonNull EditText etDistanceStartNum1,
      @NonNull EditText etDistanceStartNum2, @NonNull EditText etDistanceStartNum3,
      @NonNull EditText etDistanceStartNum4, @NonNull EditText etFactoryPrice,
      @NonNull EditText etGoodName, @NonNull EditText etMinBuyNum, @NonNull EditText etStock,
      @NonNull LinearLayout llFixedParams, @NonNull RadioButton rbHas,
      @NonNull RadioButton rbHasNot, @NonNull RadioButton rbIsUpload,
      @NonNull RadioButton rbNotUpload, @NonNull RadioGroup rgHasTicket,
      @NonNull RadioGroup rgUpload, @NonNull RecyclerView rvDetailImage,
      @NonNull RecyclerView rvImages, @NonNull RecyclerView rvParams,
      @NonNull RecyclerView rvSpec, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvFixedParams) {
    this.rootView = rootView;
    this.btnAddDetail = btnAddDetail;
    this.btnAddParams = btnAddParams;
    this.btnConfirm = btnConfirm;
    this.btnTemp = btnTemp;
    this.etDistanceAddPrice1 = etDistanceAddPrice1;
    this.etDistanceAddPrice2 = etDistanceAddPrice2;
    this.etDistanceAddPrice3 = etDistanceAddPrice3;
    this.etDistanceAddPrice4 = etDistanceAddPrice4;
    this.etDistanceStartNum1 = etDistanceStartNum1;
    this.etDistanceStartNum2 = etDistanceStartNum2;
    this.etDistanceStartNum3 = etDistanceStartNum3;
    this.etDistanceStartNum4 = etDistanceStartNum4;
    this.etFactoryPrice = etFactoryPrice;
    this.etGoodName = etGoodName;
    this.etMinBuyNum = etMinBuyNum;
    this.etStock = etStock;
    this.llFixedParams = llFixedParams;
    this.rbHas = rbHas;
    this.rbHasNot = rbHasNot;
    this.rbIsUpload = rbIsUpload;
    this.rbNotUpload = rbNotUpload;
    this.rgHasTicket = rgHasTicket;
    this.rgUpload = rgUpload;
    this.rvDetailImage = rvDetailImage;
    this.rvImages = rvImages;
    this.rvParams = rvParams;
    this.rvSpec = rvSpec;
    this.titleBar = titleBar;
    this.tvFixedParams = tvFixedParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding. Callers usually pass this to setContentView or add it to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySubSupplierGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the root's layout_ attributes are not resolved
    // against any container. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubSupplierGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and attaching is done by hand below.
    // Passing parent still lets the inflater build matching layout params for the root when parent
    // is non-null.
    View root = inflater.inflate(R.layout.activity_sub_supplier_goods, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException. The view is added before bind runs, so it stays attached even if
      // bind later throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubSupplierGoodsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently in progress. After a break it still names the view that
    // was not found, which the error message after the block relies on.
    int id;
    // Any break out of this labeled block skips the return below and falls through to the
    // exception. Only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      // Lookups run in the same order as the fields are declared. The first missing view stops all
      // later lookups.
      id = R.id.btnAddDetail;
      // The result type is inferred from the declared variable. A child with this ID but an
      // incompatible view class fails with a ClassCastException at the assignment, not with the
      // missing-view exception. The search covers the children of rootView and their descendants.
      TextView btnAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDetail == null) {
        break missingId;
      }

      id = R.id.btnAddParams;
      Button btnAddParams = ViewBindings.findChildViewById(rootView, id);
      if (btnAddParams == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnTemp;
      Button btnTemp = ViewBindings.findChildViewById(rootView, id);
      if (btnTemp == null) {
        break missingId;
      }

      id = R.id.etDistanceAddPrice1;
      EditText etDistanceAddPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (etDistanceAddPrice1 == null) {
        break missingId;
      }

      id = R.id.etDistanceAddPrice2;
      EditText etDistanceAddPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (etDistanceAddPrice2 == null) {
        break missingId;
      }

      id = R.id.etDistanceAddPrice3;
      EditText etDistanceAddPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (etDistanceAddPrice3 == null) {
        break missingId;
      }

      id = R.id.etDistanceAddPrice4;
      EditText etDistanceAddPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (etDistanceAddPrice4 == null) {
        break missingId;
      }

      id = R.id.etDistanceStartNum1;
      EditText etDistanceStartNum1 = ViewBindings.findChildViewById(rootView, id);
      if (etDistanceStartNum1 == null) {
        break missingId;
      }

      id = R.id.etDistanceStartNum2;
      EditText etDistanceStartNum2 = ViewBindings.findChildViewById(rootView, id);
      if (etDistanceStartNum2 == null) {
        break missingId;
      }

      id = R.id.etDistanceStartNum3;
      EditText etDistanceStartNum3 = ViewBindings.findChildViewById(rootView, id);
      if (etDistanceStartNum3 == null) {
        break missingId;
      }

      id = R.id.etDistanceStartNum4;
      EditText etDistanceStartNum4 = ViewBindings.findChildViewById(rootView, id);
      if (etDistanceStartNum4 == null) {
        break missingId;
      }

      id = R.id.etFactoryPrice;
      EditText etFactoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (etFactoryPrice == null) {
        break missingId;
      }

      id = R.id.etGoodName;
      EditText etGoodName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodName == null) {
        break missingId;
      }

      id = R.id.etMinBuyNum;
      EditText etMinBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (etMinBuyNum == null) {
        break missingId;
      }

      id = R.id.etStock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      // llFixedParams is bound as a LinearLayout, so the layout must use that class or a subclass
      // for this ID.
      id = R.id.llFixedParams;
      LinearLayout llFixedParams = ViewBindings.findChildViewById(rootView, id);
      if (llFixedParams == null) {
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

      // Four RecyclerViews are bound here. This only finds the views; it does not set their
      // adapters or layout managers.
      id = R.id.rvDetailImage;
      RecyclerView rvDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailImage == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rvParams;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      id = R.id.rvSpec;
      RecyclerView rvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      // This lookup uses the resource name title_bar, whose spelling differs from the field it
      // fills.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFixedParams;
      TextView tvFixedParams = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedParams == null) {
        break missingId;
      }

      // This cast happens only after all children are found. A root that is not a LinearLayout
      // therefore fails here with a ClassCastException, even though every child lookup succeeded.
      return new ActivitySubSupplierGoodsBinding((LinearLayout) rootView, btnAddDetail, btnAddParams,
          btnConfirm, btnTemp, etDistanceAddPrice1, etDistanceAddPrice2, etDistanceAddPrice3,
          etDistanceAddPrice4, etDistanceStartNum1, etDistanceStartNum2, etDistanceStartNum3,
          etDistanceStartNum4, etFactoryPrice, etGoodName, etMinBuyNum, etStock, llFixedParams,
          rbHas, rbHasNot, rbIsUpload, rbNotUpload, rgHasTicket, rgUpload, rvDetailImage, rvImages,
          rvParams, rvSpec, titleBar, tvFixedParams);
    }
    // getResourceName returns the package:type/entry form. For example, a missing rbHas would be
    // reported as com.lm.farmers:id/rbHas in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
