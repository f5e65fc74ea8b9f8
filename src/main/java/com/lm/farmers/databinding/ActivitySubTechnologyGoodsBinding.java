/*
 * Inflates the activity_sub_technology_goods layout, or takes a tree that is already inflated, and
 * keeps its LinearLayout root and thirty-two child views in final typed fields. Both inflate
 * overloads lead into bind. Bind looks up every id in a fixed order and calls the private
 * constructor only after all of them are found, so an instance exists only when every lookup
 * succeeded. The one-argument inflate passes no parent to the three-argument form. Bind can also
 * be called directly on a view created elsewhere. No state is shared between instances, and each
 * one holds references into exactly one view tree.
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

/**
 * Instances come only from bind, because the constructor is private. Callers read the public
 * fields once inflate or bind returns, and use getRoot wherever the whole tree is needed.
 */
public final class ActivitySubTechnologyGoodsBinding implements ViewBinding {
  /**
   * This is the top of the bound tree. It is private and exposed through getRoot, so that the
   * ViewBinding contract returns the concrete LinearLayout type.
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
   * The add-price fields fill four numbered slots, each with a matching etDistanceStartNum field
   * below, and the numbers follow the layout ids one to one. Adding a fifth slot needs a new id,
   * field, constructor parameter and bind lookup.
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
  public final LinearLayout llChooseGoodsCategory;

  @NonNull
  public final LinearLayout llFixedParams;

  @NonNull
  public final LinearLayout llGoodsCategory;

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
   * This field is bound from the layout id title_bar, not titleBar. If the id is renamed in the
   * layout, the R.id reference in bind must change with it.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvChooseGoodsCategory;

  @NonNull
  public final TextView tvFixedParams;

  /**
   * Parameters arrive in the same order as the field declarations, and bind passes them by
   * position. Reordering two parameters of the same type here without changing that call would
   * silently swap views of one class, for example btnConfirm and btnTemp.
   */
  private ActivitySubTechnologyGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddDetail, @NonNull Button btnAddParams, @NonNull Button btnConfirm,
      @NonNull Button btnTemp, @NonNull EditText etDistanceAddPrice1,
      @NonNull EditText etDistanceAddPrice2, @NonNull EditText etDistanceAddPrice3,
      @NonNull EditText etDistanceAddPrice4, @NonNull EditText etDistanceStartNum1,
      @NonNull EditText etDistanceStartNum2, @NonNull EditText etDistanceStartNum3,
      @NonNull EditText etDistanceStartNum4, @NonNull EditText etFactoryPrice,
      @NonNull EditText etGoodName, @NonNull EditText etMinBuyNum, @NonNull EditText etStock,
      @NonNull LinearLayout llChooseGoodsCategory, @NonNull LinearLayout llFixedParams,
      @NonNull LinearLayout llGoodsCategory, @NonNull RadioButton rbHas,
      @NonNull RadioButton rbHasNot, @NonNull RadioButton rbIsUpload, @NonNull RadioButton rbNotUpload,
      @NonNull RadioGroup rgHasTicket, @NonNull RadioGroup rgUpload,
      @NonNull RecyclerView rvDetailImage, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvParams, @NonNull RecyclerView rvSpec,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvChooseGoodsCategory,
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
    this.llChooseGoodsCategory = llChooseGoodsCategory;
    this.llFixedParams = llFixedParams;
    this.llGoodsCategory = llGoodsCategory;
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
    this.tvChooseGoodsCategory = tvChooseGoodsCategory;
    this.tvFixedParams = tvFixedParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no
   * container to resolve against.
   */
  @NonNull
  public static ActivitySubTechnologyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTechnologyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root. The attach is done by hand below, so the
    // returned view is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_sub_technology_goods, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach. A missing view therefore throws only after the tree has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView one at a time, and the first null result stops the
   * search. When several views are missing, only the earliest in this order is reported. rootView
   * must itself be a LinearLayout, or the cast at the end throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static ActivitySubTechnologyGoodsBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below with its id.
    int id;
    // The labelled block lets each null check jump past the constructor call. Code after the block
    // runs only on failure, because a complete pass always returns from inside it.
    missingId: {
      id = R.id.btnAddDetail;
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

      id = R.id.llChooseGoodsCategory;
      LinearLayout llChooseGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (llChooseGoodsCategory == null) {
        break missingId;
      }

      id = R.id.llFixedParams;
      LinearLayout llFixedParams = ViewBindings.findChildViewById(rootView, id);
      if (llFixedParams == null) {
        break missingId;
      }

      id = R.id.llGoodsCategory;
      LinearLayout llGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsCategory == null) {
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

      id = R.id.tvFixedParams;
      TextView tvFixedParams = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedParams == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned a view, which is why every public field
      // can carry @NonNull.
      return new ActivitySubTechnologyGoodsBinding((LinearLayout) rootView, btnAddDetail,
          btnAddParams, btnConfirm, btnTemp, etDistanceAddPrice1, etDistanceAddPrice2,
          etDistanceAddPrice3, etDistanceAddPrice4, etDistanceStartNum1, etDistanceStartNum2,
          etDistanceStartNum3, etDistanceStartNum4, etFactoryPrice, etGoodName, etMinBuyNum, etStock,
          llChooseGoodsCategory, llFixedParams, llGoodsCategory, rbHas, rbHasNot, rbIsUpload,
          rbNotUpload, rgHasTicket, rgUpload, rvDetailImage, rvImages, rvParams, rvSpec, titleBar,
          tvChooseGoodsCategory, tvFixedParams);
    }
    // getResourceName turns the int id into its readable package:type/entry form. For example, a
    // missing btnTemp gives a name ending in id/btnTemp, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers of inflate and
    // bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
