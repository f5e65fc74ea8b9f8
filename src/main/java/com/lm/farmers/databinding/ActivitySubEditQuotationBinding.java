/*
 * Binds the sub-edit quotation form layout to typed fields. The layout's LinearLayout root holds
 * three EditText inputs, four LinearLayout chooser rows each paired with a TextView, a unit
 * TextView, two TextView buttons and a title bar. inflate builds the tree and always calls bind.
 * bind resolves all fifteen children one after another and throws NullPointerException with the
 * resource name of the first that is missing. When every lookup succeeds, it passes them to the
 * private constructor in a fixed positional order.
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

public final class ActivitySubEditQuotationBinding implements ViewBinding {
  /**
   * This is the inflated root, returned by getRoot and also the view that every lookup in bind
   * searches beneath.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSpec;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout llChooseCategory;

  @NonNull
  public final LinearLayout llChooseSecondCategory;

  @NonNull
  public final LinearLayout llChooseSource;

  @NonNull
  public final LinearLayout llChooseTime;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCategoryUnit;

  @NonNull
  public final TextView tvChooseCategory;

  @NonNull
  public final TextView tvChooseSecondCategory;

  @NonNull
  public final TextView tvChooseSource;

  @NonNull
  public final TextView tvChooseTime;

  /**
   * The constructor is private, so only bind creates instances. Many parameters share a type: five
   * TextViews and four LinearLayouts are in adjacent positions. Because of that, a reordered
   * argument list would still compile but store views in the wrong fields.
   */
  private ActivitySubEditQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnDel, @NonNull EditText etPrice,
      @NonNull EditText etSpec, @NonNull EditText etWeight,
      @NonNull LinearLayout llChooseCategory, @NonNull LinearLayout llChooseSecondCategory,
      @NonNull LinearLayout llChooseSource, @NonNull LinearLayout llChooseTime,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvCategoryUnit,
      @NonNull TextView tvChooseCategory, @NonNull TextView tvChooseSecondCategory,
      @NonNull TextView tvChooseSource, @NonNull TextView tvChooseTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDel = btnDel;
    this.etPrice = etPrice;
    this.etSpec = etSpec;
    this.etWeight = etWeight;
    this.llChooseCategory = llChooseCategory;
    this.llChooseSecondCategory = llChooseSecondCategory;
    this.llChooseSource = llChooseSource;
    this.llChooseTime = llChooseTime;
    this.titleBar = titleBar;
    this.tvCategoryUnit = tvCategoryUnit;
    this.tvChooseCategory = tvChooseCategory;
    this.tvChooseSecondCategory = tvChooseSecondCategory;
    this.tvChooseSource = tvChooseSource;
    this.tvChooseTime = tvChooseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubEditQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubEditQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The parent, if any, is
    // used only to produce matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_sub_edit_quotation, parent, false);
    // Attaching manually requires a non-null parent, because addView is called on it when the flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before it searches, so whenever a break leaves the block, id names
   * exactly the view that was not found.
   */
  @NonNull
  public static ActivitySubEditQuotationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // ViewBindings searches the root's descendants, and the result is cast on assignment. A
      // different view class under btnConfirm throws ClassCastException here rather than taking
      // the null branch.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.etPrice;
      // The three inputs are found as EditText. A plain TextView with the same id would fail the
      // cast rather than being treated as missing.
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etSpec;
      EditText etSpec = ViewBindings.findChildViewById(rootView, id);
      if (etSpec == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.llChooseCategory;
      LinearLayout llChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCategory == null) {
        break missingId;
      }

      id = R.id.llChooseSecondCategory;
      LinearLayout llChooseSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (llChooseSecondCategory == null) {
        break missingId;
      }

      id = R.id.llChooseSource;
      LinearLayout llChooseSource = ViewBindings.findChildViewById(rootView, id);
      if (llChooseSource == null) {
        break missingId;
      }

      id = R.id.llChooseTime;
      LinearLayout llChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTime == null) {
        break missingId;
      }

      // This lookup uses the id title_bar while the field is titleBar, so error messages and
      // layout edits must use the underscore form.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The unit label is a required TextView like the chooser labels, so removing it from the
      // layout makes bind throw even though nothing else depends on it here.
      id = R.id.tvCategoryUnit;
      TextView tvCategoryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryUnit == null) {
        break missingId;
      }

      id = R.id.tvChooseCategory;
      TextView tvChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCategory == null) {
        break missingId;
      }

      id = R.id.tvChooseSecondCategory;
      TextView tvChooseSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSecondCategory == null) {
        break missingId;
      }

      id = R.id.tvChooseSource;
      TextView tvChooseSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSource == null) {
        break missingId;
      }

      id = R.id.tvChooseTime;
      TextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Since btnConfirm and
      // btnDel are both TextViews, for example, swapping them would compile and silently exchange
      // the two buttons.
      return new ActivitySubEditQuotationBinding((LinearLayout) rootView, btnConfirm, btnDel,
          etPrice, etSpec, etWeight, llChooseCategory, llChooseSecondCategory, llChooseSource,
          llChooseTime, titleBar, tvCategoryUnit, tvChooseCategory, tvChooseSecondCategory,
          tvChooseSource, tvChooseTime);
    }
    // Reached only by a break. If etWeight were absent, btnConfirm through etSpec would already be
    // found, and the message would end in id/etWeight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
