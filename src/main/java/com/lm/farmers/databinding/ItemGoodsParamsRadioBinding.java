/*
 * Holds typed references to the views of the item_goods_params_radio layout: a LinearLayout root,
 * a nested LinearLayout and three TextViews. inflate creates the layout and passes its root to
 * bind, which can also be called on an already inflated view. bind resolves the four child ids in
 * order and throws a NullPointerException naming the first id it cannot find. Every field of a
 * returned binding is non-null, since the private constructor is reached only after all lookups
 * succeed.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class ItemGoodsParamsRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child found by id under the root, distinct from rootView even though both share
   * the same type.
   */
  @NonNull
  public final LinearLayout llSelectContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  private ItemGoodsParamsRadioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectContent, @NonNull TextView tvContent, @NonNull TextView tvStar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSelectContent = llSelectContent;
    this.tvContent = tvContent;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsParamsRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsParamsRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root, which is what bind expects, not parent.
    View root = inflater.inflate(R.layout.item_goods_params_radio, parent, false);
    // Attaching needs a non-null parent, and the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsParamsRadioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookup searches below rootView, so the root itself cannot satisfy this id even though
      // it is also a LinearLayout.
      id = R.id.llSelectContent;
      LinearLayout llSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (llSelectContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ItemGoodsParamsRadioBinding((LinearLayout) rootView, llSelectContent, tvContent,
          tvStar, tvTitle);
    }
    // Example: with llSelectContent and tvContent present and tvStar absent, the message ends with
    // the resource name of R.id.tvStar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
