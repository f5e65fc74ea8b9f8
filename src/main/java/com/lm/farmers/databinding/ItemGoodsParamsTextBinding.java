/*
 * Holds typed references to the views of the item_goods_params_text layout: a LinearLayout root,
 * an EditText and two TextViews. inflate creates the layout and passes its root to bind, and bind
 * can also be used alone on a view from that layout. bind resolves the three ids in order and
 * throws a NullPointerException naming the first missing one.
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

public final class ItemGoodsParamsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  private ItemGoodsParamsTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no container layout params.
   */
  @NonNull
  public static ItemGoodsParamsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsParamsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_goods_params_text, parent, false);
    // A true flag needs a non-null parent, and the root goes in as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsParamsTextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The order of the checks decides which id is reported when several are missing: etContent is
    // checked before tvStar and tvTitle.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGoodsParamsTextBinding((LinearLayout) rootView, etContent, tvStar, tvTitle);
    }
    // Example: if both tvStar and tvTitle are absent, only R.id.tvStar is named, because its check
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
