/*
 * Binds the loading_good_detail_page layout, whose root is a LinearLayout. Only one child,
 * btnSupplierDetail, is looked up by id. loadingView is the root itself rather than a separate
 * child. The inflate overloads create the tree and defer to bind, which throws a
 * NullPointerException naming R.id.btnSupplierDetail when that child is absent.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class LoadingGoodDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View btnSupplierDetail;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout loadingView;

  private LoadingGoodDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull View btnSupplierDetail, @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.btnSupplierDetail = btnSupplierDetail;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingGoodDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingGoodDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent adds the root manually and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.loading_good_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingGoodDetailPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Unlike the other bindings, id is assigned only inside the failure branch. That is enough
    // here because there is a single lookup to report.
    missingId: {
      View btnSupplierDetail = ViewBindings.findChildViewById(rootView, R.id.btnSupplierDetail);
      if (btnSupplierDetail == null) {
        id = R.id.btnSupplierDetail;
        break missingId;
      }

      // The root is reused instead of searched for, so loadingView can never be missing, and a
      // non-LinearLayout root fails this cast with ClassCastException.
      LinearLayout loadingView = (LinearLayout) rootView;

      return new LoadingGoodDetailPageBinding((LinearLayout) rootView, btnSupplierDetail, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
