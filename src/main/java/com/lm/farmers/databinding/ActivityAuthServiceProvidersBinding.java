/*
 * Gives typed access to the twenty-two required child views of
 * R.layout.activity_auth_service_providers. inflate builds the tree and hands its root to bind.
 * bind looks up each view by id in a fixed order and passes them all to the private constructor,
 * so every public field is set once and stays non-null for the object's lifetime. If any id is
 * absent, no binding is made and bind throws a NullPointerException naming the first missing id in
 * that order. getRoot returns the LinearLayout at the top of the tree, which callers use as the
 * screen's content view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.weight.PrefixTextView;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityAuthServiceProvidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnContact;

  /**
   * The five EditText fields are declared and looked up in bind in the same order, so the first
   * one missing from the layout is the one reported.
   */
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

  /**
   * These three FrameLayouts are looked up separately from the three CustomRoundImageView fields
   * below, so the layout must give each of the six its own id.
   */
  @NonNull
  public final FrameLayout flIdCardEmblem;

  @NonNull
  public final FrameLayout flIdCardFace;

  @NonNull
  public final FrameLayout flLicense;

  @NonNull
  public final CustomRoundImageView ivIdCardEmblem;

  @NonNull
  public final CustomRoundImageView ivIdCardFace;

  @NonNull
  public final CustomRoundImageView ivLicense;

  @NonNull
  public final LinearLayout llCompanyAddress;

  @NonNull
  public final LinearLayout llServiceArea;

  @NonNull
  public final LinearLayout llServiceContent;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvServiceArea;

  /**
   * bind does not check a view's class before storing it. If the view with this id is some other
   * class, the assignment in bind throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final PrefixTextView tvServiceAreaFlag;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final PrefixTextView tvServiceContentFlag;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityAuthServiceProvidersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout btnContact,
      @NonNull EditText etCompanyAddressInfo, @NonNull EditText etCompanyName,
      @NonNull EditText etCompanyPhone, @NonNull EditText etLegalPerson,
      @NonNull EditText etLegalPersonPhone, @NonNull FrameLayout flIdCardEmblem,
      @NonNull FrameLayout flIdCardFace, @NonNull FrameLayout flLicense,
      @NonNull CustomRoundImageView ivIdCardEmblem, @NonNull CustomRoundImageView ivIdCardFace,
      @NonNull CustomRoundImageView ivLicense, @NonNull LinearLayout llCompanyAddress,
      @NonNull LinearLayout llServiceArea, @NonNull LinearLayout llServiceContent,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvServiceArea, @NonNull PrefixTextView tvServiceAreaFlag,
      @NonNull TextView tvServiceContent, @NonNull PrefixTextView tvServiceContentFlag) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnContact = btnContact;
    this.etCompanyAddressInfo = etCompanyAddressInfo;
    this.etCompanyName = etCompanyName;
    this.etCompanyPhone = etCompanyPhone;
    this.etLegalPerson = etLegalPerson;
    this.etLegalPersonPhone = etLegalPersonPhone;
    this.flIdCardEmblem = flIdCardEmblem;
    this.flIdCardFace = flIdCardFace;
    this.flLicense = flLicense;
    this.ivIdCardEmblem = ivIdCardEmblem;
    this.ivIdCardFace = ivIdCardFace;
    this.ivLicense = ivLicense;
    this.llCompanyAddress = llCompanyAddress;
    this.llServiceArea = llServiceArea;
    this.llServiceContent = llServiceContent;
    this.titleBar = titleBar;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvServiceArea = tvServiceArea;
    this.tvServiceAreaFlag = tvServiceAreaFlag;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceContentFlag = tvServiceContentFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityAuthServiceProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthServiceProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself; addView below
    // attaches it by hand when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_service_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthServiceProvidersBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id whose view was not
    // found.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root LinearLayout would count as missing.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnContact;
      LinearLayout btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.etCompanyAddressInfo;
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

      // The three frame containers are checked before the three images, so a layout lacking both
      // flLicense and ivLicense reports flLicense.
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

      id = R.id.llCompanyAddress;
      LinearLayout llCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAddress == null) {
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

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCompanyAddress;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tvServiceArea;
      TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      // Like tvServiceContentFlag below, this view is assigned to a PrefixTextView variable, so
      // the layout must use that class under this id.
      id = R.id.tvServiceAreaFlag;
      PrefixTextView tvServiceAreaFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAreaFlag == null) {
        break missingId;
      }

      id = R.id.tvServiceContent;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tvServiceContentFlag;
      PrefixTextView tvServiceContentFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContentFlag == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityAuthServiceProvidersBinding((LinearLayout) rootView, btnConfirm,
          btnContact, etCompanyAddressInfo, etCompanyName, etCompanyPhone, etLegalPerson,
          etLegalPersonPhone, flIdCardEmblem, flIdCardFace, flLicense, ivIdCardEmblem,
          ivIdCardFace, ivLicense, llCompanyAddress, llServiceArea, llServiceContent, titleBar,
          tvCompanyAddress, tvServiceArea, tvServiceAreaFlag, tvServiceContent,
          tvServiceContentFlag);
    }
    // Example: with etCompanyPhone removed, the first four lookups succeed, the fifth breaks out
    // with id = R.id.etCompanyPhone, and the message ends with the full resource name, of the form
    // package:id/etCompanyPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
