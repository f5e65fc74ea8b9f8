/*
 * Binds the activity_corporate_finance_publicize layout to final typed fields: a RelativeLayout
 * root holding a Button, an ImageView, a LinearLayout and a TextView. Inflate creates the tree and
 * hands it to bind, which resolves each view by id and stops at the first one that is absent.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;

public final class ActivityCorporateFinancePublicizeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the concrete layout class rather than a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btEnter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final TextView tvDetail;

  private ActivityCorporateFinancePublicizeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btEnter, @NonNull ImageView ivBack, @NonNull LinearLayout llBar,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.ivBack = ivBack;
    this.llBar = llBar;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateFinancePublicizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is inflated without container layout
    // params, as needed before setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateFinancePublicizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_corporate_finance_publicize, parent, false);
    // Runs only after inflation with attachment off, so the root is attached first and then bound;
    // a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateFinancePublicizeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.bt_enter;
      Button btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      // The result is assigned as a LinearLayout, so a view with this id of another type fails
      // with ClassCastException rather than returning null.
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new ActivityCorporateFinancePublicizeBinding((RelativeLayout) rootView, btEnter, ivBack,
          llBar, tvDetail);
    }
    // getResourceName turns the saved id into its full name for the message; if these resources do
    // not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
