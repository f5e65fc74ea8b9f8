/*
 * Gives typed access to the views of the fragment_main_shop layout, whose SmartRefreshLayout root
 * contains an AppBarLayout, a CollapsingToolbarLayout, a BannerViewPager, two LinearLayouts, an
 * ImageView, a RecyclerView, a SortLayout, a SlidingTabLayout, a TextView and a ViewPager. inflate
 * builds the tree and hands its root to bind. bind resolves eleven descendants by id, reuses the
 * root as refreshLayout, and passes these twelve views plus the root to the private constructor. A
 * missing id stops binding with an exception, so callers never get a partly filled instance.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lm.farmers.R;
import com.lm.farmers.weight.business.SortLayout;
import com.lm.farmers.weight.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentMainShopBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; exposed through getRoot for the ViewBinding contract.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * The view with this id must really be a SortLayout, or the assignment in bind fails with
   * ClassCastException; the same holds for tabGoodsCategory and SlidingTabLayout.
   */
  @NonNull
  public final SortLayout sortLayout;

  @NonNull
  public final SlidingTabLayout tabGoodsCategory;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainShopBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerViewPager banner,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivCart,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMenu,
      @NonNull SortLayout sortLayout, @NonNull SlidingTabLayout tabGoodsCategory,
      @NonNull TextView tvMore, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivCart = ivCart;
    this.llSearch = llSearch;
    this.llSearchLayout = llSearchLayout;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.sortLayout = sortLayout;
    this.tabGoodsCategory = tabGoodsCategory;
    this.tvMore = tvMore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout's root, which bind
    // needs; parent only contributes layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_main_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the first id with no matching
    // view. The final return runs only when every check passes.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSearchLayout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      // The root itself serves as refreshLayout, so no lookup or null check is needed. This cast
      // runs after the six earlier lookups and throws ClassCastException if the root is not a
      // SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      SortLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tabGoodsCategory;
      SlidingTabLayout tabGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabGoodsCategory == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainShopBinding((SmartRefreshLayout) rootView, appBarLayout, banner,
          collapsingToolbarLayout, ivCart, llSearch, llSearchLayout, refreshLayout, rvMenu,
          sortLayout, tabGoodsCategory, tvMore, viewPager);
    }
    // Example: a layout without tabGoodsCategory passes the first eight checks, then breaks with
    // id equal to R.id.tabGoodsCategory. The NullPointerException message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
