/*
 * Inflates or wraps activity_corporate_finance_apply and holds its LinearLayout root plus a
 * TextView, an EditText, a RecyclerView, a CommonTitleBar and a second TextView in final fields.
 * inflate builds the tree and defers to bind. bind resolves bt_save, et_input, rv_list, title_bar
 * and tv_tips in that order and throws a NullPointerException naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * Binds activity_corporate_finance_apply. Every view is required, so bind throws if the layout lacks one of their ids.
 */
public final class ActivityCorporateFinanceApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  /**
   * Called only from bind once all five views are non-null.
   */
  private ActivityCorporateFinanceApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView btSave, @NonNull EditText etInput, @NonNull RecyclerView rvList, @NonNull CommonTitleBar titleBar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etInput = etInput;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateFinanceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateFinanceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method gets back the layout root rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_corporate_finance_apply, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateFinanceApplyBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rv_list is absent, id was last set to R.id.rv_list, so the message names
    // rv_list, and title_bar and tv_tips are not looked up.
    missingId: {
      id = R.id.bt_save;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups; any other root type throws
      // ClassCastException.
      return new ActivityCorporateFinanceApplyBinding((LinearLayout) rootView, btSave, etInput, rvList, titleBar, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
