/*
 * Wraps the pop_pay layout in typed fields: a cancel button, a pay button, a RecyclerView and a
 * money TextView, all under a LinearLayout root. The inflate overloads create the view tree and
 * pass it to bind. Callers that already hold the inflated view call bind directly. bind finds each
 * child and builds the immutable holder, or throws naming the first view it could not find.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class PopPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btPay;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tvMoney;

  private PopPayBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btPay, @NonNull RecyclerView rvPay, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btPay = btPay;
    this.rvPay = rvPay;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next step. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Lookups run in field order, and the block exits at the first null. If both bt_pay and
    // tv_money were absent, the message would name only bt_pay, the id held at the break.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_pay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new PopPayBinding((LinearLayout) rootView, btCancel, btPay, rvPay, tvMoney);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
