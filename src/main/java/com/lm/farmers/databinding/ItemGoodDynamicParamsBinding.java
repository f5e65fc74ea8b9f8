/*
 * Holds typed references to the views of the item_good_dynamic_params layout: a LinearLayout root,
 * two EditText inputs and one ImageView. inflate creates the layout and passes its root to bind,
 * which can also wrap a view already inflated from it. bind resolves the three ids in order, and
 * any missing one stops it with a NullPointerException naming that id.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class ItemGoodDynamicParamsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etParams;

  @NonNull
  public final ImageView ivDel;

  private ItemGoodDynamicParamsBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etParams, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.etName = etName;
    this.etParams = etParams;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ItemGoodDynamicParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodDynamicParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false, while parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.item_good_dynamic_params, parent, false);
    // Requires a non-null parent whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodDynamicParamsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etParams;
      EditText etParams = ViewBindings.findChildViewById(rootView, id);
      if (etParams == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with ClassCastException.
      return new ItemGoodDynamicParamsBinding((LinearLayout) rootView, etName, etParams, ivDel);
    }
    // Example: if etName and etParams are found but ivDel is not, the message ends with the full
    // resource name of R.id.ivDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
