/*
 * Binds the activity_order_confirm layout to twenty-three typed views under a LinearLayout root.
 * The views are two CheckBoxes, an EditText, five LinearLayout sections, two RecyclerViews, a
 * CommonTitleBar and twelve TextViews. The inflate overloads create the view tree and pass it to
 * bind. bind resolves every id in a fixed order and constructs the binding only after all of them
 * are found. Callers can therefore read any public field without null checks, and a layout missing
 * any one of these ids fails at bind time with its name in the exception message.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityOrderConfirmBinding implements ViewBinding {
    /**
     * Private root reference; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbPack;

    @NonNull
    public final CheckBox cbUseBalance;

    @NonNull
    public final EditText etExtra;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llEmptyAddress;

    @NonNull
    public final LinearLayout llHasAddress;

    @NonNull
    public final LinearLayout llServiceFee;

    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final RecyclerView rvPay;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressMobile;

    @NonNull
    public final TextView tvAddressName;

    @NonNull
    public final TextView tvBalanceMoney;

    @NonNull
    public final TextView tvCouponInfo;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvDispatchFee;

    @NonNull
    public final TextView tvGoodsTotalMoney;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvRedPackageMsg;

    @NonNull
    public final TextView tvServiceFee;

    /**
     * Twenty-three positional view parameters, fourteen of them LinearLayout or TextView, so the
     * call in bind must keep the same order; same-typed arguments in swapped positions compile
     * silently and bind the wrong views.
     */
    private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPack,
            @NonNull CheckBox cbUseBalance, @NonNull EditText etExtra,
            @NonNull LinearLayout llAddress, @NonNull LinearLayout llCoupon,
            @NonNull LinearLayout llEmptyAddress, @NonNull LinearLayout llHasAddress,
            @NonNull LinearLayout llServiceFee, @NonNull RecyclerView rvGoods,
            @NonNull RecyclerView rvPay, @NonNull CommonTitleBar titleBar,
            @NonNull TextView tvAddress, @NonNull TextView tvAddressMobile,
            @NonNull TextView tvAddressName, @NonNull TextView tvBalanceMoney,
            @NonNull TextView tvCouponInfo, @NonNull TextView tvCouponPrice,
            @NonNull TextView tvDispatchFee, @NonNull TextView tvGoodsTotalMoney,
            @NonNull TextView tvPay, @NonNull TextView tvPayMoney,
            @NonNull TextView tvRedPackageMsg, @NonNull TextView tvServiceFee) {
        this.rootView = rootView;
        this.cbPack = cbPack;
        this.cbUseBalance = cbUseBalance;
        this.etExtra = etExtra;
        this.llAddress = llAddress;
        this.llCoupon = llCoupon;
        this.llEmptyAddress = llEmptyAddress;
        this.llHasAddress = llHasAddress;
        this.llServiceFee = llServiceFee;
        this.rvGoods = rvGoods;
        this.rvPay = rvPay;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvAddressMobile = tvAddressMobile;
        this.tvAddressName = tvAddressName;
        this.tvBalanceMoney = tvBalanceMoney;
        this.tvCouponInfo = tvCouponInfo;
        this.tvCouponPrice = tvCouponPrice;
        this.tvDispatchFee = tvDispatchFee;
        this.tvGoodsTotalMoney = tvGoodsTotalMoney;
        this.tvPay = tvPay;
        this.tvPayMoney = tvPayMoney;
        this.tvRedPackageMsg = tvRedPackageMsg;
        this.tvServiceFee = tvServiceFee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached
        // and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps inflation from attaching the view, so the optional add below is
        // the only attach; a true attachToParent with a null parent would fail on addView.
        View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups follow the field order, and the first null ends the block; if cbPack and
        // tvServiceFee are both missing, only cbPack is reported.
        missingId: {
            id = R.id.cbPack;
            CheckBox cbPack = ViewBindings.findChildViewById(rootView, id);
            if (cbPack == null) {
                break missingId;
            }

            id = R.id.cbUseBalance;
            CheckBox cbUseBalance = ViewBindings.findChildViewById(rootView, id);
            if (cbUseBalance == null) {
                break missingId;
            }

            // The EditText is resolved like any other view; a missing id here stops the lookups
            // before the LinearLayout sections are checked.
            id = R.id.etExtra;
            EditText etExtra = ViewBindings.findChildViewById(rootView, id);
            if (etExtra == null) {
                break missingId;
            }

            id = R.id.llAddress;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.llCoupon;
            LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.llEmptyAddress;
            LinearLayout llEmptyAddress = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyAddress == null) {
                break missingId;
            }

            id = R.id.llHasAddress;
            LinearLayout llHasAddress = ViewBindings.findChildViewById(rootView, id);
            if (llHasAddress == null) {
                break missingId;
            }

            id = R.id.llServiceFee;
            LinearLayout llServiceFee = ViewBindings.findChildViewById(rootView, id);
            if (llServiceFee == null) {
                break missingId;
            }

            // Both RecyclerViews must exist in the layout; neither is optional even though their
            // adapters are set elsewhere.
            id = R.id.rvGoods;
            RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvGoods == null) {
                break missingId;
            }

            id = R.id.rvPay;
            RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
            if (rvPay == null) {
                break missingId;
            }

            // title_bar is an id constant shared across the app's layouts; the lookup is scoped to
            // this root, so only this layout's title bar is matched.
            id = R.id.title_bar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressMobile;
            TextView tvAddressMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressMobile == null) {
                break missingId;
            }

            id = R.id.tvAddressName;
            TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressName == null) {
                break missingId;
            }

            id = R.id.tvBalanceMoney;
            TextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceMoney == null) {
                break missingId;
            }

            id = R.id.tvCouponInfo;
            TextView tvCouponInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponInfo == null) {
                break missingId;
            }

            id = R.id.tvCouponPrice;
            TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tvDispatchFee;
            TextView tvDispatchFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDispatchFee == null) {
                break missingId;
            }

            id = R.id.tvGoodsTotalMoney;
            TextView tvGoodsTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTotalMoney == null) {
                break missingId;
            }

            // The snake_case ids tv_pay and tv_pay_money map to the fields tvPay and tvPayMoney,
            // unlike the camelCase ids around them.
            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tvRedPackageMsg;
            TextView tvRedPackageMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPackageMsg == null) {
                break missingId;
            }

            // Last lookup; if it succeeds, all twenty-three views are known to be non-null for the
            // constructor call below.
            id = R.id.tvServiceFee;
            TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceFee == null) {
                break missingId;
            }

            // rootView is cast without a check, so a layout whose root is not a LinearLayout
            // throws ClassCastException here instead of the missing-view error.
            return new ActivityOrderConfirmBinding((LinearLayout) rootView, cbPack, cbUseBalance,
                    etExtra, llAddress, llCoupon, llEmptyAddress, llHasAddress, llServiceFee,
                    rvGoods, rvPay, titleBar, tvAddress, tvAddressMobile, tvAddressName,
                    tvBalanceMoney, tvCouponInfo, tvCouponPrice, tvDispatchFee, tvGoodsTotalMoney,
                    tvPay, tvPayMoney, tvRedPackageMsg, tvServiceFee);
        }
        // The message carries the resource name of the id being searched when the block was left,
        // e.g. the name for tvCouponInfo if that lookup returned null after all earlier ones
        // succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
