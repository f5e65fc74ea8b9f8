/*
 * Turns the activity_review_breeder layout into a typed holder of its views. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each required child
 * by id and either returns a binding whose public fields point at those views or throws, naming
 * the first id it could not find. Every reference is final and set once in the private
 * constructor, so a binding never changes after bind returns it. The layout root must be a
 * LinearLayout, because bind casts it to one and getRoot returns it with that type.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CircleImageView;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityReviewBreederBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot, the ViewBinding entry
   * point for the whole hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressInfo;

  @NonNull
  public final EditText etAllNum;

  @NonNull
  public final EditText etFarmPlaceName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flLicense;

  @NonNull
  public final FrameLayout flSiteProveImage;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CustomRoundImageView ivLicense;

  @NonNull
  public final CustomRoundImageView ivSiteProveImage;

  @NonNull
  public final LinearLayout llAddBusinessPlace;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RecyclerView rvBatch;

  @NonNull
  public final RecyclerView rvBusinessPlace;

  /**
   * Bound to the view whose id is title_bar, not titleBar; bind maps that underscore id to this
   * camel-case field.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddBatch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityReviewBreederBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddressInfo, @NonNull EditText etAllNum,
      @NonNull EditText etFarmPlaceName, @NonNull EditText etName, @NonNull FrameLayout flLicense,
      @NonNull FrameLayout flSiteProveImage, @NonNull CircleImageView ivAvatar,
      @NonNull CustomRoundImageView ivLicense, @NonNull CustomRoundImageView ivSiteProveImage,
      @NonNull LinearLayout llAddBusinessPlace, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llPhone, @NonNull RecyclerView rvBatch,
      @NonNull RecyclerView rvBusinessPlace, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvAddBatch, @NonNull TextView tvAddress, @NonNull TextView tvPhone,
      @NonNull TextView tvReview, @NonNull TextView tvUserName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.etAddressInfo = etAddressInfo;
    this.etAllNum = etAllNum;
    this.etFarmPlaceName = etFarmPlaceName;
    this.etName = etName;
    this.flLicense = flLicense;
    this.flSiteProveImage = flSiteProveImage;
    this.ivAvatar = ivAvatar;
    this.ivLicense = ivLicense;
    this.ivSiteProveImage = ivSiteProveImage;
    this.llAddBusinessPlace = llAddBusinessPlace;
    this.llAddress = llAddress;
    this.llPhone = llPhone;
    this.rvBatch = rvBatch;
    this.rvBusinessPlace = rvBusinessPlace;
    this.titleBar = titleBar;
    this.tvAddBatch = tvAddBatch;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvReview = tvReview;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, exactly as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityReviewBreederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBreederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it. Attachment
    // is always false here and done by hand below, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_review_breeder, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, which receives the root
    // as its last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in turn, in the same order as the fields are declared. A lookup returns null
   * when no child carries the id, and the first null ends the search.
   */
  @NonNull
  public static ActivityReviewBreederBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // For example, if the layout lacks tvPhone but has every view before it, the lookups up to
    // tvAddress succeed and id is set to R.id.tvPhone. That lookup returns null, so the break
    // leaves id holding R.id.tvPhone for the error message below.
    missingId: {
      id = R.id.etAddressInfo;
      EditText etAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressInfo == null) {
        break missingId;
      }

      id = R.id.etAllNum;
      EditText etAllNum = ViewBindings.findChildViewById(rootView, id);
      if (etAllNum == null) {
        break missingId;
      }

      id = R.id.etFarmPlaceName;
      EditText etFarmPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (etFarmPlaceName == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flLicense;
      FrameLayout flLicense = ViewBindings.findChildViewById(rootView, id);
      if (flLicense == null) {
        break missingId;
      }

      id = R.id.flSiteProveImage;
      FrameLayout flSiteProveImage = ViewBindings.findChildViewById(rootView, id);
      if (flSiteProveImage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      CustomRoundImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ivSiteProveImage;
      CustomRoundImageView ivSiteProveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteProveImage == null) {
        break missingId;
      }

      id = R.id.llAddBusinessPlace;
      LinearLayout llAddBusinessPlace = ViewBindings.findChildViewById(rootView, id);
      if (llAddBusinessPlace == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rvBatch;
      RecyclerView rvBatch = ViewBindings.findChildViewById(rootView, id);
      if (rvBatch == null) {
        break missingId;
      }

      id = R.id.rvBusinessPlace;
      RecyclerView rvBusinessPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessPlace == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddBatch;
      TextView tvAddBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBatch == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, before any binding exists.
      return new ActivityReviewBreederBinding((LinearLayout) rootView, etAddressInfo, etAllNum,
          etFarmPlaceName, etName, flLicense, flSiteProveImage, ivAvatar, ivLicense,
          ivSiteProveImage, llAddBusinessPlace, llAddress, llPhone, rvBatch, rvBusinessPlace,
          titleBar, tvAddBatch, tvAddress, tvPhone, tvReview, tvUserName, tvUserType);
    }
    // Runs only after a break, so id is the missing resource; getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so a caller never receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
