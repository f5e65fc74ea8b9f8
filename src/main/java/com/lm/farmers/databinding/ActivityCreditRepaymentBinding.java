/*
 * Exposes the views of the activity_credit_repayment layout as typed fields: a LinearLayout root
 * with an EditText, a RecyclerView, a CommonTitleBar and four TextViews. The inflate methods build
 * the tree and delegate to bind. Bind searches for the seven ids in a fixed order and either
 * returns a fully populated binding or throws for the first absent view. The same bind can wrap a
 * tree inflated by other means.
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
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityCreditRepaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, non-null once bind returns, since bind throws before
   * construction if any view is missing.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRepayMoney;

  @NonNull
  public final TextView tvUse;

  /**
   * Private; only bind calls it, with all seven views already found.
   */
  private ActivityCreditRepaymentBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull RecyclerView rvList, @NonNull CommonTitleBar titleBar, @NonNull TextView tvDay,
      @NonNull TextView tvPay, @NonNull TextView tvRepayMoney, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvDay = tvDay;
    this.tvPay = tvPay;
    this.tvRepayMoney = tvRepayMoney;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so any layout params on the root are not applied from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attachment is decided only by attachToParent; a true
    // flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_credit_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditRepaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in 'id'.
    int id;
    missingId: {
      // First of seven lookups; each stores its id before searching, which is what the failure
      // path reads.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Example: if tv_repay_money and tv_use are both missing, the block breaks here with
      // R.id.tv_repay_money, so tv_use is never checked or reported.
      id = R.id.tv_repay_money;
      TextView tvRepayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayMoney == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // All seven views exist at this point; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCreditRepaymentBinding((LinearLayout) rootView, etInput, rvList, titleBar,
          tvDay, tvPay, tvRepayMoney, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, of the form package:id/entry, for the id held
    // when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
