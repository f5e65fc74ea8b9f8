/*
 * Binds the staff review list layout, a LinearLayout holding a search field, search icon, identity
 * row, three TextViews, a title bar and a classic ViewPager, to typed fields. inflate creates the
 * tree and passes its root to bind. bind looks up all eight children in turn. The first missing
 * one ends the search with a NullPointerException that carries its resource name, and otherwise
 * every view is stored in a new immutable-reference binding.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityStaffReviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvTabHasReview;

  @NonNull
  public final TextView tvTabToReview;

  /**
   * This field holds an androidx.viewpager ViewPager, not ViewPager2, and the layout id has the
   * same viewPage spelling.
   */
  @NonNull
  public final ViewPager viewPage;

  /**
   * The constructor is private, so bind is the single creation path, and it has already checked
   * each argument for null.
   */
  private ActivityStaffReviewListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llIdentity, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvIdentity, @NonNull TextView tvTabHasReview,
      @NonNull TextView tvTabToReview, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.ivSearch = ivSearch;
    this.llIdentity = llIdentity;
    this.titleBar = titleBar;
    this.tvIdentity = tvIdentity;
    this.tvTabHasReview = tvTabHasReview;
    this.tvTabToReview = tvTabToReview;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent
    // passed in.
    View root = inflater.inflate(R.layout.activity_staff_review_list, parent, false);
    // The parent must be non-null whenever attachToParent is true, because it receives the new
    // root here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffReviewListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearchKey;
      // Lookups search below the root. A matching id whose view is not an EditText throws
      // ClassCastException at this assignment.
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llIdentity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      // The layout id here is title_bar with an underscore, unlike the field name. A missing title
      // bar is therefore reported as id/title_bar, and renaming either one does not rename the
      // other.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvTabHasReview;
      TextView tvTabHasReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHasReview == null) {
        break missingId;
      }

      id = R.id.tvTabToReview;
      TextView tvTabToReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTabToReview == null) {
        break missingId;
      }

      id = R.id.viewPage;
      // The pager is the last lookup, so it is resolved only after the seven views before it were
      // all found.
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, and getRoot returns it with that
      // type.
      return new ActivityStaffReviewListBinding((LinearLayout) rootView, etSearchKey, ivSearch,
          llIdentity, titleBar, tvIdentity, tvTabHasReview, tvTabToReview, viewPage);
    }
    // Only a break arrives here, with id set to the failed lookup. For example, a missing
    // tvTabToReview produces "Missing required view with ID:" followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
