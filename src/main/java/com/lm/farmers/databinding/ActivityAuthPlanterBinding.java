/*
 * Gives typed access to the eight required child views of R.layout.activity_auth_planter. inflate
 * builds the view tree and hands its root to bind, which looks each view up by id in a fixed order
 * and passes them all to the private constructor, so every public field is set once and is
 * non-null afterwards. If the layout lacks any of these ids, no binding is created and bind throws
 * at that point rather than the screen failing later on first use.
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

public final class ActivityAuthPlanterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnContact;

  @NonNull
  public final EditText etAddressInfo;

  @NonNull
  public final EditText etAllNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  private ActivityAuthPlanterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout btnContact, @NonNull EditText etAddressInfo,
      @NonNull EditText etAllNum, @NonNull EditText etName, @NonNull LinearLayout llAddress,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnContact = btnContact;
    this.etAddressInfo = etAddressInfo;
    this.etAllNum = etAllNum;
    this.etName = etName;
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
  public static ActivityAuthPlanterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthPlanterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; attaching is done by hand below so that bind still receives that root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_planter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthPlanterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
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

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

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

      return new ActivityAuthPlanterBinding((LinearLayout) rootView, btnConfirm, btnContact,
          etAddressInfo, etAllNum, etName, llAddress, titleBar, tvAddress);
    }
    // Example: if etAllNum is absent, the first three lookups succeed, the fourth breaks out with
    // id = R.id.etAllNum, and the message ends with that id's full resource name, of the form
    // package:id/etAllNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
