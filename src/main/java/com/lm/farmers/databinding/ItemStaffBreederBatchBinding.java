/*
 * Binds the item_staff_breeder_batch layout, whose LinearLayout root holds three EditText inputs,
 * a FrameLayout, a CustomRoundImageView, a LinearLayout, a RecyclerView and three TextViews.
 * inflate creates the hierarchy and hands its root to bind, and bind can also wrap a hierarchy
 * inflated elsewhere. bind resolves all ten children by id in a fixed order and constructs the
 * binding only when none is null, so each public field is non-null for the life of the instance.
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

/**
 * A collection of references to views in an inflated layout.
 * <p>
 * The {@link #getRoot()} reference provides direct access to the root {@link android.view.View View} of
 * the inflated hierarchy.
 */
public final class ItemStaffBreederBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBatch;

  @NonNull
  public final EditText etBatchDay;

  @NonNull
  public final EditText etBatchNum;

  @NonNull
  public final FrameLayout flCertificate;

  /**
   * Typed as CustomRoundImageView, so the view with this id must be of that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomRoundImageView ivCertificate;

  @NonNull
  public final LinearLayout llEggType;

  @NonNull
  public final RecyclerView rvSheNum;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEggType;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, passing views it has already checked against null.
   */
  private ItemStaffBreederBatchBinding(@NonNull LinearLayout rootView, @NonNull EditText etBatch,
      @NonNull EditText etBatchDay, @NonNull EditText etBatchNum,
      @NonNull FrameLayout flCertificate, @NonNull CustomRoundImageView ivCertificate,
      @NonNull LinearLayout llEggType, @NonNull RecyclerView rvSheNum, @NonNull TextView tvDel,
      @NonNull TextView tvEggType, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.etBatch = etBatch;
    this.etBatchDay = etBatchDay;
    this.etBatchNum = etBatchNum;
    this.flCertificate = flCertificate;
    this.ivCertificate = ivCertificate;
    this.llEggType = llEggType;
    this.rvSheNum = rvSheNum;
    this.tvDel = tvDel;
    this.tvEggType = tvEggType;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container during inflation.
   */
  @NonNull
  public static ItemStaffBreederBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffBreederBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_breeder_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffBreederBatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's resource id;
    // reaching the return inside means all ten views were found. For example, if etBatch and
    // etBatchDay exist but etBatchNum does not, the third check breaks and the message names
    // etBatchNum.
    missingId: {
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

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvEggType;
      TextView tvEggType = ViewBindings.findChildViewById(rootView, id);
      if (tvEggType == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so it needs no id; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemStaffBreederBatchBinding((LinearLayout) rootView, etBatch, etBatchDay,
          etBatchNum, flCertificate, ivCertificate, llEggType, rvSheNum, tvDel, tvEggType, tvTag);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
