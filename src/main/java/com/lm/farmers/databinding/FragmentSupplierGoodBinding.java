/*
 * Connects the views of the fragment_supplier_good layout to typed fields so callers reach them
 * without their own lookups. Callers either call inflate, which builds the tree from the layout
 * and hands its root to bind, or call bind directly on a tree they already inflated. bind looks up
 * nine required views in a fixed order and constructs the object only when every one is found;
 * otherwise it throws, naming the first absent id. Once built, the object does not change, and
 * getRoot returns the FrameLayout at the top of the tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lm.farmers.R;

/**
 * The constructor is private, so instances come only from bind, and every public field therefore
 * holds a view that bind found in the tree.
 */
public final class FragmentSupplierGoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvInReviewNum;

  @NonNull
  public final TextView tvInSaleNum;

  @NonNull
  public final TextView tvNotSaleNum;

  @NonNull
  public final TextView tvRefuseNum;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusBarHolder;

  /**
   * Parameters follow the same order that bind looks the views up in. Four of them share the type
   * TextView, so swapping two arguments would still compile but would bind the wrong views; keep
   * this list and the call in bind aligned.
   */
  private FragmentSupplierGoodBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearchKey,
      @NonNull LinearLayout llPublic, @NonNull TabLayout tabLayout,
      @NonNull TextView tvInReviewNum, @NonNull TextView tvInSaleNum,
      @NonNull TextView tvNotSaleNum, @NonNull TextView tvRefuseNum, @NonNull ViewPager2 viewPager,
      @NonNull View viewStatusBarHolder) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.llPublic = llPublic;
    this.tabLayout = tabLayout;
    this.tvInReviewNum = tvInReviewNum;
    this.tvInSaleNum = tvInSaleNum;
    this.tvNotSaleNum = tvNotSaleNum;
    this.tvRefuseNum = tvRefuseNum;
    this.viewPager = viewPager;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplierGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so whoever later
    // adds getRoot to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplierGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it. Attachment
    // here is always false and is done below with addView, because an inflate call that attaches
    // returns the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_supplier_good, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplierGoodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etSearchKey;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.llPublic;
      LinearLayout llPublic = ViewBindings.findChildViewById(rootView, id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvInReviewNum;
      TextView tvInReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInReviewNum == null) {
        break missingId;
      }

      id = R.id.tvInSaleNum;
      TextView tvInSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInSaleNum == null) {
        break missingId;
      }

      id = R.id.tvNotSaleNum;
      TextView tvNotSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSaleNum == null) {
        break missingId;
      }

      id = R.id.tvRefuseNum;
      TextView tvRefuseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewStatusBarHolder;
      View viewStatusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is handed the root of some other layout.
      return new FragmentSupplierGoodBinding((FrameLayout) rootView, etSearchKey, llPublic,
          tabLayout, tvInReviewNum, tvInSaleNum, tvNotSaleNum, tvRefuseNum, viewPager,
          viewStatusBarHolder);
    }
    // Only a break reaches this line, and id still holds the lookup that failed. For example, if
    // tvInSaleNum is absent, the four earlier lookups succeeded, id is R.id.tvInSaleNum, and the
    // message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
