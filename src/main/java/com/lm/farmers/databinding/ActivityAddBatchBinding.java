/*
 * Binds the add-batch layout, R.layout.activity_add_batch, to ten typed child views plus its
 * LinearLayout root: a confirm text view, three batch inputs, a certificate frame and image, an
 * egg type row and label, a recycler list and the title bar. inflate creates the tree and hands
 * the root to bind, which resolves each id in turn and builds the binding only when every one is
 * found. The fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityAddBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; the view with this id must be a TextView or subclass, or the assignment in
   * bind fails with a class cast.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etBatch;

  @NonNull
  public final EditText etBatchDay;

  @NonNull
  public final EditText etBatchNum;

  @NonNull
  public final FrameLayout flCertificate;

  @NonNull
  public final CustomRoundImageView ivCertificate;

  @NonNull
  public final LinearLayout llEggType;

  @NonNull
  public final RecyclerView rvSheNum;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvEggType;

  /**
   * Private; bind passes views only after its null checks, keeping the NonNull promise on each
   * field.
   */
  private ActivityAddBatchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etBatch, @NonNull EditText etBatchDay, @NonNull EditText etBatchNum,
      @NonNull FrameLayout flCertificate, @NonNull CustomRoundImageView ivCertificate,
      @NonNull LinearLayout llEggType, @NonNull RecyclerView rvSheNum,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvEggType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etBatch = etBatch;
    this.etBatchDay = etBatchDay;
    this.etBatchNum = etBatchNum;
    this.flCertificate = flCertificate;
    this.ivCertificate = ivCertificate;
    this.llEggType = llEggType;
    this.rvSheNum = rvSheNum;
    this.titleBar = titleBar;
    this.tvEggType = tvEggType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller attaches getRoot itself, e.g. via
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can create layout params for the root; attaching is left
    // to the addView below so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_add_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups in declaration order; a null at any step breaks out with id naming that view,
    // e.g. a layout lacking rvSheNum fails at the eighth lookup after seven succeeded.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etBatch;
      EditText etBatch = ViewBindings.findChildViewById(rootView, id);
      if (etBatch == null) {
        break missingId;
      }

      id = R.id.etBatchDay;
      EditText etBatchDay = ViewBindings.findChildViewById(rootView, id);
      if (etBatchDay == null) {
        break missingId;
      }

      id = R.id.etBatchNum;
      EditText etBatchNum = ViewBindings.findChildViewById(rootView, id);
      if (etBatchNum == null) {
        break missingId;
      }

      id = R.id.flCertificate;
      FrameLayout flCertificate = ViewBindings.findChildViewById(rootView, id);
      if (flCertificate == null) {
        break missingId;
      }

      id = R.id.ivCertificate;
      CustomRoundImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.llEggType;
      LinearLayout llEggType = ViewBindings.findChildViewById(rootView, id);
      if (llEggType == null) {
        break missingId;
      }

      id = R.id.rvSheNum;
      RecyclerView rvSheNum = ViewBindings.findChildViewById(rootView, id);
      if (rvSheNum == null) {
        break missingId;
      }

      // This id uses snake_case, unlike the camelCase ids around it, and must match the layout
      // exactly.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEggType;
      TextView tvEggType = ViewBindings.findChildViewById(rootView, id);
      if (tvEggType == null) {
        break missingId;
      }

      return new ActivityAddBatchBinding((LinearLayout) rootView, btnConfirm, etBatch, etBatchDay,
          etBatchNum, flCertificate, ivCertificate, llEggType, rvSheNum, titleBar, tvEggType);
    }
    // Reached only through a break; getResourceName turns the int id back into its name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
