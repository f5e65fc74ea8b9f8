/*
 * Binds the activity_public_comment layout to typed, final references: the LinearLayout root and
 * twelve child views, among them an EditText, a rating bar, a RecyclerView, a title bar and
 * several TextViews. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every child by id, stops at the first one not found, and only then calls the private
 * constructor. Because only bind can reach that constructor, every public field of an instance is
 * non-null.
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

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.weight.BeveLabelView;
import com.lm.farmers.weight.CustomRatingBar;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityPublicCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final CustomRoundImageView ivGoodImage;

  @NonNull
  public final BeveLabelView labelView;

  @NonNull
  public final LinearLayout llGoodInfo;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodSpec;

  /**
   * Only bind calls this, and only after each argument has been found, so the fields need no null
   * checks of their own.
   */
  private ActivityPublicCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull CustomRoundImageView ivGoodImage, @NonNull BeveLabelView labelView,
      @NonNull LinearLayout llGoodInfo, @NonNull CustomRatingBar ratingBar,
      @NonNull RecyclerView rvPhoto, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCommit, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodSpec) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivGoodImage = ivGoodImage;
    this.labelView = labelView;
    this.llGoodInfo = llGoodInfo;
    this.ratingBar = ratingBar;
    this.rvPhoto = rvPhoto;
    this.titleBar = titleBar;
    this.tvCommentNum = tvCommentNum;
    this.tvCommit = tvCommit;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodSpec = tvGoodSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityPublicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. A parent, if given, only supplies layout params here,
    // and addView below does the attach, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_public_comment, parent, false);
    // Passing true with a null parent calls addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, in a fixed order from etInput to tvGoodSpec. id is
   * set before each search, so after a break it still holds the id of the view that was not found.
   */
  @NonNull
  public static ActivityPublicCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivGoodImage;
      CustomRoundImageView ivGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImage == null) {
        break missingId;
      }

      // For example, if etInput and ivGoodImage are found but labelView is not, the block is left
      // with id equal to R.id.labelView, and the exception names that view even if later ones are
      // missing too.
      id = R.id.labelView;
      BeveLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.llGoodInfo;
      LinearLayout llGoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodInfo == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvGoodPrice;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodSpec;
      TextView tvGoodSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSpec == null) {
        break missingId;
      }

      // Reached only when all twelve searches succeed; the cast assumes the layout root is a
      // LinearLayout and throws a ClassCastException if it is not.
      return new ActivityPublicCommentBinding((LinearLayout) rootView, etInput, ivGoodImage,
          labelView, llGoodInfo, ratingBar, rvPhoto, titleBar, tvCommentNum, tvCommit, tvGoodName,
          tvGoodPrice, tvGoodSpec);
    }
    // Only a break reaches here; getResourceName turns the numeric id into its package:type/entry
    // name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
