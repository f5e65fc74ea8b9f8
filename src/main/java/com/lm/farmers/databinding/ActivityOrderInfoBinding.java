/*
 * Binds the order detail layout to typed fields. Both inflate overloads load
 * R.layout.activity_order_info and hand the root to bind, so every path goes through the same
 * lookups. bind finds each required child by id and then builds the binding through the private
 * constructor. The layout's root is itself the MultipleStatusView, and getRoot() and the
 * statusView field both return it. If any child is absent, bind throws before an instance exists,
 * so a binding never holds a partial set of views.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.farmers.weight.status.MultipleStatusView;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the views
 * of the one inflated tree it was built from; inflating the layout again needs a new binding.
 */
public final class ActivityOrderInfoBinding implements ViewBinding {
  /**
   * Same object as statusView: bind casts the single root view to MultipleStatusView and passes
   * that reference for both constructor arguments.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnLogistics;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnPayInfo;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llLaterMoney;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not found by id like the other fields; it is the root itself, so a layout whose root is not a
   * MultipleStatusView makes bind throw ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottomPayPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDesc;

  /**
   * Bound from R.id.tv_dispatch; the field name is the camelCase form of that snake_case id, so
   * the layout id to search for is tv_dispatch.
   */
  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvDriverMobile;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvLaterMoney;

  @NonNull
  public final TextView tvLaterMoneyTitle;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvLogisticsTime;

  @NonNull
  public final TextView tvName;

  /**
   * Bound from R.id.tv_pay_price, a different view from tvBottomPayPrice, which is read from
   * R.id.tvBottomPayPrice.
   */
  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.tv_total_price, again a snake_case id behind a camelCase field.
   */
  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned
   * non-null. The argument order must match the call in bind exactly: many parameters share the
   * TextView type, so a swap would still compile and put views into the wrong fields.
   */
  private ActivityOrderInfoBinding(@NonNull MultipleStatusView rootView,
      @NonNull TextView btnCancelOrder, @NonNull TextView btnConfirm, @NonNull TextView btnLogistics,
      @NonNull TextView btnPay, @NonNull TextView btnPayInfo, @NonNull ConstraintLayout clTitleBar,
      @NonNull ImageView ivClose, @NonNull ImageView ivStatus, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCouponInfo, @NonNull LinearLayout llDriver,
      @NonNull LinearLayout llExtra, @NonNull LinearLayout llLaterMoney,
      @NonNull LinearLayout llLogistics, @NonNull LinearLayout llTime, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvOther, @NonNull NestedScrollView scrollView,
      @NonNull MultipleStatusView statusView, @NonNull TextView tvAddress,
      @NonNull TextView tvBottomPayPrice, @NonNull TextView tvCoupon, @NonNull TextView tvDesc,
      @NonNull TextView tvDispatch, @NonNull TextView tvDriverMobile,
      @NonNull TextView tvDriverName, @NonNull TextView tvExtra, @NonNull TextView tvLaterMoney,
      @NonNull TextView tvLaterMoneyTitle, @NonNull TextView tvLogisticsStatus,
      @NonNull TextView tvLogisticsTime, @NonNull TextView tvName, @NonNull TextView tvPayPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTel, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnConfirm = btnConfirm;
    this.btnLogistics = btnLogistics;
    this.btnPay = btnPay;
    this.btnPayInfo = btnPayInfo;
    this.clTitleBar = clTitleBar;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.llCouponInfo = llCouponInfo;
    this.llDriver = llDriver;
    this.llExtra = llExtra;
    this.llLaterMoney = llLaterMoney;
    this.llLogistics = llLogistics;
    this.llTime = llTime;
    this.rvGoods = rvGoods;
    this.rvOther = rvOther;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.tvAddress = tvAddress;
    this.tvBottomPayPrice = tvBottomPayPrice;
    this.tvCoupon = tvCoupon;
    this.tvDesc = tvDesc;
    this.tvDispatch = tvDispatch;
    this.tvDriverMobile = tvDriverMobile;
    this.tvDriverName = tvDriverName;
    this.tvExtra = tvExtra;
    this.tvLaterMoney = tvLaterMoney;
    this.tvLaterMoneyTitle = tvLaterMoneyTitle;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvLogisticsTime = tvLogisticsTime;
    this.tvName = tvName;
    this.tvPayPrice = tvPayPrice;
    this.tvStatus = tvStatus;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. The
   * returned binding's root is always the inflated view, never parent.
   */
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build the root's layout params from it.
    // attachToRoot is fixed to false, so the call returns the new root rather than parent, and
    // attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view exception leaves the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.btnCancelOrder;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // A view of another class under the same id fails the typed assignment with
      // ClassCastException, not with the missing-view error.
      TextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        // Breaking out skips every later lookup and the constructor and goes straight to the
        // error, with id still R.id.btnCancelOrder.
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnLogistics;
      TextView btnLogistics = ViewBindings.findChildViewById(rootView, id);
      if (btnLogistics == null) {
        break missingId;
      }

      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPayInfo;
      TextView btnPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPayInfo == null) {
        break missingId;
      }

      id = R.id.clTitleBar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCouponInfo;
      LinearLayout llCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCouponInfo == null) {
        break missingId;
      }

      id = R.id.llDriver;
      LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.llExtra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.llLaterMoney;
      LinearLayout llLaterMoney = ViewBindings.findChildViewById(rootView, id);
      if (llLaterMoney == null) {
        break missingId;
      }

      id = R.id.llLogistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvOther;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // No lookup or null check here, since the root itself is used; this cast is where the root's
      // type is first checked.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBottomPayPrice;
      TextView tvBottomPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPayPrice == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dispatch;
      TextView tvDispatch = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatch == null) {
        break missingId;
      }

      id = R.id.tvDriverMobile;
      TextView tvDriverMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverMobile == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvLaterMoney;
      TextView tvLaterMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterMoney == null) {
        break missingId;
      }

      id = R.id.tvLaterMoneyTitle;
      TextView tvLaterMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvLogisticsStatus;
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tvLogisticsTime;
      TextView tvLogisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the first and the statusView arguments are the
      // same reference.
      return new ActivityOrderInfoBinding((MultipleStatusView) rootView, btnCancelOrder, btnConfirm,
          btnLogistics, btnPay, btnPayInfo, clTitleBar, ivClose, ivStatus, llBottom, llCouponInfo,
          llDriver, llExtra, llLaterMoney, llLogistics, llTime, rvGoods, rvOther, scrollView,
          statusView, tvAddress, tvBottomPayPrice, tvCoupon, tvDesc, tvDispatch, tvDriverMobile,
          tvDriverName, tvExtra, tvLaterMoney, tvLaterMoneyTitle, tvLogisticsStatus,
          tvLogisticsTime, tvName, tvPayPrice, tvStatus, tvTel, tvTime, tvTitle, tvTotalPrice);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns that
    // integer into the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a plain NullPointerException, so callers cannot catch a distinct type for a
    // broken layout; its message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
