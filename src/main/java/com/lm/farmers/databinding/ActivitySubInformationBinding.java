/*
 * Holds typed references to the views of the activity_sub_information layout, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind, and both paths end in bind. bind
 * looks up each required child id in a fixed order under the root. It stops at the first one that
 * is absent and throws with that id's resource name; otherwise it passes every found view to the
 * private constructor. After that the object does not change, because every field is final and set
 * once.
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

import com.lm.farmers.R;
import com.lm.farmers.weight.richeditor.RichEditor;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * The class is final and its constructor is private and called only from bind, so every instance
 * has passed bind's null checks and each view field below is non-null.
 */
public final class ActivitySubInformationBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is found by its own id under the root during bind and
   * is never reassigned.
   */
  @NonNull
  public final ConstraintLayout clBottomBar;

  /**
   * The view found under the id editor is cast to RichEditor on assignment in bind, so a view of
   * another type under that id fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public final RichEditor editor;

  /**
   * Most ImageView fields from here through ivVideo share a suffix with a LinearLayout field
   * below, such as ivBold and llBold. This class records each one separately by its own id and
   * keeps no link between them.
   */
  @NonNull
  public final ImageView ivBlockquote;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivCenterAlign;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivIndent;

  @NonNull
  public final ImageView ivItalic;

  @NonNull
  public final ImageView ivLeftAlign;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivOrderedList;

  @NonNull
  public final ImageView ivOutIndent;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivRightAlign;

  @NonNull
  public final ImageView ivStrikethrough;

  @NonNull
  public final ImageView ivTextColor;

  @NonNull
  public final ImageView ivUnOrderedList;

  @NonNull
  public final ImageView ivUnderline;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final ImageView ivVideo;

  /**
   * The LinearLayout fields run from llBlockquote to llVideo in the same order bind looks them up.
   * llPreview is the only one with no ImageView of the same suffix.
   */
  @NonNull
  public final LinearLayout llBlockquote;

  @NonNull
  public final LinearLayout llBold;

  @NonNull
  public final LinearLayout llCenterAlign;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llIndent;

  @NonNull
  public final LinearLayout llItalic;

  @NonNull
  public final LinearLayout llLeftAlign;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llOrderedList;

  @NonNull
  public final LinearLayout llOutIndent;

  /**
   * Shares its suffix with tvPreview below rather than with an ImageView.
   */
  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llRedo;

  @NonNull
  public final LinearLayout llRightAlign;

  @NonNull
  public final LinearLayout llStrikethrough;

  @NonNull
  public final LinearLayout llTextColor;

  @NonNull
  public final LinearLayout llUnOrderedList;

  @NonNull
  public final LinearLayout llUnderline;

  @NonNull
  public final LinearLayout llUndo;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Looked up like the others; a view of another type under the id titleBar fails the cast to
   * CommonTitleBar in bind.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvPreview;

  /**
   * Typed as plain View, so any view class under the id viewPlaceholder satisfies bind.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Takes every view already resolved by bind, in field order, and stores them without checking,
   * so the non-null guarantee rests entirely on bind's checks.
   */
  private ActivitySubInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull RichEditor editor,
      @NonNull ImageView ivBlockquote, @NonNull ImageView ivBold, @NonNull ImageView ivCenterAlign,
      @NonNull ImageView ivImage, @NonNull ImageView ivIndent, @NonNull ImageView ivItalic,
      @NonNull ImageView ivLeftAlign, @NonNull ImageView ivLink, @NonNull ImageView ivOrderedList,
      @NonNull ImageView ivOutIndent, @NonNull ImageView ivRedo, @NonNull ImageView ivRightAlign,
      @NonNull ImageView ivStrikethrough, @NonNull ImageView ivTextColor,
      @NonNull ImageView ivUnOrderedList, @NonNull ImageView ivUnderline, @NonNull ImageView ivUndo,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llBlockquote, @NonNull LinearLayout llBold,
      @NonNull LinearLayout llCenterAlign, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llIndent, @NonNull LinearLayout llItalic,
      @NonNull LinearLayout llLeftAlign, @NonNull LinearLayout llLink,
      @NonNull LinearLayout llOrderedList, @NonNull LinearLayout llOutIndent,
      @NonNull LinearLayout llPreview, @NonNull LinearLayout llRedo,
      @NonNull LinearLayout llRightAlign, @NonNull LinearLayout llStrikethrough,
      @NonNull LinearLayout llTextColor, @NonNull LinearLayout llUnOrderedList,
      @NonNull LinearLayout llUnderline, @NonNull LinearLayout llUndo,
      @NonNull LinearLayout llVideo, @NonNull CommonTitleBar titleBar, @NonNull TextView tvPreview,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.editor = editor;
    this.ivBlockquote = ivBlockquote;
    this.ivBold = ivBold;
    this.ivCenterAlign = ivCenterAlign;
    this.ivImage = ivImage;
    this.ivIndent = ivIndent;
    this.ivItalic = ivItalic;
    this.ivLeftAlign = ivLeftAlign;
    this.ivLink = ivLink;
    this.ivOrderedList = ivOrderedList;
    this.ivOutIndent = ivOutIndent;
    this.ivRedo = ivRedo;
    this.ivRightAlign = ivRightAlign;
    this.ivStrikethrough = ivStrikethrough;
    this.ivTextColor = ivTextColor;
    this.ivUnOrderedList = ivUnOrderedList;
    this.ivUnderline = ivUnderline;
    this.ivUndo = ivUndo;
    this.ivVideo = ivVideo;
    this.llBlockquote = llBlockquote;
    this.llBold = llBold;
    this.llCenterAlign = llCenterAlign;
    this.llImage = llImage;
    this.llIndent = llIndent;
    this.llItalic = llItalic;
    this.llLeftAlign = llLeftAlign;
    this.llLink = llLink;
    this.llOrderedList = llOrderedList;
    this.llOutIndent = llOutIndent;
    this.llPreview = llPreview;
    this.llRedo = llRedo;
    this.llRightAlign = llRightAlign;
    this.llStrikethrough = llStrikethrough;
    this.llTextColor = llTextColor;
    this.llUnOrderedList = llUnOrderedList;
    this.llUnderline = llUnderline;
    this.llUndo = llUndo;
    this.llVideo = llVideo;
    this.titleBar = titleBar;
    this.tvPreview = tvPreview;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * Returns the same root object passed into bind, typed as LinearLayout rather than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater does not resolve layout parameters
   * from the layout's root element against any parent.
   */
  @NonNull
  public static ActivitySubInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is added to it
   * directly. With false, LayoutInflater uses parent only to build the root's layout parameters.
   */
  @NonNull
  public static ActivitySubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here even when it is asked for. When LayoutInflater.inflate attaches,
    // it returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_sub_information, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, so it lands as the parent's last child and keeps the layout
      // parameters built during inflation.
      parent.addView(root);
    }
    // Both inflate paths finish here, so a view missing from the layout surfaces as the exception
    // thrown by bind.
    return bind(root);
  }

  /**
   * Works on any root, whether it was inflated here or elsewhere. The root must be a LinearLayout
   * and must contain every id below, or the call throws before any binding exists.
   */
  @NonNull
  public static ActivitySubInformationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of this block with its id kept in "id".
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      // The checks run in field order, so only the first missing view is reported even when
      // several are absent.
      id = R.id.clBottomBar;
      ConstraintLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      // Example: if the layout has clBottomBar but no editor, the null check below breaks out with
      // id still equal to R.id.editor. Every later lookup and the constructor call are then
      // skipped.
      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.ivBlockquote;
      ImageView ivBlockquote = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockquote == null) {
        break missingId;
      }

      id = R.id.ivBold;
      ImageView ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.ivCenterAlign;
      ImageView ivCenterAlign = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterAlign == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivIndent;
      ImageView ivIndent = ViewBindings.findChildViewById(rootView, id);
      if (ivIndent == null) {
        break missingId;
      }

      id = R.id.ivItalic;
      ImageView ivItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.ivLeftAlign;
      ImageView ivLeftAlign = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAlign == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivOrderedList;
      ImageView ivOrderedList = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderedList == null) {
        break missingId;
      }

      id = R.id.ivOutIndent;
      ImageView ivOutIndent = ViewBindings.findChildViewById(rootView, id);
      if (ivOutIndent == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivRightAlign;
      ImageView ivRightAlign = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAlign == null) {
        break missingId;
      }

      id = R.id.ivStrikethrough;
      ImageView ivStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (ivStrikethrough == null) {
        break missingId;
      }

      id = R.id.ivTextColor;
      ImageView ivTextColor = ViewBindings.findChildViewById(rootView, id);
      if (ivTextColor == null) {
        break missingId;
      }

      id = R.id.ivUnOrderedList;
      ImageView ivUnOrderedList = ViewBindings.findChildViewById(rootView, id);
      if (ivUnOrderedList == null) {
        break missingId;
      }

      id = R.id.ivUnderline;
      ImageView ivUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderline == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Lookups for the LinearLayout group start here, after all ImageView checks have passed. A
      // layout missing both ivBold and llBold therefore reports ivBold.
      id = R.id.llBlockquote;
      LinearLayout llBlockquote = ViewBindings.findChildViewById(rootView, id);
      if (llBlockquote == null) {
        break missingId;
      }

      id = R.id.llBold;
      LinearLayout llBold = ViewBindings.findChildViewById(rootView, id);
      if (llBold == null) {
        break missingId;
      }

      id = R.id.llCenterAlign;
      LinearLayout llCenterAlign = ViewBindings.findChildViewById(rootView, id);
      if (llCenterAlign == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llIndent;
      LinearLayout llIndent = ViewBindings.findChildViewById(rootView, id);
      if (llIndent == null) {
        break missingId;
      }

      id = R.id.llItalic;
      LinearLayout llItalic = ViewBindings.findChildViewById(rootView, id);
      if (llItalic == null) {
        break missingId;
      }

      id = R.id.llLeftAlign;
      LinearLayout llLeftAlign = ViewBindings.findChildViewById(rootView, id);
      if (llLeftAlign == null) {
        break missingId;
      }

      id = R.id.llLink;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.llOrderedList;
      LinearLayout llOrderedList = ViewBindings.findChildViewById(rootView, id);
      if (llOrderedList == null) {
        break missingId;
      }

      id = R.id.llOutIndent;
      LinearLayout llOutIndent = ViewBindings.findChildViewById(rootView, id);
      if (llOutIndent == null) {
        break missingId;
      }

      id = R.id.llPreview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.llRedo;
      LinearLayout llRedo = ViewBindings.findChildViewById(rootView, id);
      if (llRedo == null) {
        break missingId;
      }

      id = R.id.llRightAlign;
      LinearLayout llRightAlign = ViewBindings.findChildViewById(rootView, id);
      if (llRightAlign == null) {
        break missingId;
      }

      id = R.id.llStrikethrough;
      LinearLayout llStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (llStrikethrough == null) {
        break missingId;
      }

      id = R.id.llTextColor;
      LinearLayout llTextColor = ViewBindings.findChildViewById(rootView, id);
      if (llTextColor == null) {
        break missingId;
      }

      id = R.id.llUnOrderedList;
      LinearLayout llUnOrderedList = ViewBindings.findChildViewById(rootView, id);
      if (llUnOrderedList == null) {
        break missingId;
      }

      id = R.id.llUnderline;
      LinearLayout llUnderline = ViewBindings.findChildViewById(rootView, id);
      if (llUnderline == null) {
        break missingId;
      }

      id = R.id.llUndo;
      LinearLayout llUndo = ViewBindings.findChildViewById(rootView, id);
      if (llUndo == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all forty-two views were found.
      id = R.id.viewPlaceholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a missing id is
      // reported before a wrong root type would raise ClassCastException.
      return new ActivitySubInformationBinding((LinearLayout) rootView, clBottomBar, editor,
          ivBlockquote, ivBold, ivCenterAlign, ivImage, ivIndent, ivItalic, ivLeftAlign, ivLink,
          ivOrderedList, ivOutIndent, ivRedo, ivRightAlign, ivStrikethrough, ivTextColor,
          ivUnOrderedList, ivUnderline, ivUndo, ivVideo, llBlockquote, llBold, llCenterAlign,
          llImage, llIndent, llItalic, llLeftAlign, llLink, llOrderedList, llOutIndent, llPreview,
          llRedo, llRightAlign, llStrikethrough, llTextColor, llUnOrderedList, llUnderline, llUndo,
          llVideo, titleBar, tvPreview, viewPlaceholder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException whose message ends with that resource name; in
    // the editor example above, the message ends in id/editor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
