/*
 * Binds the activity_review_planter layout the same way as the breeder binding. inflate creates
 * the tree and passes its root to bind, which resolves each required child by id. bind then
 * returns a binding of final view references, or throws naming the first id absent from the tree.
 * Compared with the breeder binding it has no etFarmPlaceName, flLicense, ivLicense or llPhone, so
 * seventeen views are required instead of twenty-one. The root must be a LinearLayout because bind
 * casts it and getRoot returns that type.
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

public final class ActivityReviewPlanterBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressInfo;

  @NonNull
  public final EditText etAllNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flSiteProveImage;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CustomRoundImageView ivSiteProveImage;

  @NonNull
  public final LinearLayout llAddBusinessPlace;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView rvBatch;

  @NonNull
  public final RecyclerView rvBusinessPlace;

  /**
   * Filled from the view with id title_bar; the field name does not match the id spelling.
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
   * Only bind calls this, after every view has been found, so no field can be null.
   */
  private ActivityReviewPlanterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddressInfo, @NonNull EditText etAllNum, @NonNull EditText etName,
      @NonNull FrameLayout flSiteProveImage, @NonNull CircleImageView ivAvatar,
      @NonNull CustomRoundImageView ivSiteProveImage, @NonNull LinearLayout llAddBusinessPlace,
      @NonNull LinearLayout llAddress, @NonNull RecyclerView rvBatch,
      @NonNull RecyclerView rvBusinessPlace, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvAddBatch, @NonNull TextView tvAddress, @NonNull TextView tvPhone,
      @NonNull TextView tvReview, @NonNull TextView tvUserName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.etAddressInfo = etAddressInfo;
    this.etAllNum = etAllNum;
    this.etName = etName;
    this.flSiteProveImage = flSiteProveImage;
    this.ivAvatar = ivAvatar;
    this.ivSiteProveImage = ivSiteProveImage;
    this.llAddBusinessPlace = llAddBusinessPlace;
    this.llAddress = llAddress;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityReviewPlanterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewPlanterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attachToRoot
    // stays false. This way the returned view is the layout's own root, which bind needs, and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_review_planter, parent, false);
    // With attachToParent true, parent must not be null; the root is appended as the parent's last
    // child and only then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and stops at the first one that no child of rootView carries.
   */
  @NonNull
  public static ActivityReviewPlanterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // If, for example, ivAvatar is absent, the first four lookups succeed and id becomes
    // R.id.ivAvatar. Its lookup returns null, and control jumps past the block with id still set
    // to that value.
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

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // Reached only when all seventeen lookups found a view. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityReviewPlanterBinding((LinearLayout) rootView, etAddressInfo, etAllNum,
          etName, flSiteProveImage, ivAvatar, ivSiteProveImage, llAddBusinessPlace, llAddress,
          rvBatch, rvBusinessPlace, titleBar, tvAddBatch, tvAddress, tvPhone, tvReview, tvUserName,
          tvUserType);
    }
    // Only reachable through a break, so id names the view that was missing; getResourceName gives
    // its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of building the binding, keeps every public field non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
