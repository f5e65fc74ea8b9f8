/*
 * Gives the add-plant screen typed access to its confirm label, scale input, plant image frame and
 * image, type row, title bar and type label, so callers need no separate lookups. A caller either
 * calls inflate, which inflates the layout and passes its root to bind, or calls bind on a root it
 * already holds. bind resolves every child view before building the object, so each field of an
 * instance is set. A layout that lacks any of the seven views fails when it is bound, not later
 * when the field is first used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityAddPlantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etScale;

  @NonNull
  public final FrameLayout flPlantImg;

  @NonNull
  public final CustomRoundImageView ivPlantImg;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvType;

  private ActivityAddPlantBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etScale, @NonNull FrameLayout flPlantImg,
      @NonNull CustomRoundImageView ivPlantImg, @NonNull LinearLayout llType,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etScale = etScale;
    this.flPlantImg = flPlantImg;
    this.ivPlantImg = ivPlantImg;
    this.llType = llType;
    this.titleBar = titleBar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned View is the layout root and not
    // the parent; attaching is done by hand below. Passing attachToParent true with a null parent
    // throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_add_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlantBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if etScale is absent, btnConfirm's lookup succeeds, the next check breaks, and the
    // message names etScale's resource.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // null when rootView is not a ViewGroup; in that case this first lookup fails and
      // btnConfirm's ID is reported.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etScale;
      EditText etScale = ViewBindings.findChildViewById(rootView, id);
      if (etScale == null) {
        break missingId;
      }

      id = R.id.flPlantImg;
      FrameLayout flPlantImg = ViewBindings.findChildViewById(rootView, id);
      if (flPlantImg == null) {
        break missingId;
      }

      id = R.id.ivPlantImg;
      CustomRoundImageView ivPlantImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantImg == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // The lookup uses the resource ID title_bar, not the field name, so renaming the ID in the
      // layout means changing this line too.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException, after every child was already found.
      return new ActivityAddPlantBinding((LinearLayout) rootView, btnConfirm, etScale, flPlantImg,
          ivPlantImg, llType, titleBar, tvType);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
