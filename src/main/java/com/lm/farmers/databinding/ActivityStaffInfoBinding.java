/*
 * Wraps the views of the activity_staff_info layout: a LinearLayout root holding two EditTexts, a
 * CommonTitleBar and two TextViews. inflate creates the layout and passes its root to bind. bind
 * checks the five ids in order and returns a binding only when all are present; otherwise it
 * throws, naming the first missing id.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityStaffInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressInfo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Called only from bind, so all five arguments have already been checked for null.
   */
  private ActivityStaffInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddressInfo,
      @NonNull EditText etName, @NonNull CommonTitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etAddressInfo = etAddressInfo;
    this.etName = etName;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's layout params are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than parent. When
    // attachToParent is true, the root is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_staff_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves the id of the view that
      // was null, e.g. R.id.et_name if the second lookup fails.
      id = R.id.et_address_info;
      EditText etAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressInfo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityStaffInfoBinding((LinearLayout) rootView, etAddressInfo, etName, titleBar,
          tvAddress, tvConfirm);
    }
    // Only a break reaches here; the resource name, in package:id/name form, makes the message
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
