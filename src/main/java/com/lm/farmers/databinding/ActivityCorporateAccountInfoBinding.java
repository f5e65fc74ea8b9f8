/*
 * Inflates or wraps activity_corporate_account_info and holds its LinearLayout root, another
 * LinearLayout, a CommonTitleBar and ten TextViews as final fields. Both inflate overloads hand
 * the new tree to bind. bind checks the twelve ids in alphabetical order of their names and throws
 * a NullPointerException for the first one absent, so a binding exists only when the whole set was
 * found. The fields are public and final, so callers read views straight off the instance and
 * cannot swap them.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * Binds activity_corporate_account_info. Every view is required, so bind throws if the layout lacks one of their ids.
 */
public final class ActivityCorporateAccountInfoBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameTag;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankCardTag;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameTag;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTag;

  @NonNull
  public final TextView tvReminder;

  /**
   * Private. bind is the only caller and passes views it has already checked for null, in the same
   * order as the lookups.
   */
  private ActivityCorporateAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopy, @NonNull CommonTitleBar titleBar, @NonNull TextView tvAccountName, @NonNull TextView tvAccountNameTag, @NonNull TextView tvBankCard, @NonNull TextView tvBankCardTag, @NonNull TextView tvBankName, @NonNull TextView tvBankNameTag, @NonNull TextView tvOrderInfo, @NonNull TextView tvRemark, @NonNull TextView tvRemarkTag, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.titleBar = titleBar;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameTag = tvAccountNameTag;
    this.tvBankCard = tvBankCard;
    this.tvBankCardTag = tvBankCardTag;
    this.tvBankName = tvBankName;
    this.tvBankNameTag = tvBankNameTag;
    this.tvOrderInfo = tvOrderInfo;
    this.tvRemark = tvRemark;
    this.tvRemarkTag = tvRemarkTag;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root. Attaching, when asked for, is
    // done by addView below instead.
    View root = inflater.inflate(R.layout.activity_corporate_account_info, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null here, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view. Example:
    // if tv_bank_card and tv_reminder are both absent, the chain stops at tv_bank_card, the fifth
    // lookup. tv_reminder is never checked, so only tv_bank_card appears in the message.
    missingId: {
      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_name_tag;
      TextView tvAccountNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameTag == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_tag;
      TextView tvBankCardTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardTag == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_tag;
      TextView tvBankNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameTag == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_tag;
      TextView tvRemarkTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTag == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityCorporateAccountInfoBinding((LinearLayout) rootView, llCopy, titleBar, tvAccountName, tvAccountNameTag, tvBankCard, tvBankCardTag, tvBankName, tvBankNameTag, tvOrderInfo, tvRemark, tvRemarkTag, tvReminder);
    }
    // getResourceName yields the package:type/name form of id, so the message shows which entry of
    // the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
