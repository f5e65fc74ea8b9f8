/*
 * Binds the four views of the activity_sub_supplier_good_detail layout, and its LinearLayout root,
 * to final fields. It works the same way as the other binding: inflate leads to bind, bind finds
 * each required view by id and then calls the private constructor. A missing view makes bind throw
 * a NullPointerException naming it.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

@SuppressWarnings("ALL")
public final class ActivitySubSupplierGoodDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddContent;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivitySubSupplierGoodDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddContent, @NonNull Button btnConfirm, @NonNull RecyclerView rvImages,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.btnAddContent = btnAddContent;
    this.btnConfirm = btnConfirm;
    this.rvImages = rvImages;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubSupplierGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubSupplierGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false so that the layout's own root is returned. When attachToParent is true,
    // addView attaches it, and a null parent throws at that point.
    View root = inflater.inflate(R.layout.activity_sub_supplier_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order btnAddContent, btnConfirm, rvImages, title_bar. If more than
   * one view is missing, only the first in that order is reported.
   */
  @NonNull
  public static ActivitySubSupplierGoodDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnAddContent;
      Button btnAddContent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContent == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySubSupplierGoodDetailBinding((LinearLayout) rootView, btnAddContent,
          btnConfirm, rvImages, titleBar);
    }
    // This line is reached only through a break, with id still holding the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
