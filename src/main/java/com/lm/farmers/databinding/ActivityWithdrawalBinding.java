/*
 * Exposes the views of the activity_withdrawal layout as final typed fields under a LinearLayout
 * root. Inflation goes through bind, which resolves seventeen required children: five EditTexts,
 * three LinearLayout containers, a title bar, a CustomRoundImageView, two ImageViews and five
 * TextViews. Lookups run in a fixed order and stop at the first absent child, raising a
 * NullPointerException that names its id. bind may also be applied directly to a matching view
 * tree inflated elsewhere.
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

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; the child fields below were all found beneath it when the
   * instance was built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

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

  /**
   * Its id, like those of llImageInfo and llWay, is camel-case in the layout rather than
   * snake-case, so the field name and the resource id are spelled the same.
   */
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
   * Private and only called from bind after every lookup succeeded, so each of the seventeen
   * fields holds a non-null view.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etBankName, @NonNull EditText etCardNumber, @NonNull EditText etInput,
      @NonNull EditText etName, @NonNull ImageView ivExample, @NonNull ImageView ivImg,
      @NonNull CustomRoundImageView ivUpload, @NonNull LinearLayout llAccountInfo,
      @NonNull LinearLayout llImageInfo, @NonNull LinearLayout llWay,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvAllMoney, @NonNull TextView tvCash,
      @NonNull TextView tvMoney, @NonNull TextView tvTips, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.etAccount = etAccount;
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

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout parameters; the caller must attach it, for
    // instance through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // when attachToParent is true, addView then attaches it, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id on the lookup that failed; because the checks run in this order, a tree
    // missing both et_account and tv_way reports et_account.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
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
      // The local is typed CustomRoundImageView, so a view of another class under iv_upload fails
      // with ClassCastException rather than being treated as missing.
      CustomRoundImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // Required like every other child: id lookup ignores visibility, so each of the three
      // containers must exist in the layout even when it is hidden.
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

      id = R.id.llWay;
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

      // The root itself must be a LinearLayout; the cast throws ClassCastException otherwise, even
      // once all seventeen children were found.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, etAccount, etBankName,
          etCardNumber, etInput, etName, ivExample, ivImg, ivUpload, llAccountInfo, llImageInfo,
          llWay, titleBar, tvAllMoney, tvCash, tvMoney, tvTips, tvWay);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
