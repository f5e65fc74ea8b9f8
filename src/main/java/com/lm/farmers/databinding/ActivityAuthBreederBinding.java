/*
 * Binds the breeder-authentication screen to typed fields: a confirm label, a contact row, four
 * text inputs, a licence image frame and image, an address row, the title bar and an address
 * label. inflate creates the layout root without attaching it and passes it to bind. bind checks
 * all eleven children in a fixed order and builds the object only when each is present. Otherwise
 * it throws a NullPointerException naming the first missing ID, so an instance never has a null
 * field.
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
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityAuthBreederBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as LinearLayout, not as a button widget, so only ViewGroup and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final LinearLayout btnContact;

  @NonNull
  public final EditText etAddressInfo;

  @NonNull
  public final EditText etAllNum;

  @NonNull
  public final EditText etFarmPlaceName;

  @NonNull
  public final EditText etFarmerName;

  @NonNull
  public final FrameLayout flLicense;

  @NonNull
  public final CustomRoundImageView ivLicense;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Eleven parameters with several repeated types, such as four EditTexts and two LinearLayouts,
   * so a change to the order would bind views to the wrong fields and the compiler would not catch
   * it.
   */
  private ActivityAuthBreederBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout btnContact, @NonNull EditText etAddressInfo, @NonNull EditText etAllNum,
      @NonNull EditText etFarmPlaceName, @NonNull EditText etFarmerName,
      @NonNull FrameLayout flLicense, @NonNull CustomRoundImageView ivLicense,
      @NonNull LinearLayout llAddress, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnContact = btnContact;
    this.etAddressInfo = etAddressInfo;
    this.etAllNum = etAllNum;
    this.etFarmPlaceName = etFarmPlaceName;
    this.etFarmerName = etFarmerName;
    this.flLicense = flLicense;
    this.ivLicense = ivLicense;
    this.llAddress = llAddress;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBreederBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBreederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false guarantees root is the layout root; attaching afterwards
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_auth_breeder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBreederBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Because id is reassigned before each check, the exception names the first view, in this
    // order, that is absent. For example, with flLicense and tvAddress both missing, only
    // flLicense is reported.
    missingId: {
      id = R.id.btnConfirm;
      // A root that is not a ViewGroup makes findChildViewById return null here, so btnConfirm's
      // ID would be reported.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnContact;
      LinearLayout btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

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

      id = R.id.etFarmerName;
      EditText etFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerName == null) {
        break missingId;
      }

      id = R.id.flLicense;
      FrameLayout flLicense = ViewBindings.findChildViewById(rootView, id);
      if (flLicense == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      CustomRoundImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // This screen looks up R.id.titleBar, while the other screens shown use R.id.title_bar; the
      // two are separate IDs, so each must match its own layout.
      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is of another type,
      // even when all eleven children were found.
      return new ActivityAuthBreederBinding((LinearLayout) rootView, btnConfirm, btnContact,
          etAddressInfo, etAllNum, etFarmPlaceName, etFarmerName, flLicense, ivLicense, llAddress,
          titleBar, tvAddress);
    }
    // Runs only after a break. getResourceName gives the full package:type/name form of the
    // failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
