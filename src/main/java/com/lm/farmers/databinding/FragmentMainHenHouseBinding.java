/*
 * Holds typed references to the views of the fragment_main_hen_house layout: a calendar, a
 * marquee, image and progress views, two lists and many text views under one LinearLayout root.
 * inflate creates the layout and hands its root to bind, and bind can also be called on a root
 * that is already inflated. bind looks up every id in a fixed order and constructs the binding
 * only when all of them resolve; the first id that fails ends the search and its name goes into
 * the exception. The fields are final and public, so callers read views from them directly and
 * never need findViewById.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.lm.farmers.R;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Binds fragment_main_hen_house. Every view is required, so bind throws if the layout lacks one of their ids.
 */
public final class FragmentMainHenHouseBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts whatever root it receives to
   * LinearLayout, so a layout with another root element fails with ClassCastException, not with
   * the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * calendar_view is the first id bind checks, so when this view and any others are all absent,
   * calendar_view is the id named in the exception.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * ConstraintLayout from androidx; the element with id csl_plan must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout cslPlan;

  @NonNull
  public final ImageView ivAddBatch;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llChickenData;

  @NonNull
  public final LinearLayout llDataExample;

  @NonNull
  public final LinearLayout llEggs;

  @NonNull
  public final LinearLayout llKnowledge;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llWarning;

  /**
   * MarqueeView comes from a third-party library; bind needs the element with id mv_warning to be
   * this class or a subclass, otherwise the assignment fails with ClassCastException.
   */
  @NonNull
  public final MarqueeView mvWarning;

  /**
   * Fields, constructor parameters, assignments and lookups all follow the same order, sorted by
   * field name; adding a view means adding it to each of these in step.
   */
  @NonNull
  public final ProgressBar pbDeathRate;

  @NonNull
  public final ProgressBar pbEggLayingRate;

  @NonNull
  public final ProgressBar pbInventoryRate;

  /**
   * A RecyclerView reference only; this binding sets no adapter or layout manager on it, so that
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView rvBatch;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvBatchSelectDate;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvBreedAddress;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDeathRate;

  @NonNull
  public final TextView tvDie;

  @NonNull
  public final TextView tvEggLayingRate;

  @NonNull
  public final TextView tvEggs;

  @NonNull
  public final TextView tvFinishedNum;

  @NonNull
  public final TextView tvForaging;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvInventoryRate;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final TextView tvPlanTips;

  @NonNull
  public final TextView tvQuestionMore;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSaleMoney;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvToSettledNum;

  @NonNull
  public final TextView tvTodayPrice;

  @NonNull
  public final TextView tvTotalForaging;

  @NonNull
  public final TextView tvTotalOutput;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvWarehousingNum;

  /**
   * The last field in the order; its lookup is also the last one in bind, and only after it
   * succeeds is the binding built.
   */
  @NonNull
  public final TextView tvWater;

  /**
   * Takes the root and every view positionally; the call in bind must list them in exactly this
   * order, and because thirty parameters share the type TextView, the compiler cannot catch two of
   * them swapped.
   */
  private FragmentMainHenHouseBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView, @NonNull ConstraintLayout cslPlan, @NonNull ImageView ivAddBatch, @NonNull ImageView ivMessage, @NonNull LinearLayout llChickenData, @NonNull LinearLayout llDataExample, @NonNull LinearLayout llEggs, @NonNull LinearLayout llKnowledge, @NonNull LinearLayout llService, @NonNull LinearLayout llWarning, @NonNull MarqueeView mvWarning, @NonNull ProgressBar pbDeathRate, @NonNull ProgressBar pbEggLayingRate, @NonNull ProgressBar pbInventoryRate, @NonNull RecyclerView rvBatch, @NonNull RecyclerView rvQuestion, @NonNull TextView tvBatchSelectDate, @NonNull TextView tvBreed, @NonNull TextView tvBreedAddress, @NonNull TextView tvDay, @NonNull TextView tvDeathRate, @NonNull TextView tvDie, @NonNull TextView tvEggLayingRate, @NonNull TextView tvEggs, @NonNull TextView tvFinishedNum, @NonNull TextView tvForaging, @NonNull TextView tvHumidity, @NonNull TextView tvInventoryRate, @NonNull TextView tvMsgNum, @NonNull TextView tvNum, @NonNull TextView tvOutput, @NonNull TextView tvPlanTips, @NonNull TextView tvQuestionMore, @NonNull TextView tvReminder, @NonNull TextView tvSaleMoney, @NonNull TextView tvSend, @NonNull TextView tvStock, @NonNull TextView tvTemp, @NonNull TextView tvToSettledNum, @NonNull TextView tvTodayPrice, @NonNull TextView tvTotalForaging, @NonNull TextView tvTotalOutput, @NonNull TextView tvType, @NonNull TextView tvVoice, @NonNull TextView tvWarehousingNum, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cslPlan = cslPlan;
    this.ivAddBatch = ivAddBatch;
    this.ivMessage = ivMessage;
    this.llChickenData = llChickenData;
    this.llDataExample = llDataExample;
    this.llEggs = llEggs;
    this.llKnowledge = llKnowledge;
    this.llService = llService;
    this.llWarning = llWarning;
    this.mvWarning = mvWarning;
    this.pbDeathRate = pbDeathRate;
    this.pbEggLayingRate = pbEggLayingRate;
    this.pbInventoryRate = pbInventoryRate;
    this.rvBatch = rvBatch;
    this.rvQuestion = rvQuestion;
    this.tvBatchSelectDate = tvBatchSelectDate;
    this.tvBreed = tvBreed;
    this.tvBreedAddress = tvBreedAddress;
    this.tvDay = tvDay;
    this.tvDeathRate = tvDeathRate;
    this.tvDie = tvDie;
    this.tvEggLayingRate = tvEggLayingRate;
    this.tvEggs = tvEggs;
    this.tvFinishedNum = tvFinishedNum;
    this.tvForaging = tvForaging;
    this.tvHumidity = tvHumidity;
    this.tvInventoryRate = tvInventoryRate;
    this.tvMsgNum = tvMsgNum;
    this.tvNum = tvNum;
    this.tvOutput = tvOutput;
    this.tvPlanTips = tvPlanTips;
    this.tvQuestionMore = tvQuestionMore;
    this.tvReminder = tvReminder;
    this.tvSaleMoney = tvSaleMoney;
    this.tvSend = tvSend;
    this.tvStock = tvStock;
    this.tvTemp = tvTemp;
    this.tvToSettledNum = tvToSettledNum;
    this.tvTodayPrice = tvTodayPrice;
    this.tvTotalForaging = tvTotalForaging;
    this.tvTotalOutput = tvTotalOutput;
    this.tvType = tvType;
    this.tvVoice = tvVoice;
    this.tvWarehousingNum = tvWarehousingNum;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The view to hand to the host; every field view sits somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentMainHenHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_* attributes of the root element have no parent LayoutParams
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHenHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the value returned is the
    // layout's own root and not the parent; a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_main_hen_house, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHenHouseBinding bind(@NonNull View rootView) {
    // Keeps the id currently being checked; after a break it identifies the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; falling through to
    // the return inside means all lookups succeeded.
    missingId: {
      id = R.id.calendar_view;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and returns null when nothing carries the id.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.csl_plan;
      ConstraintLayout cslPlan = ViewBindings.findChildViewById(rootView, id);
      if (cslPlan == null) {
        break missingId;
      }

      id = R.id.iv_add_batch;
      ImageView ivAddBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBatch == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_chicken_data;
      LinearLayout llChickenData = ViewBindings.findChildViewById(rootView, id);
      if (llChickenData == null) {
        break missingId;
      }

      id = R.id.ll_data_example;
      LinearLayout llDataExample = ViewBindings.findChildViewById(rootView, id);
      if (llDataExample == null) {
        break missingId;
      }

      id = R.id.ll_eggs;
      LinearLayout llEggs = ViewBindings.findChildViewById(rootView, id);
      if (llEggs == null) {
        break missingId;
      }

      id = R.id.ll_knowledge;
      LinearLayout llKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (llKnowledge == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.mv_warning;
      // The generic lookup returns whatever view carries the id; the implicit cast to MarqueeView
      // on this assignment is where an element of the wrong class would fail.
      MarqueeView mvWarning = ViewBindings.findChildViewById(rootView, id);
      if (mvWarning == null) {
        break missingId;
      }

      id = R.id.pb_death_rate;
      ProgressBar pbDeathRate = ViewBindings.findChildViewById(rootView, id);
      if (pbDeathRate == null) {
        break missingId;
      }

      id = R.id.pb_egg_laying_rate;
      ProgressBar pbEggLayingRate = ViewBindings.findChildViewById(rootView, id);
      if (pbEggLayingRate == null) {
        break missingId;
      }

      id = R.id.pb_inventory_rate;
      ProgressBar pbInventoryRate = ViewBindings.findChildViewById(rootView, id);
      if (pbInventoryRate == null) {
        break missingId;
      }

      id = R.id.rv_batch;
      RecyclerView rvBatch = ViewBindings.findChildViewById(rootView, id);
      if (rvBatch == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      // From here on, the remaining lookups are all TextViews, taken in name order; a missing one
      // is reported only if every earlier id was found.
      id = R.id.tv_batch_select_date;
      TextView tvBatchSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_breed;
      TextView tvBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tv_breed_address;
      TextView tvBreedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBreedAddress == null) {
        break missingId;
      }

      id = R.id.tv_day;
      // Example of the order: if tv_day and tv_water are both missing, the exception names tv_day,
      // because its check comes first and the break skips the rest.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_death_rate;
      TextView tvDeathRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeathRate == null) {
        break missingId;
      }

      id = R.id.tv_die;
      TextView tvDie = ViewBindings.findChildViewById(rootView, id);
      if (tvDie == null) {
        break missingId;
      }

      id = R.id.tv_egg_laying_rate;
      TextView tvEggLayingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvEggLayingRate == null) {
        break missingId;
      }

      id = R.id.tv_eggs;
      TextView tvEggs = ViewBindings.findChildViewById(rootView, id);
      if (tvEggs == null) {
        break missingId;
      }

      id = R.id.tv_finished_num;
      TextView tvFinishedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedNum == null) {
        break missingId;
      }

      id = R.id.tv_foraging;
      TextView tvForaging = ViewBindings.findChildViewById(rootView, id);
      if (tvForaging == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_inventory_rate;
      TextView tvInventoryRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryRate == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_output;
      TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tv_plan_tips;
      TextView tvPlanTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTips == null) {
        break missingId;
      }

      id = R.id.tv_question_more;
      TextView tvQuestionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMore == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_sale_money;
      TextView tvSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMoney == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_to_settled_num;
      TextView tvToSettledNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToSettledNum == null) {
        break missingId;
      }

      id = R.id.tv_today_price;
      TextView tvTodayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_foraging;
      TextView tvTotalForaging = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalForaging == null) {
        break missingId;
      }

      id = R.id.tv_total_output;
      TextView tvTotalOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutput == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tv_warehousing_num;
      TextView tvWarehousingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehousingNum == null) {
        break missingId;
      }

      id = R.id.tv_water;
      // The final lookup; an absent tv_water is reported only when all the other ids were present.
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // All views are known to be non-null here, which is what the @NonNull fields promise to
      // callers.
      return new FragmentMainHenHouseBinding((LinearLayout) rootView, calendarView, cslPlan, ivAddBatch, ivMessage, llChickenData, llDataExample, llEggs, llKnowledge, llService, llWarning, mvWarning, pbDeathRate, pbEggLayingRate, pbInventoryRate, rvBatch, rvQuestion, tvBatchSelectDate, tvBreed, tvBreedAddress, tvDay, tvDeathRate, tvDie, tvEggLayingRate, tvEggs, tvFinishedNum, tvForaging, tvHumidity, tvInventoryRate, tvMsgNum, tvNum, tvOutput, tvPlanTips, tvQuestionMore, tvReminder, tvSaleMoney, tvSend, tvStock, tvTemp, tvToSettledNum, tvTodayPrice, tvTotalForaging, tvTotalOutput, tvType, tvVoice, tvWarehousingNum, tvWater);
    }
    // getResourceName turns the failing id into its full "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to handle a
    // mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
