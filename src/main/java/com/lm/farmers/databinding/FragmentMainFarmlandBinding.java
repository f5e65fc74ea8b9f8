/*
 * Holds the 26 child views of the fragment_main_farmland layout under a LinearLayout root, among
 * them a NestedScrollView, two RecyclerViews, a MarqueeView, ten TextViews, six LinearLayouts and
 * three ImageViews. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and stops at the first one that is absent, throwing NullPointerException with that id's
 * resource name. When all are found, bind passes them positionally to the private constructor, and
 * callers afterwards read the public final fields and show getRoot.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Objects exist only through bind, so none of the fields below is ever null; the references are
 * final, but the views themselves stay mutable.
 */
public final class FragmentMainFarmlandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llKnowledge;

  @NonNull
  public final LinearLayout llProductSale;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final MarqueeView mvWarning;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RecyclerView rvFarmland;

  @NonNull
  public final RecyclerView rvQuestion;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final TextView tvFinishedNum;

  @NonNull
  public final TextView tvQuestionMore;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToDeliveryNum;

  @NonNull
  public final TextView tvToSettledNum;

  @NonNull
  public final TextView tvWarehousingNum;

  @NonNull
  public final TextView tvWarningMore;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  /**
   * Parameters are positional and many share a type, ten TextViews and six LinearLayouts among
   * them, so swapping two arguments in bind would still compile and bind the wrong view to a
   * field.
   */
  private FragmentMainFarmlandBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMessage, @NonNull ImageView ivAdd, @NonNull ImageView ivMessage,
      @NonNull ImageView ivTips, @NonNull LinearLayout llKnowledge,
      @NonNull LinearLayout llProductSale, @NonNull LinearLayout llSend, @NonNull LinearLayout llTel,
      @NonNull LinearLayout llTemp, @NonNull LinearLayout llWarning, @NonNull MarqueeView mvWarning,
      @NonNull NestedScrollView nsvView, @NonNull RelativeLayout rlService,
      @NonNull RecyclerView rvFarmland, @NonNull RecyclerView rvQuestion,
      @NonNull View statusBarHolder, @NonNull TextView tvFinishedNum,
      @NonNull TextView tvQuestionMore, @NonNull TextView tvTemp, @NonNull TextView tvTips,
      @NonNull TextView tvToDeliveryNum, @NonNull TextView tvToSettledNum,
      @NonNull TextView tvWarehousingNum, @NonNull TextView tvWarningMore,
      @NonNull TextView tvWeather, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.ivAdd = ivAdd;
    this.ivMessage = ivMessage;
    this.ivTips = ivTips;
    this.llKnowledge = llKnowledge;
    this.llProductSale = llProductSale;
    this.llSend = llSend;
    this.llTel = llTel;
    this.llTemp = llTemp;
    this.llWarning = llWarning;
    this.mvWarning = mvWarning;
    this.nsvView = nsvView;
    this.rlService = rlService;
    this.rvFarmland = rvFarmland;
    this.rvQuestion = rvQuestion;
    this.statusBarHolder = statusBarHolder;
    this.tvFinishedNum = tvFinishedNum;
    this.tvQuestionMore = tvQuestionMore;
    this.tvTemp = tvTemp;
    this.tvTips = tvTips;
    this.tvToDeliveryNum = tvToDeliveryNum;
    this.tvToSettledNum = tvToSettledNum;
    this.tvWarehousingNum = tvWarehousingNum;
    this.tvWarningMore = tvWarningMore;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
  }

  /**
   * Returns the LinearLayout root with all 26 children already resolved.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFarmlandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFarmlandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; attaching is done by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_farmland, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFarmlandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return and leaves id at the failed lookup, so only the first absent
    // view is named: with fl_message through iv_tips found and ll_knowledge absent, id is
    // R.id.ll_knowledge and the remaining 21 lookups never run.
    missingId: {
      id = R.id.fl_message;
      // findChildViewById is generic, so the declared type sets the cast; a view of the wrong
      // class under this id throws ClassCastException here instead of breaking out.
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_knowledge;
      LinearLayout llKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (llKnowledge == null) {
        break missingId;
      }

      id = R.id.ll_product_sale;
      LinearLayout llProductSale = ViewBindings.findChildViewById(rootView, id);
      if (llProductSale == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_tel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.mv_warning;
      // The same cast rule applies to the MarqueeView: a different class under mv_warning fails
      // with ClassCastException rather than the named-id message.
      MarqueeView mvWarning = ViewBindings.findChildViewById(rootView, id);
      if (mvWarning == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      // The search covers the descendants of rootView but not rootView itself, so this scroll view
      // must sit below the LinearLayout root.
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rv_farmland;
      // rv_farmland and rv_question share a type, so only the id keeps the two lists apart.
      RecyclerView rvFarmland = ViewBindings.findChildViewById(rootView, id);
      if (rvFarmland == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      // Because the type is View, this lookup can only fail on a missing id, never on a class
      // mismatch.
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      // If an id occurred twice in the layout, the first match found in the tree walk would be
      // bound.
      id = R.id.tvFinishedNum;
      TextView tvFinishedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedNum == null) {
        break missingId;
      }

      id = R.id.tv_question_more;
      TextView tvQuestionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMore == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvToDeliveryNum;
      TextView tvToDeliveryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToDeliveryNum == null) {
        break missingId;
      }

      id = R.id.tvToSettledNum;
      TextView tvToSettledNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToSettledNum == null) {
        break missingId;
      }

      id = R.id.tvWarehousingNum;
      TextView tvWarehousingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehousingNum == null) {
        break missingId;
      }

      id = R.id.tv_warning_more;
      TextView tvWarningMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMore == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // Once this last lookup succeeds, all 26 views are non-null and the constructor can run.
      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and the arguments must stay in
      // the constructor's parameter order.
      return new FragmentMainFarmlandBinding((LinearLayout) rootView, flMessage, ivAdd, ivMessage,
          ivTips, llKnowledge, llProductSale, llSend, llTel, llTemp, llWarning, mvWarning, nsvView,
          rlService, rvFarmland, rvQuestion, statusBarHolder, tvFinishedNum, tvQuestionMore, tvTemp,
          tvTips, tvToDeliveryNum, tvToSettledNum, tvWarehousingNum, tvWarningMore, tvWeather,
          tvWind);
    }
    // Converts the int id to its full package:type/entry name, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
