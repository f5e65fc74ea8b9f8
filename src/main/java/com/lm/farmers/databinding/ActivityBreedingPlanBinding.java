/*
 * Gives typed access to the four required child views of R.layout.activity_breeding_plan: two
 * RecyclerViews, a SmartRefreshLayout and the title bar. inflate builds the tree and passes its
 * root to bind, which finds each view by id in a fixed order and stores it in a final non-null
 * field. Adapters, layout managers and refresh listeners are not set here; callers attach them
 * through the public fields after binding. A missing id makes bind throw a NullPointerException
 * naming the first one absent.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBreedingPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBatch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityBreedingPlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBatch, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlLayout, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.rvBatch = rvBatch;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreedingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreedingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root itself is returned; addView attaches it when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_breeding_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreedingPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_batch;
      RecyclerView rvBatch = ViewBindings.findChildViewById(rootView, id);
      if (rvBatch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      // Stored as SmartRefreshLayout; if the view under srl_layout is another class, the
      // assignment throws ClassCastException rather than the missing-id error.
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when rv_batch, rv_list, srl_layout and title_bar were all found; the cast
      // requires the layout root to be a LinearLayout.
      return new ActivityBreedingPlanBinding((LinearLayout) rootView, rvBatch, rvList, srlLayout,
          titleBar);
    }
    // Example: if rv_list is missing, rv_batch is found first, then the second lookup breaks out
    // with id = R.id.rv_list, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
