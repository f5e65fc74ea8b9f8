/*
 * Gives typed access to the views of the activity_goods_detail layout, so callers need no lookups
 * by id. The usual entry point is inflate, which builds the view tree and hands its root to bind.
 * bind can also be called on a root that is already inflated. bind looks up 26 children in a fixed
 * order and builds the object only when all of them are found; the first one that is absent stops
 * it with a NullPointerException naming that resource. The root must be a MultipleStatusView, and
 * it is exposed twice, through getRoot and as statusView.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jues.videobanner.Banner;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.weight.status.MultipleStatusView;

/**
 * Only bind creates instances, so every public field refers to a view that was present under the
 * root when the object was built.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts it to MultipleStatusView, so the layout's top element
   * must be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnSupplierDetail;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomRoundImageView ivSupplierHeaderImg;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llContactPhone;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvParams;

  /**
   * Same object as rootView: bind does not search for it but reuses the root, so state set through
   * this field is the state of getRoot() too.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBannerIndicator;

  /**
   * Found under R.id.tv_buy, the only id in this layout written with an underscore; editing the
   * layout must keep that spelling or bind throws.
   */
  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvSupplierNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityGoodsDetailBinding(@NonNull MultipleStatusView rootView, @NonNull Banner banner,
      @NonNull Button btnSupplierDetail, @NonNull ConstraintLayout clTitleBar,
      @NonNull ImageView ivClose, @NonNull CustomRoundImageView ivSupplierHeaderImg,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llContactPhone,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout rlBanner,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvParams,
      @NonNull MultipleStatusView statusView, @NonNull TextView tvAddCart,
      @NonNull TextView tvBannerIndicator, @NonNull TextView tvBuy, @NonNull TextView tvCart,
      @NonNull TextView tvCollection, @NonNull TextView tvCommentAll,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContactPhone,
      @NonNull TextView tvPageTitle, @NonNull TextView tvPrice, @NonNull TextView tvSale,
      @NonNull TextView tvSupplierName, @NonNull TextView tvSupplierNo, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSupplierDetail = btnSupplierDetail;
    this.clTitleBar = clTitleBar;
    this.ivClose = ivClose;
    this.ivSupplierHeaderImg = ivSupplierHeaderImg;
    this.llBottomBar = llBottomBar;
    this.llContactPhone = llContactPhone;
    this.nestedScrollView = nestedScrollView;
    this.rlBanner = rlBanner;
    this.rvComment = rvComment;
    this.rvParams = rvParams;
    this.statusView = statusView;
    this.tvAddCart = tvAddCart;
    this.tvBannerIndicator = tvBannerIndicator;
    this.tvBuy = tvBuy;
    this.tvCart = tvCart;
    this.tvCollection = tvCollection;
    this.tvCommentAll = tvCommentAll;
    this.tvCommentNum = tvCommentNum;
    this.tvContactPhone = tvContactPhone;
    this.tvPageTitle = tvPageTitle;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierNo = tvSupplierNo;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Returns the root with its concrete type, so callers can use it as a MultipleStatusView without
   * a cast.
   */
  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so inflate returns the layout root
    // itself rather than parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control leaves the block, it still
    // holds the id that was not found.
    int id;
    // break missingId skips the rest of this block, including the return, and lands on the error
    // path below; the only way to fall out of the block is such a break.
    missingId: {
      id = R.id.banner;
      // Searches the views beneath the root for this id. A view with the id but of another class
      // fails this assignment with ClassCastException and never reaches the missing-id path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnSupplierDetail;
      Button btnSupplierDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSupplierDetail == null) {
        break missingId;
      }

      id = R.id.clTitleBar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSupplierHeaderImg;
      CustomRoundImageView ivSupplierHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplierHeaderImg == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.llContactPhone;
      LinearLayout llContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (llContactPhone == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvParams;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      // The root serves as statusView without a lookup; this cast throws ClassCastException for a
      // root of another type, but only after the eleven lookups above have succeeded.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      id = R.id.tvAddCart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvBannerIndicator;
      TextView tvBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvCommentAll;
      TextView tvCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tvSupplierNo;
      TextView tvSupplierNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the root is cast again here for the rootView
      // parameter.
      return new ActivityGoodsDetailBinding((MultipleStatusView) rootView, banner,
          btnSupplierDetail, clTitleBar, ivClose, ivSupplierHeaderImg, llBottomBar, llContactPhone,
          nestedScrollView, rlBanner, rvComment, rvParams, statusView, tvAddCart, tvBannerIndicator,
          tvBuy, tvCart, tvCollection, tvCommentAll, tvCommentNum, tvContactPhone, tvPageTitle,
          tvPrice, tvSale, tvSupplierName, tvSupplierNo, tvTitle, webView);
    }
    // Turns the failing int id into its full resource name. Example: if every view before tvSale
    // exists but tvSale does not, id still equals R.id.tvSale and the message ends in id/tvSale.
    // Only the first absent view in lookup order is reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
