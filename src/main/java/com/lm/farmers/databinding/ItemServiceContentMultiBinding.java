/*
 * Binds the item_service_content_multi layout, a LinearLayout root with a checkbox ImageView and a
 * content TextView. Its llItem field is not a child: it is the root itself, so llItem and
 * getRoot() return the same object. bind resolves ivCheckBox, casts the root for llItem, then
 * resolves tvContent, and constructs the binding only when both lookups succeed.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class ItemServiceContentMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind passes the root twice, once as rootView and once as llItem.
   */
  private ItemServiceContentMultiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull LinearLayout llItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.llItem = llItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceContentMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceContentMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attachment only happens through addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_content_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceContentMultiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A missing ivCheckBox breaks out before the root is cast, so the missing-view exception
      // comes before any ClassCastException.
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      // No lookup is made for llItem because the root carries that ID. A root that is not a
      // LinearLayout throws ClassCastException here, before tvContent is looked up.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemServiceContentMultiBinding((LinearLayout) rootView, ivCheckBox, llItem,
          tvContent);
    }
    // Reached only on a failed lookup, so id is either R.id.ivCheckBox or R.id.tvContent, never
    // the ID of llItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
