/*
 * Wraps the views of the fragment_main_quotation layout in one object, so callers reach them as
 * typed fields instead of repeated lookups. Either inflate method builds that layout and hands its
 * root to bind. bind resolves nine descendants by id in a fixed order and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. If any id has no matching view, bind
 * throws before an object exists, so every public field of a returned instance is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lm.farmers.R;

public final class FragmentMainQuotationBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWindowTopBg;

  @NonNull
  public final LinearLayout llTabFutures;

  @NonNull
  public final LinearLayout llTabHot;

  @NonNull
  public final LinearLayout llTabInformation;

  @NonNull
  public final LinearLayout statusBarHolder;

  @NonNull
  public final TextView tvTabFutures;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabInformation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after it has checked every argument for null, so the fields can
   * be final and non-null.
   */
  private FragmentMainQuotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWindowTopBg, @NonNull LinearLayout llTabFutures,
      @NonNull LinearLayout llTabHot, @NonNull LinearLayout llTabInformation,
      @NonNull LinearLayout statusBarHolder, @NonNull TextView tvTabFutures,
      @NonNull TextView tvTabHot, @NonNull TextView tvTabInformation,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivWindowTopBg = ivWindowTopBg;
    this.llTabFutures = llTabFutures;
    this.llTabHot = llTabHot;
    this.llTabInformation = llTabInformation;
    this.statusBarHolder = statusBarHolder;
    this.tvTabFutures = tvTabFutures;
    this.tvTabHot = tvTabHot;
    this.tvTabInformation = tvTabInformation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, and parent only supplies layout params. Attaching is done by hand below, so when
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_main_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainQuotationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. The return at the end of the block runs only when all nine lookups succeed.
    missingId: {
      id = R.id.ivWindowTopBg;
      ImageView ivWindowTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowTopBg == null) {
        break missingId;
      }

      id = R.id.llTabFutures;
      LinearLayout llTabFutures = ViewBindings.findChildViewById(rootView, id);
      if (llTabFutures == null) {
        break missingId;
      }

      id = R.id.llTabHot;
      LinearLayout llTabHot = ViewBindings.findChildViewById(rootView, id);
      if (llTabHot == null) {
        break missingId;
      }

      id = R.id.llTabInformation;
      LinearLayout llTabInformation = ViewBindings.findChildViewById(rootView, id);
      if (llTabInformation == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      LinearLayout statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tvTabFutures;
      TextView tvTabFutures = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFutures == null) {
        break missingId;
      }

      id = R.id.tvTabHot;
      TextView tvTabHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHot == null) {
        break missingId;
      }

      id = R.id.tvTabInformation;
      TextView tvTabInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvTabInformation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainQuotationBinding((ConstraintLayout) rootView, ivWindowTopBg,
          llTabFutures, llTabHot, llTabInformation, statusBarHolder, tvTabFutures, tvTabHot,
          tvTabInformation, viewPager);
    }
    // Example: if tvTabHot is absent, the first six lookups pass and id holds R.id.tvTabHot. The
    // message then ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
