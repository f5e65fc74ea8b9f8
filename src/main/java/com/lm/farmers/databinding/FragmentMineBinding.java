/*
 * Binds the fragment_mine layout to typed, named references so callers reach its views without
 * repeated findViewById calls. Control enters through either inflate overload, which inflates the
 * layout and hands the resulting root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind resolves every required child by id in a fixed order and constructs the binding
 * only when all of them exist, so each public field of an instance is non-null. If any lookup
 * fails, no instance is created and a NullPointerException names the first id that was not found.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CircleImageView;
import com.lm.farmers.R;

/**
 * Holds one final reference per id-carrying view of fragment_mine plus the root; instances come
 * only from bind, because the constructor is private.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * The layout's outermost view, kept private and exposed through getRoot; it is the same object
     * passed to bind, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Public final fields can't be reassigned after construction, but the views they point to stay
     * fully mutable, so callers set text, images and visibility on them directly.
     */
    @NonNull
    public final CircleImageView ivHead;

    /**
     * Resolved from its own id, separately from ivHead, so the two head images are distinct views
     * and changing one leaves the other untouched.
     */
    @NonNull
    public final CircleImageView ivHeadPlaceholder;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivScanPlaceholder;

    @NonNull
    public final LinearLayout llAllOrder;

    @NonNull
    public final LinearLayout llAuthState;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final LinearLayout llCredit;

    @NonNull
    public final LinearLayout llEspeciallyFunc;

    @NonNull
    public final LinearLayout llLoginRegister;

    @NonNull
    public final LinearLayout llLuckDraw;

    @NonNull
    public final LinearLayout llMoneyInfo;

    @NonNull
    public final LinearLayout llMyTeam;

    @NonNull
    public final LinearLayout llMyWallet;

    @NonNull
    public final LinearLayout llOrderInfo;

    @NonNull
    public final LinearLayout llOrderToComment;

    @NonNull
    public final LinearLayout llOrderToConfirm;

    @NonNull
    public final LinearLayout llOrderToDelivery;

    @NonNull
    public final LinearLayout llOrderToPay;

    @NonNull
    public final LinearLayout llPlaceholder;

    @NonNull
    public final LinearLayout llRedPackageSign;

    @NonNull
    public final LinearLayout llToSettledMoney;

    @NonNull
    public final LinearLayout llUserPhoneMobile;

    @NonNull
    public final LinearLayout llUserState;

    @NonNull
    public final LinearLayout llWhiteBar;

    /**
     * Bound only as a reference; nothing here gives it an adapter or layout manager, and a
     * RecyclerView without them shows no items.
     */
    @NonNull
    public final RecyclerView rvMenu;

    /**
     * Typed as NestedScrollView, so scroll-change listeners and scroll positions are reachable
     * without a cast.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Typed as plain View, so only View members such as layout params and visibility are
     * available; any narrower use needs a cast by the caller.
     */
    @NonNull
    public final View statusBarHolder;

    @NonNull
    public final View statusBarWhiteHolder;

    @NonNull
    public final TextView tvAllOrder;

    @NonNull
    public final TextView tvAuthState;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvLoginRegister;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNamePlaceholder;

    @NonNull
    public final TextView tvOrderToCommentNum;

    @NonNull
    public final TextView tvOrderToConfirmNum;

    @NonNull
    public final TextView tvOrderToDeliveryNum;

    @NonNull
    public final TextView tvOrderToPayNum;

    @NonNull
    public final TextView tvToSettledMoney;

    @NonNull
    public final TextView tvUserType;

    @NonNull
    public final TextView tvWhiteBar;

    /**
     * Private and purely assigning: it performs no checks, so the non-null guarantee on every
     * field rests entirely on bind having verified each lookup before calling it. Parameter order
     * mirrors the field order and the argument list in bind.
     */
    private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivHead,
            @NonNull CircleImageView ivHeadPlaceholder, @NonNull ImageView ivScan,
            @NonNull ImageView ivScanPlaceholder, @NonNull LinearLayout llAllOrder,
            @NonNull LinearLayout llAuthState, @NonNull LinearLayout llBalance,
            @NonNull LinearLayout llCredit, @NonNull LinearLayout llEspeciallyFunc,
            @NonNull LinearLayout llLoginRegister, @NonNull LinearLayout llLuckDraw,
            @NonNull LinearLayout llMoneyInfo, @NonNull LinearLayout llMyTeam,
            @NonNull LinearLayout llMyWallet, @NonNull LinearLayout llOrderInfo,
            @NonNull LinearLayout llOrderToComment, @NonNull LinearLayout llOrderToConfirm,
            @NonNull LinearLayout llOrderToDelivery, @NonNull LinearLayout llOrderToPay,
            @NonNull LinearLayout llPlaceholder, @NonNull LinearLayout llRedPackageSign,
            @NonNull LinearLayout llToSettledMoney, @NonNull LinearLayout llUserPhoneMobile,
            @NonNull LinearLayout llUserState, @NonNull LinearLayout llWhiteBar,
            @NonNull RecyclerView rvMenu, @NonNull NestedScrollView scrollView,
            @NonNull View statusBarHolder, @NonNull View statusBarWhiteHolder,
            @NonNull TextView tvAllOrder, @NonNull TextView tvAuthState, @NonNull TextView tvBalance,
            @NonNull TextView tvCredit, @NonNull TextView tvLoginRegister,
            @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNamePlaceholder,
            @NonNull TextView tvOrderToCommentNum, @NonNull TextView tvOrderToConfirmNum,
            @NonNull TextView tvOrderToDeliveryNum, @NonNull TextView tvOrderToPayNum,
            @NonNull TextView tvToSettledMoney, @NonNull TextView tvUserType,
            @NonNull TextView tvWhiteBar) {
        // Stores references only; the constructor never inflates, looks up or modifies any view,
        // so building a binding has no visible effect on the layout.
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivHeadPlaceholder = ivHeadPlaceholder;
        this.ivScan = ivScan;
        this.ivScanPlaceholder = ivScanPlaceholder;
        this.llAllOrder = llAllOrder;
        this.llAuthState = llAuthState;
        this.llBalance = llBalance;
        this.llCredit = llCredit;
        this.llEspeciallyFunc = llEspeciallyFunc;
        this.llLoginRegister = llLoginRegister;
        this.llLuckDraw = llLuckDraw;
        this.llMoneyInfo = llMoneyInfo;
        this.llMyTeam = llMyTeam;
        this.llMyWallet = llMyWallet;
        this.llOrderInfo = llOrderInfo;
        this.llOrderToComment = llOrderToComment;
        this.llOrderToConfirm = llOrderToConfirm;
        this.llOrderToDelivery = llOrderToDelivery;
        this.llOrderToPay = llOrderToPay;
        this.llPlaceholder = llPlaceholder;
        this.llRedPackageSign = llRedPackageSign;
        this.llToSettledMoney = llToSettledMoney;
        this.llUserPhoneMobile = llUserPhoneMobile;
        this.llUserState = llUserState;
        this.llWhiteBar = llWhiteBar;
        this.rvMenu = rvMenu;
        this.scrollView = scrollView;
        this.statusBarHolder = statusBarHolder;
        this.statusBarWhiteHolder = statusBarWhiteHolder;
        this.tvAllOrder = tvAllOrder;
        this.tvAuthState = tvAuthState;
        this.tvBalance = tvBalance;
        this.tvCredit = tvCredit;
        this.tvLoginRegister = tvLoginRegister;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvNamePlaceholder = tvNamePlaceholder;
        this.tvOrderToCommentNum = tvOrderToCommentNum;
        this.tvOrderToConfirmNum = tvOrderToConfirmNum;
        this.tvOrderToDeliveryNum = tvOrderToDeliveryNum;
        this.tvOrderToPayNum = tvOrderToPayNum;
        this.tvToSettledMoney = tvToSettledMoney;
        this.tvUserType = tvUserType;
        this.tvWhiteBar = tvWhiteBar;
    }

    /**
     * Returns the stored root with the narrower FrameLayout type, a covariant override of
     * ViewBinding.getRoot, so callers that need FrameLayout members don't cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a container: with a null parent the inflater has nothing to
     * build LayoutParams from, so the XML root's layout_ attributes are dropped until the view is
     * added somewhere.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the branch that calls addView is never taken
        // on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, because LayoutInflater.inflate with attachment
        // returns the parent instead of the inflated root; passing the parent still lets the
        // inflater build fitting LayoutParams, and bind then receives the actual layout root.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Attachment happens here instead, after inflation; passing true requires a non-null
        // parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so when a child is missing the exception is thrown
        // while the root is already in the parent.
        return bind(root);
    }

    /**
     * Works on any already-inflated root of this layout and returns a new binding object on each
     * call; the views themselves are shared, not copied.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Declared before the block so that after a break it still holds the id of the lookup that
        // failed, which the error message then reports.
        int id;
        // Labeled block used as a forward jump: each failed lookup breaks out, skipping the
        // remaining lookups and the return, so only the error path after the block runs.
        missingId: {
            // The first lookup also fails when rootView isn't a ViewGroup, since findChildViewById
            // searches only below the root and a lone view has no children.
            id = R.id.ivHead;
            // findChildViewById infers its return type from this variable; a view found under the
            // id but of another class fails with ClassCastException at this assignment, not with
            // the missing-view error.
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivHeadPlaceholder;
            CircleImageView ivHeadPlaceholder = ViewBindings.findChildViewById(rootView, id);
            // Checks run in field order and stop at the first null; for example, if ivHead is
            // found but ivHeadPlaceholder isn't, id ends as R.id.ivHeadPlaceholder and no later
            // view is looked up.
            if (ivHeadPlaceholder == null) {
                break missingId;
            }

            id = R.id.ivScan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.ivScanPlaceholder;
            ImageView ivScanPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivScanPlaceholder == null) {
                break missingId;
            }

            id = R.id.llAllOrder;
            LinearLayout llAllOrder = ViewBindings.findChildViewById(rootView, id);
            if (llAllOrder == null) {
                break missingId;
            }

            id = R.id.llAuthState;
            LinearLayout llAuthState = ViewBindings.findChildViewById(rootView, id);
            if (llAuthState == null) {
                break missingId;
            }

            id = R.id.llBalance;
            LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.llCredit;
            LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
            if (llCredit == null) {
                break missingId;
            }

            id = R.id.llEspeciallyFunc;
            LinearLayout llEspeciallyFunc = ViewBindings.findChildViewById(rootView, id);
            if (llEspeciallyFunc == null) {
                break missingId;
            }

            id = R.id.llLoginRegister;
            LinearLayout llLoginRegister = ViewBindings.findChildViewById(rootView, id);
            if (llLoginRegister == null) {
                break missingId;
            }

            id = R.id.llLuckDraw;
            LinearLayout llLuckDraw = ViewBindings.findChildViewById(rootView, id);
            if (llLuckDraw == null) {
                break missingId;
            }

            id = R.id.llMoneyInfo;
            LinearLayout llMoneyInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMoneyInfo == null) {
                break missingId;
            }

            id = R.id.llMyTeam;
            LinearLayout llMyTeam = ViewBindings.findChildViewById(rootView, id);
            if (llMyTeam == null) {
                break missingId;
            }

            id = R.id.llMyWallet;
            LinearLayout llMyWallet = ViewBindings.findChildViewById(rootView, id);
            if (llMyWallet == null) {
                break missingId;
            }

            id = R.id.llOrderInfo;
            LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOrderInfo == null) {
                break missingId;
            }

            id = R.id.llOrderToComment;
            LinearLayout llOrderToComment = ViewBindings.findChildViewById(rootView, id);
            if (llOrderToComment == null) {
                break missingId;
            }

            id = R.id.llOrderToConfirm;
            LinearLayout llOrderToConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llOrderToConfirm == null) {
                break missingId;
            }

            id = R.id.llOrderToDelivery;
            LinearLayout llOrderToDelivery = ViewBindings.findChildViewById(rootView, id);
            if (llOrderToDelivery == null) {
                break missingId;
            }

            id = R.id.llOrderToPay;
            LinearLayout llOrderToPay = ViewBindings.findChildViewById(rootView, id);
            if (llOrderToPay == null) {
                break missingId;
            }

            id = R.id.llPlaceholder;
            LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceholder == null) {
                break missingId;
            }

            id = R.id.llRedPackageSign;
            LinearLayout llRedPackageSign = ViewBindings.findChildViewById(rootView, id);
            if (llRedPackageSign == null) {
                break missingId;
            }

            id = R.id.llToSettledMoney;
            LinearLayout llToSettledMoney = ViewBindings.findChildViewById(rootView, id);
            if (llToSettledMoney == null) {
                break missingId;
            }

            id = R.id.llUserPhoneMobile;
            LinearLayout llUserPhoneMobile = ViewBindings.findChildViewById(rootView, id);
            if (llUserPhoneMobile == null) {
                break missingId;
            }

            id = R.id.llUserState;
            LinearLayout llUserState = ViewBindings.findChildViewById(rootView, id);
            if (llUserState == null) {
                break missingId;
            }

            id = R.id.llWhiteBar;
            LinearLayout llWhiteBar = ViewBindings.findChildViewById(rootView, id);
            if (llWhiteBar == null) {
                break missingId;
            }

            id = R.id.rvMenu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            // The scroll container is resolved like any other child; views nested inside it are
            // still found because each lookup searches the whole subtree under the root, not only
            // its direct children.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // A lookup typed as plain View accepts any view class under this id, so unlike the
            // typed lookups it can only fail by absence.
            id = R.id.statusBarHolder;
            View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHolder == null) {
                break missingId;
            }

            id = R.id.statusBarWhiteHolder;
            View statusBarWhiteHolder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarWhiteHolder == null) {
                break missingId;
            }

            id = R.id.tvAllOrder;
            TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvAllOrder == null) {
                break missingId;
            }

            id = R.id.tvAuthState;
            TextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthState == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvCredit;
            TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvCredit == null) {
                break missingId;
            }

            id = R.id.tvLoginRegister;
            TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginRegister == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNamePlaceholder;
            TextView tvNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvNamePlaceholder == null) {
                break missingId;
            }

            id = R.id.tvOrderToCommentNum;
            TextView tvOrderToCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderToCommentNum == null) {
                break missingId;
            }

            id = R.id.tvOrderToConfirmNum;
            TextView tvOrderToConfirmNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderToConfirmNum == null) {
                break missingId;
            }

            id = R.id.tvOrderToDeliveryNum;
            TextView tvOrderToDeliveryNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderToDeliveryNum == null) {
                break missingId;
            }

            id = R.id.tvOrderToPayNum;
            TextView tvOrderToPayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderToPayNum == null) {
                break missingId;
            }

            id = R.id.tvToSettledMoney;
            TextView tvToSettledMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvToSettledMoney == null) {
                break missingId;
            }

            id = R.id.tvUserType;
            TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
            if (tvUserType == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means every id in this block
            // resolved.
            id = R.id.tvWhiteBar;
            TextView tvWhiteBar = ViewBindings.findChildViewById(rootView, id);
            if (tvWhiteBar == null) {
                break missingId;
            }

            // Arguments are positional and many share a type, so swapping two LinearLayouts or two
            // TextViews here would still compile but bind each field to the wrong view; the order
            // must match the constructor's parameters. The cast assumes the layout's outermost
            // element is a FrameLayout and throws ClassCastException otherwise.
            return new FragmentMineBinding((FrameLayout) rootView, ivHead, ivHeadPlaceholder,
                    ivScan, ivScanPlaceholder, llAllOrder, llAuthState, llBalance, llCredit,
                    llEspeciallyFunc, llLoginRegister, llLuckDraw, llMoneyInfo, llMyTeam, llMyWallet,
                    llOrderInfo, llOrderToComment, llOrderToConfirm, llOrderToDelivery, llOrderToPay,
                    llPlaceholder, llRedPackageSign, llToSettledMoney, llUserPhoneMobile, llUserState,
                    llWhiteBar, rvMenu, scrollView, statusBarHolder, statusBarWhiteHolder, tvAllOrder,
                    tvAuthState, tvBalance, tvCredit, tvLoginRegister, tvMobile, tvName,
                    tvNamePlaceholder, tvOrderToCommentNum, tvOrderToConfirmNum, tvOrderToDeliveryNum,
                    tvOrderToPayNum, tvToSettledMoney, tvUserType, tvWhiteBar);
        }
        // Turns the numeric id into its full resource name of the form package:type/entry, for
        // example one ending in :id/tvWhiteBar when tvWhiteBar was the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals that a required view is absent; the concatenated message
        // reads like Missing required view with ID: followed by that name, so the failing layout
        // element can be found by its id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
