/*
 * Holds typed references to the views of the item_distance_info layout: a LinearLayout root, two
 * EditText inputs and three TextViews. The inflate overloads inflate that layout and pass the new
 * root to bind, and bind can also be called directly on a view already inflated from it. bind
 * looks up each child id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The constructor is private and called only from bind after every lookup succeeds,
 * so every field of a returned binding is non-null.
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

public final class ItemDistanceInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddPrice;

  @NonNull
  public final EditText etStartDeliveryVolume;

  @NonNull
  public final TextView tvAddPriceTitle;

  @NonNull
  public final TextView tvStartDeliveryVolumeTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemDistanceInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddPrice,
      @NonNull EditText etStartDeliveryVolume, @NonNull TextView tvAddPriceTitle,
      @NonNull TextView tvStartDeliveryVolumeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddPrice = etAddPrice;
    this.etStartDeliveryVolume = etStartDeliveryVolume;
    this.tvAddPriceTitle = tvAddPriceTitle;
    this.tvStartDeliveryVolumeTitle = tvStartDeliveryVolumeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ItemDistanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_distance_info, parent, false);
    // Attaching needs a non-null parent, and the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistanceInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etAddPrice;
      EditText etAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (etAddPrice == null) {
        break missingId;
      }

      id = R.id.etStartDeliveryVolume;
      EditText etStartDeliveryVolume = ViewBindings.findChildViewById(rootView, id);
      if (etStartDeliveryVolume == null) {
        break missingId;
      }

      id = R.id.tvAddPriceTitle;
      TextView tvAddPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvStartDeliveryVolumeTitle;
      TextView tvStartDeliveryVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDeliveryVolumeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and a root of any other type throws
      // ClassCastException here.
      return new ItemDistanceInfoBinding((LinearLayout) rootView, etAddPrice,
          etStartDeliveryVolume, tvAddPriceTitle, tvStartDeliveryVolumeTitle, tvTitle);
    }
    // Example: if etAddPrice is found but etStartDeliveryVolume is not, id still holds
    // R.id.etStartDeliveryVolume, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
