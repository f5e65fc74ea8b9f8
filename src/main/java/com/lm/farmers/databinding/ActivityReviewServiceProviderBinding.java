/*
 * Holds direct, typed references to each of the thirty-three views with a required id in the
 * review-service-provider layout, so a caller can reach the form's text fields, image frames,
 * lists and title bar without looking each one up. A caller gets an instance from either inflate
 * method, which inflates the layout resource and passes its root to bind, or calls bind on a view
 * tree that already exists. bind looks up every id in a fixed order and calls the private
 * constructor only when all of them are found. The constructor stores each view in a final field.
 * If any id is absent, bind throws a NullPointerException naming the first missing resource.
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
import com.lm.farmers.weight.PrefixTextView;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * Instances always hold non-null views, because only bind reaches the constructor and only after
 * every lookup succeeds.
 */
public final class ActivityReviewServiceProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompanyAddressInfo;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etLegalPerson;

  @NonNull
  public final EditText etLegalPersonPhone;

  @NonNull
  public final FrameLayout flIdCardEmblem;

  @NonNull
  public final FrameLayout flIdCardFace;

  @NonNull
  public final FrameLayout flLicense;

  @NonNull
  public final FrameLayout flSiteProveImage;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CustomRoundImageView ivIdCardEmblem;

  @NonNull
  public final CustomRoundImageView ivIdCardFace;

  @NonNull
  public final CustomRoundImageView ivLicense;

  @NonNull
  public final CustomRoundImageView ivSiteProveImage;

  @NonNull
  public final LinearLayout llAddBusinessPlace;

  @NonNull
  public final LinearLayout llCompanyAddress;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llServiceArea;

  @NonNull
  public final LinearLayout llServiceContent;

  @NonNull
  public final LinearLayout llSupplierCategory;

  @NonNull
  public final RecyclerView rvBusinessPlace;

  @NonNull
  public final RecyclerView rvServiceArea;

  @NonNull
  public final RecyclerView rvServiceContent;

  @NonNull
  public final RecyclerView rvSupplierCategory;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final PrefixTextView tvServiceAreaFlag;

  @NonNull
  public final PrefixTextView tvServiceContentFlag;

  @NonNull
  public final PrefixTextView tvSupplierCategory;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  /**
   * The argument order must match the call in bind. Many arguments share a type, such as four
   * RecyclerViews and five CustomRoundImageViews, so swapping two of them would still compile but
   * would wire the wrong views to the fields.
   */
  private ActivityReviewServiceProviderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompanyAddressInfo, @NonNull EditText etCompanyName,
      @NonNull EditText etCompanyPhone, @NonNull EditText etLegalPerson,
      @NonNull EditText etLegalPersonPhone, @NonNull FrameLayout flIdCardEmblem,
      @NonNull FrameLayout flIdCardFace, @NonNull FrameLayout flLicense,
      @NonNull FrameLayout flSiteProveImage, @NonNull CircleImageView ivAvatar,
      @NonNull CustomRoundImageView ivIdCardEmblem, @NonNull CustomRoundImageView ivIdCardFace,
      @NonNull CustomRoundImageView ivLicense, @NonNull CustomRoundImageView ivSiteProveImage,
      @NonNull LinearLayout llAddBusinessPlace, @NonNull LinearLayout llCompanyAddress,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llServiceArea,
      @NonNull LinearLayout llServiceContent, @NonNull LinearLayout llSupplierCategory,
      @NonNull RecyclerView rvBusinessPlace, @NonNull RecyclerView rvServiceArea,
      @NonNull RecyclerView rvServiceContent, @NonNull RecyclerView rvSupplierCategory,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvCompanyAddress, @NonNull TextView tvPhone,
      @NonNull TextView tvReview, @NonNull PrefixTextView tvServiceAreaFlag,
      @NonNull PrefixTextView tvServiceContentFlag, @NonNull PrefixTextView tvSupplierCategory,
      @NonNull TextView tvUserName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.etCompanyAddressInfo = etCompanyAddressInfo;
    this.etCompanyName = etCompanyName;
    this.etCompanyPhone = etCompanyPhone;
    this.etLegalPerson = etLegalPerson;
    this.etLegalPersonPhone = etLegalPersonPhone;
    this.flIdCardEmblem = flIdCardEmblem;
    this.flIdCardFace = flIdCardFace;
    this.flLicense = flLicense;
    this.flSiteProveImage = flSiteProveImage;
    this.ivAvatar = ivAvatar;
    this.ivIdCardEmblem = ivIdCardEmblem;
    this.ivIdCardFace = ivIdCardFace;
    this.ivLicense = ivLicense;
    this.ivSiteProveImage = ivSiteProveImage;
    this.llAddBusinessPlace = llAddBusinessPlace;
    this.llCompanyAddress = llCompanyAddress;
    this.llPhone = llPhone;
    this.llServiceArea = llServiceArea;
    this.llServiceContent = llServiceContent;
    this.llSupplierCategory = llSupplierCategory;
    this.rvBusinessPlace = rvBusinessPlace;
    this.rvServiceArea = rvServiceArea;
    this.rvServiceContent = rvServiceContent;
    this.rvSupplierCategory = rvSupplierCategory;
    this.titleBar = titleBar;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvPhone = tvPhone;
    this.tvReview = tvReview;
    this.tvServiceAreaFlag = tvServiceAreaFlag;
    this.tvServiceContentFlag = tvServiceContentFlag;
    this.tvSupplierCategory = tvSupplierCategory;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object given to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityReviewServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, even when the caller asks to attach. A
    // non-null parent still lets the inflater build layout params for the root, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_review_service_provider, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReviewServiceProviderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // When several ids are missing, only the first in this order is reported. For example, if
      // both etCompanyName and tvUserType are absent, the exception names etCompanyName's
      // resource.
      id = R.id.etCompanyAddressInfo;
      // findChildViewById searches rootView's descendants for the id and returns its result as the
      // type of the receiving variable. A view of another class under this id would fail with
      // ClassCastException at the assignment instead of taking the null path.
      EditText etCompanyAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddressInfo == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etCompanyPhone;
      EditText etCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhone == null) {
        break missingId;
      }

      id = R.id.etLegalPerson;
      EditText etLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPerson == null) {
        break missingId;
      }

      id = R.id.etLegalPersonPhone;
      EditText etLegalPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPersonPhone == null) {
        break missingId;
      }

      id = R.id.flIdCardEmblem;
      FrameLayout flIdCardEmblem = ViewBindings.findChildViewById(rootView, id);
      if (flIdCardEmblem == null) {
        break missingId;
      }

      id = R.id.flIdCardFace;
      FrameLayout flIdCardFace = ViewBindings.findChildViewById(rootView, id);
      if (flIdCardFace == null) {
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

      id = R.id.ivIdCardEmblem;
      CustomRoundImageView ivIdCardEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardEmblem == null) {
        break missingId;
      }

      id = R.id.ivIdCardFace;
      CustomRoundImageView ivIdCardFace = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFace == null) {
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

      id = R.id.llCompanyAddress;
      LinearLayout llCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAddress == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llServiceArea;
      LinearLayout llServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (llServiceArea == null) {
        break missingId;
      }

      id = R.id.llServiceContent;
      LinearLayout llServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (llServiceContent == null) {
        break missingId;
      }

      id = R.id.llSupplierCategory;
      LinearLayout llSupplierCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSupplierCategory == null) {
        break missingId;
      }

      id = R.id.rvBusinessPlace;
      RecyclerView rvBusinessPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessPlace == null) {
        break missingId;
      }

      id = R.id.rvServiceArea;
      RecyclerView rvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceArea == null) {
        break missingId;
      }

      id = R.id.rvServiceContent;
      RecyclerView rvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceContent == null) {
        break missingId;
      }

      id = R.id.rvSupplierCategory;
      RecyclerView rvSupplierCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSupplierCategory == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCompanyAddress;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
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

      id = R.id.tvServiceAreaFlag;
      PrefixTextView tvServiceAreaFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAreaFlag == null) {
        break missingId;
      }

      id = R.id.tvServiceContentFlag;
      PrefixTextView tvServiceContentFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContentFlag == null) {
        break missingId;
      }

      id = R.id.tvSupplierCategory;
      PrefixTextView tvSupplierCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierCategory == null) {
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

      // This point is reached only after all thirty-three lookups return non-null. The cast
      // assumes the root passed in is the layout's LinearLayout.
      return new ActivityReviewServiceProviderBinding((LinearLayout) rootView, etCompanyAddressInfo,
          etCompanyName, etCompanyPhone, etLegalPerson, etLegalPersonPhone, flIdCardEmblem,
          flIdCardFace, flLicense, flSiteProveImage, ivAvatar, ivIdCardEmblem, ivIdCardFace,
          ivLicense, ivSiteProveImage, llAddBusinessPlace, llCompanyAddress, llPhone, llServiceArea,
          llServiceContent, llSupplierCategory, rvBusinessPlace, rvServiceArea, rvServiceContent,
          rvSupplierCategory, titleBar, tvCompanyAddress, tvPhone, tvReview, tvServiceAreaFlag,
          tvServiceContentFlag, tvSupplierCategory, tvUserName, tvUserType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/tvReview rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract, so callers see a
    // layout mismatch at bind time and not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
