/*
 * Holds direct references to the eighteen required views of the activity_fxwithdraw layout. Both
 * inflate methods end in bind, which looks up each id in a fixed order and builds the object only
 * when all are present. So no public field is ever null, and one missing view stops the whole
 * binding with an exception that names its id. The ids mix underscore and camel-case styles, so
 * each lookup must use the exact R.id constant the layout declares.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityFxwithdrawBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts it to LinearLayout, so a root of any other type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etBankBranch;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CustomRoundImageView ivUpload;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final LinearLayout llImageInfo;

  @NonNull
  public final LinearLayout llWay;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWay;

  /**
   * Private, so bind is the only source of instances; it stores the views bind already checked.
   */
  private ActivityFxwithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etBankBranch, @NonNull EditText etBankName, @NonNull EditText etCardNumber,
      @NonNull EditText etInput, @NonNull EditText etName, @NonNull ImageView ivExample,
      @NonNull ImageView ivImg, @NonNull CustomRoundImageView ivUpload,
      @NonNull LinearLayout llAccountInfo, @NonNull LinearLayout llImageInfo,
      @NonNull LinearLayout llWay, @NonNull CommonTitleBar titleBar, @NonNull TextView tvAllMoney,
      @NonNull TextView tvCash, @NonNull TextView tvMoney, @NonNull TextView tvTips,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etBankBranch = etBankBranch;
    this.etBankName = etBankName;
    this.etCardNumber = etCardNumber;
    this.etInput = etInput;
    this.etName = etName;
    this.ivExample = ivExample;
    this.ivImg = ivImg;
    this.ivUpload = ivUpload;
    this.llAccountInfo = llAccountInfo;
    this.llImageInfo = llImageInfo;
    this.llWay = llWay;
    this.titleBar = titleBar;
    this.tvAllMoney = tvAllMoney;
    this.tvCash = tvCash;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root is detached and the caller places
   * it.
   */
  @NonNull
  public static ActivityFxwithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root; attaching happens through addView and only
   * when attachToParent is true, in which case parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityFxwithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fxwithdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns to a declared view type, so a view of another type under that id fails
   * with a ClassCastException rather than returning null. Example: if R.id.iv_upload is absent, id
   * holds it when the block is left, the nine lookups after it never run, and the message names
   * iv_upload.
   */
  @NonNull
  public static ActivityFxwithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id uses underscores while R.id.etBankBranch below does not; the field names do not
      // reveal the id spelling, so check the constant itself.
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etBankBranch;
      EditText etBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBankBranch == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_example;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      // The only lookup with a custom view type; the view under iv_upload must be a
      // CustomRoundImageView.
      CustomRoundImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.llAccountInfo;
      LinearLayout llAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAccountInfo == null) {
        break missingId;
      }

      id = R.id.llImageInfo;
      LinearLayout llImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llImageInfo == null) {
        break missingId;
      }

      id = R.id.ll_way;
      LinearLayout llWay = ViewBindings.findChildViewById(rootView, id);
      if (llWay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the constructor's argument order must
      // match its parameter list, because several neighbouring parameters share a type and a swap
      // would still compile.
      return new ActivityFxwithdrawBinding((LinearLayout) rootView, etAccount, etBankBranch,
          etBankName, etCardNumber, etInput, etName, ivExample, ivImg, ivUpload, llAccountInfo,
          llImageInfo, llWay, titleBar, tvAllMoney, tvCash, tvMoney, tvTips, tvWay);
    }
    // Reached only through a break, so id is the missing one; getResourceName gives its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
