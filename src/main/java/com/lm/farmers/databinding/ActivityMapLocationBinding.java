/*
 * Inflates or wraps activity_map_location, holding its LinearLayout root with an EditText, two
 * ImageViews, a MapView, two RecyclerViews, a CommonTitleBar and a TextView. inflate builds the
 * tree and passes it to bind. bind resolves the eight ids in alphabetical order of name and throws
 * a NullPointerException naming the first absent one. The binding only keeps references and does
 * nothing with the MapView beyond storing it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * Binds activity_map_location. Every view is required, so bind throws if the layout lacks one of their ids.
 */
public final class ActivityMapLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvKeyWord;

  @NonNull
  public final RecyclerView rvPeripherySearch;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCity;

  /**
   * Private, so instances come only from bind with all eight views non-null.
   */
  private ActivityMapLocationBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull ImageView ivLocation, @NonNull ImageView ivMark, @NonNull MapView mapView, @NonNull RecyclerView rvKeyWord, @NonNull RecyclerView rvPeripherySearch, @NonNull CommonTitleBar titleBar, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivLocation = ivLocation;
    this.ivMark = ivMark;
    this.mapView = mapView;
    this.rvKeyWord = rvKeyWord;
    this.rvPeripherySearch = rvPeripherySearch;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root instead of parent; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_map_location, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationBinding bind(@NonNull View rootView) {
    int id;
    // Example: with rv_key_word and tv_city both absent, lookups pass et_input through map_view
    // and stop at rv_key_word, the fifth of eight. The message names rv_key_word only.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_key_word;
      RecyclerView rvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyWord == null) {
        break missingId;
      }

      id = R.id.rv_periphery_search;
      RecyclerView rvPeripherySearch = ViewBindings.findChildViewById(rootView, id);
      if (rvPeripherySearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMapLocationBinding((LinearLayout) rootView, etInput, ivLocation, ivMark, mapView, rvKeyWord, rvPeripherySearch, titleBar, tvCity);
    }
    // getResourceName turns id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
