/*
 * Binds the sort layout: a ConstraintLayout root, two LinearLayout containers and five TextViews.
 * inflate creates the tree and bind resolves all seven children by id in a fixed order, building
 * the binding only if every lookup succeeds and otherwise throwing with the first missing id's
 * name.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class LayoutSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so the LinearLayout type comes from the variable it is assigned
   * to in bind; a view with this id of another class would fail with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final LinearLayout llTabDistance;

  @NonNull
  public final LinearLayout llTabPrice;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabDistance;

  @NonNull
  public final TextView tvTabPrice;

  @NonNull
  public final TextView tvTabSalesVolume;

  @NonNull
  public final TextView tvTabScore;

  private LayoutSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTabDistance, @NonNull LinearLayout llTabPrice,
      @NonNull TextView tvTabAll, @NonNull TextView tvTabDistance, @NonNull TextView tvTabPrice,
      @NonNull TextView tvTabSalesVolume, @NonNull TextView tvTabScore) {
    this.rootView = rootView;
    this.llTabDistance = llTabDistance;
    this.llTabPrice = llTabPrice;
    this.tvTabAll = tvTabAll;
    this.tvTabDistance = tvTabDistance;
    this.tvTabPrice = tvTabPrice;
    this.tvTabSalesVolume = tvTabSalesVolume;
    this.tvTabScore = tvTabScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach lets parent supply layout parameters; the explicit addView
    // attaches, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure, in the order below. For example, if tvTabPrice and
    // tvTabScore were both absent, the first four lookups succeed, the fifth breaks out, the
    // message names tvTabPrice and tvTabScore is never checked.
    missingId: {
      id = R.id.llTabDistance;
      LinearLayout llTabDistance = ViewBindings.findChildViewById(rootView, id);
      if (llTabDistance == null) {
        break missingId;
      }

      id = R.id.llTabPrice;
      LinearLayout llTabPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTabPrice == null) {
        break missingId;
      }

      id = R.id.tvTabAll;
      TextView tvTabAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAll == null) {
        break missingId;
      }

      id = R.id.tvTabDistance;
      TextView tvTabDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDistance == null) {
        break missingId;
      }

      id = R.id.tvTabPrice;
      TextView tvTabPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPrice == null) {
        break missingId;
      }

      id = R.id.tvTabSalesVolume;
      TextView tvTabSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSalesVolume == null) {
        break missingId;
      }

      id = R.id.tvTabScore;
      TextView tvTabScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTabScore == null) {
        break missingId;
      }

      // Five arguments share the TextView type, so reordering them still compiles but binds fields
      // to the wrong views; keep the order matching the constructor's parameters.
      return new LayoutSortBinding((ConstraintLayout) rootView, llTabDistance, llTabPrice,
          tvTabAll, tvTabDistance, tvTabPrice, tvTabSalesVolume, tvTabScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
