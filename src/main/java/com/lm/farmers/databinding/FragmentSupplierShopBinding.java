/*
 * Connects the views of the fragment_supplier_shop layout to typed fields under a FrameLayout
 * root, so a caller gets them all in one step. inflate creates the tree from the layout and hands
 * its root to bind, and bind works the same way on any tree that was already inflated. bind checks
 * 25 required views one after another, stops at the first one it cannot find and throws with that
 * id's resource name, so an instance exists only when the whole set is present. The fields are
 * final and public, and getRoot gives the root for the caller to display or attach.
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
 * Only bind calls the private constructor, so no instance has a null view field.
 */
public final class FragmentSupplierShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both avatar fields are CircleImageView, so the layout must use that type or a subclass under
   * these ids. The other image fields only need to be an ImageView.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Each field whose name ends in PlaceHolder, with a capital H, has a counterpart without that
   * suffix, and bind requires both. Removing either one from the layout makes bind throw.
   */
  @NonNull
  public final CircleImageView ivAvatarPlaceHolder;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessagePlaceHolder;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSettingPlaceHolder;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserInfoPlaceHolder;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBarWhiteHolder;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvAuthStatePlaceHolder;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvMsgNumPlaceHolder;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayOrderNum;

  @NonNull
  public final TextView tvTotalGoodNum;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalOrderNum;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserInfoPlaceHolder;

  /**
   * The arguments arrive in the same order bind looks the views up in. Twelve of them are TextView
   * and four are LinearLayout, so two swapped arguments still compile but give the wrong views to
   * the fields; keep this list and the call in bind matched.
   */
  private FragmentSupplierShopBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivAvatarPlaceHolder,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMessagePlaceHolder,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSettingPlaceHolder,
      @NonNull LinearLayout llPlaceholder, @NonNull LinearLayout llTitleBar,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llUserInfoPlaceHolder,
      @NonNull RecyclerView rvMenu, @NonNull NestedScrollView scrollView,
      @NonNull View statusBarWhiteHolder, @NonNull TextView tvAuthState,
      @NonNull TextView tvAuthStatePlaceHolder, @NonNull TextView tvCommentNum,
      @NonNull TextView tvMsgNum, @NonNull TextView tvMsgNumPlaceHolder,
      @NonNull TextView tvTodayIncome, @NonNull TextView tvTodayOrderNum,
      @NonNull TextView tvTotalGoodNum, @NonNull TextView tvTotalIncome,
      @NonNull TextView tvTotalOrderNum, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserInfoPlaceHolder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarPlaceHolder = ivAvatarPlaceHolder;
    this.ivMessage = ivMessage;
    this.ivMessagePlaceHolder = ivMessagePlaceHolder;
    this.ivSetting = ivSetting;
    this.ivSettingPlaceHolder = ivSettingPlaceHolder;
    this.llPlaceholder = llPlaceholder;
    this.llTitleBar = llTitleBar;
    this.llUserInfo = llUserInfo;
    this.llUserInfoPlaceHolder = llUserInfoPlaceHolder;
    this.rvMenu = rvMenu;
    this.scrollView = scrollView;
    this.statusBarWhiteHolder = statusBarWhiteHolder;
    this.tvAuthState = tvAuthState;
    this.tvAuthStatePlaceHolder = tvAuthStatePlaceHolder;
    this.tvCommentNum = tvCommentNum;
    this.tvMsgNum = tvMsgNum;
    this.tvMsgNumPlaceHolder = tvMsgNumPlaceHolder;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayOrderNum = tvTodayOrderNum;
    this.tvTotalGoodNum = tvTotalGoodNum;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalOrderNum = tvTotalOrderNum;
    this.tvUserInfo = tvUserInfo;
    this.tvUserInfoPlaceHolder = tvUserInfoPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplierShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplierShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because an attaching inflate returns the parent and not this
    // layout's root. The parent is used only to build fitting LayoutParams, and the addView below
    // performs the attachment when asked.
    View root = inflater.inflate(R.layout.fragment_supplier_shop, parent, false);
    // A true flag with a null parent fails at addView, so pass a parent whenever you ask for
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplierShopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups follow field order. If several views are missing, only the earliest is
      // reported; for example, a layout lacking both ivSetting and tvMsgNum reports ivSetting.
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarPlaceHolder;
      CircleImageView ivAvatarPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMessagePlaceHolder;
      ImageView ivMessagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSettingPlaceHolder;
      ImageView ivSettingPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPlaceHolder == null) {
        break missingId;
      }

      id = R.id.llPlaceholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.llUserInfoPlaceHolder;
      LinearLayout llUserInfoPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoPlaceHolder == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBarWhiteHolder;
      View statusBarWhiteHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarWhiteHolder == null) {
        break missingId;
      }

      id = R.id.tvAuthState;
      TextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tvAuthStatePlaceHolder;
      TextView tvAuthStatePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatePlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tvMsgNumPlaceHolder;
      TextView tvMsgNumPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNumPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvTodayIncome;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tvTodayOrderNum;
      TextView tvTodayOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrderNum == null) {
        break missingId;
      }

      id = R.id.tvTotalGoodNum;
      TextView tvTotalGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoodNum == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderNum;
      TextView tvTotalOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderNum == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserInfoPlaceHolder;
      TextView tvUserInfoPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoPlaceHolder == null) {
        break missingId;
      }

      // Reached only after all 25 lookups return non-null. The cast throws ClassCastException if
      // the root of the given tree is not a FrameLayout.
      return new FragmentSupplierShopBinding((FrameLayout) rootView, ivAvatar, ivAvatarPlaceHolder,
          ivMessage, ivMessagePlaceHolder, ivSetting, ivSettingPlaceHolder, llPlaceholder,
          llTitleBar, llUserInfo, llUserInfoPlaceHolder, rvMenu, scrollView, statusBarWhiteHolder,
          tvAuthState, tvAuthStatePlaceHolder, tvCommentNum, tvMsgNum, tvMsgNumPlaceHolder,
          tvTodayIncome, tvTodayOrderNum, tvTotalGoodNum, tvTotalIncome, tvTotalOrderNum,
          tvUserInfo, tvUserInfoPlaceHolder);
    }
    // id still holds the constant whose lookup failed, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
