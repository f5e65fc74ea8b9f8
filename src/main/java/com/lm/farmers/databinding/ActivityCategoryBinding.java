/*
 * Binds the views of the category layout to typed fields: a search box and icon, a refresh layout,
 * goods and second-category lists, a sort bar, tabs and a title bar. inflate builds the layout and
 * hands its root to bind, which looks up the eight ids one after another and creates the binding
 * only when it finds all of them. Callers take getRoot as the content view and reach child views
 * through the public final fields.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lm.farmers.R;
import com.lm.farmers.weight.business.SortLayout;
import com.lm.titlebar.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_category. Every view is required, so bind throws if the layout lacks one of their ids.
 */
public final class ActivityCategoryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvSecondCategory;

  @NonNull
  public final SortLayout sortLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private, so instances come only from bind, after every view lookup has succeeded.
   */
  private ActivityCategoryBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey, @NonNull ImageView ivSearch, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvSecondCategory, @NonNull SortLayout sortLayout, @NonNull TabLayout tabLayout, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.rvSecondCategory = rvSecondCategory;
    this.sortLayout = sortLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below; the parent is still
    // passed so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after it, while reaching the
    // return means every view was found.
    missingId: {
      id = R.id.et_search_key;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // this id.
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_second_category;
      RecyclerView rvSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCategory == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      SortLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The lookup order only decides which id gets reported when several are absent: the first
      // missing one in this sequence wins.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityCategoryBinding((LinearLayout) rootView, etSearchKey, ivSearch, refreshLayout, rvGoods, rvSecondCategory, sortLayout, tabLayout, titleBar);
    }
    // Example: if tab_layout is absent, id still holds R.id.tab_layout here and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
