/*
 * Inflates or wraps activity_luck_draw, holding its LinearLayout root and eight child views: two
 * ImageViews, a LinearLayout, a WheelSurfPanView, a RecyclerView and three TextViews. Inflation
 * and lookup are split. inflate builds the tree, optionally adds it to parent, then calls bind.
 * bind finds the eight ids in a fixed order and throws a NullPointerException naming the first it
 * cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.farmers.weight.luck_draw.WheelSurfPanView;

/**
 * Binds activity_luck_draw. Every view is required, so bind throws if the layout lacks one of their ids.
 */
public final class ActivityLuckDrawBinding implements ViewBinding {
  /**
   * The same object bind received, typed as LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStartPan;

  @NonNull
  public final LinearLayout llMyLuckDraw;

  @NonNull
  public final WheelSurfPanView luckPan;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvActivityRules;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvStart;

  /**
   * Private. bind passes eight views it has already checked, so all public fields are non-null.
   */
  private ActivityLuckDrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivStartPan, @NonNull LinearLayout llMyLuckDraw, @NonNull WheelSurfPanView luckPan, @NonNull RecyclerView rvRank, @NonNull TextView tvActivityRules, @NonNull TextView tvCountDown, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStartPan = ivStartPan;
    this.llMyLuckDraw = llMyLuckDraw;
    this.luckPan = luckPan;
    this.rvRank = rvRank;
    this.tvActivityRules = tvActivityRules;
    this.tvCountDown = tvCountDown;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes go unresolved until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but not attached to here, so the inflater returns the
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_luck_draw, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckDrawBinding bind(@NonNull View rootView) {
    int id;
    // Example: if luck_pan is absent, id holds R.id.luck_pan when the break leaves the block.
    // rv_rank, tv_activity_rules, tv_count_down and tv_start are then not looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_start_pan;
      ImageView ivStartPan = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPan == null) {
        break missingId;
      }

      id = R.id.ll_my_luck_draw;
      LinearLayout llMyLuckDraw = ViewBindings.findChildViewById(rootView, id);
      if (llMyLuckDraw == null) {
        break missingId;
      }

      id = R.id.luck_pan;
      WheelSurfPanView luckPan = ViewBindings.findChildViewById(rootView, id);
      if (luckPan == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tv_activity_rules;
      TextView tvActivityRules = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRules == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only with all eight views found; a root other than LinearLayout throws
      // ClassCastException.
      return new ActivityLuckDrawBinding((LinearLayout) rootView, ivClose, ivStartPan, llMyLuckDraw, luckPan, rvRank, tvActivityRules, tvCountDown, tvStart);
    }
    // The int id becomes its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
