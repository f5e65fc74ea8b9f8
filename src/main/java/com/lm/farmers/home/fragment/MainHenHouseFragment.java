/*
 * Drives the laying-hen home page: each time the fragment becomes visible the presenter reloads
 * page data, and onGetPageData fills the header, alert popups, batch list, warnings and knowledge
 * list. Tapping a batch or a calendar day asks the presenter for that batch and day, and the reply
 * comes back through onGetBatchData into showBatchInfo. The fields selectBatchId, startBatchDay,
 * endBatchDay and selectBatchDay carry the current batch between these callbacks. isSelectCalendar
 * tells showBatchInfo whether the request came from a calendar tap, in which case the calendar
 * range is left alone.
 */
package com.lm.farmers.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lm.component_base.base.mvp.fragment.XFragment;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.home.HenHBatchAdapter;
import com.lm.farmers.adapter.home.MainQuestionAdapter;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.bean.BreedDataBean;
import com.lm.farmers.bean.BreedListBean;
import com.lm.farmers.bean.ChickenHomeBean;
import com.lm.farmers.bean.event.MainPageChangeEvent;
import com.lm.farmers.bean.mine.ReferenceDataBean;
import com.lm.farmers.bean.mine.SignInBean;
import com.lm.farmers.bean.price.KnowledgeListBean;
import com.lm.farmers.databinding.FragmentMainHenHouseBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.dialog.DataExampleDialog;
import com.lm.farmers.dialog.HomeImgDialog;
import com.lm.farmers.dialog.RedPackDialog;
import com.lm.farmers.dialog.WarningDialog;
import com.lm.farmers.home.activity.QuestionKnowledgeDetailActivity;
import com.lm.farmers.home.model.HomeModel;
import com.lm.farmers.home.presenter.MainHenHousePresenter;
import com.lm.farmers.utils.BigDecimalUtils;
import com.lm.farmers.weight.CenterLayoutManager;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lxj.xpopup.XPopup;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 首页蛋鸡
 */
public class MainHenHouseFragment extends XFragment<MainHenHousePresenter, FragmentMainHenHouseBinding> implements OnDateSelectedListener {
    /**
     * Holds the batch rows; the click handler keeps exactly one row flagged "1" and all others
     * "0".
     */
    private HenHBatchAdapter batchAdapter;
    private MainQuestionAdapter questionAdapter;
    private RedPackDialog redDialog;
    /**
     * Day strings in year-month-day form with dashes; showBatchInfo splits the start and end
     * values on "-" and parses three parts, so until a batch is chosen that parse fails and the
     * catch there stops the rest of the rendering.
     */
    private String selectBatchId = "";
    private String selectBatchDay = "";
    private String startBatchDay = "";
    private String endBatchDay = "";
    /**
     * Filled from page data; until the first load the service dialog shows and dials an empty
     * number.
     */
    private String serviceTel = "";
    /**
     * Set by a calendar tap so the next showBatchInfo keeps the calendar range; cleared by a batch
     * tap and at the end of a successful showBatchInfo.
     */
    private boolean isSelectCalendar = false;

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static MainHenHouseFragment newInstance() {
        Bundle args = new Bundle();
        MainHenHouseFragment fragment = new MainHenHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MainHenHousePresenter newP() {
        return new MainHenHousePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        initAdapter();
    }

    /**
     * Page data is requested every time this callback runs, not only on first display, so the
     * popups in onGetPageData can be triggered again.
     */
    @Override
    protected void onXVisible(boolean isVisibleToUser, boolean isFirstVisible) {
        super.onXVisible(isVisibleToUser, isFirstVisible);
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        getP().getData();
    }

    @Override
    protected void onXInvisible() {
        super.onXInvisible();
        // Flipping resumes only when onGetPageData calls startWithList again after the next
        // reload.
        binding.mvWarning.stopFlipping();
    }

    private void initViews() {
        binding.ivMessage.setOnClickListener(v -> NavigateUtils.goMessagePage(context));
        binding.ivAddBatch.setOnClickListener(v -> NavigateUtils.goAddBatchPage(context));
        binding.tvTodayPrice.setOnClickListener(v -> EventBus.getDefault().post(new MainPageChangeEvent("quotation")));
        binding.llDataExample.setOnClickListener(v -> {
            // The spinner is dismissed in onGetDataExampleInfo once the example data arrives.
            LoadingPopHelper.getInstance().showLoading(requireContext());
            getP().getDataExample();
        });
        binding.llEggs.setOnClickListener(v -> NavigateUtils.goTaoJiSellEggsPage(context));
        binding.cslPlan.setOnClickListener(v -> NavigateUtils.goTechnicalServicePage(getContext(), ""));
        binding.tvQuestionMore.setOnClickListener(v -> NavigateUtils.goQuestionAndKnowledgePage(context));
        binding.llWarning.setOnClickListener(v -> NavigateUtils.goAbnormalWarningPage(context));
        binding.llService.setOnClickListener(v -> {
            // The number is wrapped in a font tag so the dialog can color it; confirming the
            // dialog dials the same stored number.
            String message = "客服电话：<font color='#39A5FF'>" + serviceTel + "</font>";
            new XPopup.Builder(requireContext())
                    .asCustom(new BaseModelDialog(requireContext(), message, true, () ->
                            PhoneUtils.dial(serviceTel)))
                    .show();
        });
        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Shows the month before the year, e.g. month 3 gives "3月 " followed by the year.
                binding.tvBatchSelectDate.setText(String.format("%d月 %d", month, year));
            }
        });
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only user taps send a request; selections not made by a tap are ignored.
                if (isClick) {
                    isSelectCalendar = true;
                    // Month and day are zero-padded to two digits, e.g. month 3, day 7 becomes the
                    // year followed by "-03-07", the same dashed form showBatchInfo splits.
                    selectBatchDay = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? ("0" + calendar.getMonth()) : calendar.getMonth()) + "-" + (calendar.getDay() < 10 ? ("0" + calendar.getDay()) : calendar.getDay());
                    // The reply reaches onGetBatchData, which dismisses this spinner before
                    // rendering.
                    getP().getBatchData(selectBatchId, selectBatchDay);
                    LoadingPopHelper.getInstance().showLoading(requireContext());
                }
            }
        });
    }

    private void initAdapter() {
        // Kept in a local so the click handler below can smooth-scroll the tapped batch with it.
        CenterLayoutManager batchManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvBatch.setLayoutManager(batchManager);
        batchAdapter = new HenHBatchAdapter(new ArrayList<>());
        // Marks the tapped row and copies its id and date bounds; the requested day defaults to
        // the batch's end time.
        batchAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<BreedListBean> list = batchAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setIsSelect("1");
                    selectBatchId = list.get(i).getId();
                    startBatchDay = list.get(i).getStart_time();
                    endBatchDay = list.get(i).getEnd_time();
                    selectBatchDay = list.get(i).getEnd_time();
                } else {
                    list.get(i).setIsSelect("0");
                }
            }
            batchManager.smoothScrollToPosition(binding.rvBatch, new RecyclerView.State(), position);
            // Cleared so the reply resets the calendar range and position to the newly chosen
            // batch.
            isSelectCalendar = false;
            // Every row is rebound because the previously selected row also changed its flag.
            batchAdapter.notifyItemRangeChanged(0, list.size());
            getP().getBatchData(selectBatchId, selectBatchDay);
        });
        binding.rvBatch.setAdapter(batchAdapter);
        questionAdapter = new MainQuestionAdapter(new ArrayList<>());
        binding.rvQuestion.setNestedScrollingEnabled(false);
        binding.rvQuestion.setAdapter(questionAdapter);
        binding.rvQuestion.addItemDecoration(new LinearSpaceDecoration(context, 20, 10));
        questionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter exposes its data untyped, so it is cast to read the tapped item's id.
            KnowledgeListBean bean = ((List<KnowledgeListBean>) adapter.getData()).get(position);
            QuestionKnowledgeDetailActivity.start(context, bean.getId());
        });
    }

    /**
     * Called by the presenter with the whole home-page payload.
     */
    public void onGetPageData(ChickenHomeBean bean) {
        serviceTel = bean.getService_tel();
        // Status "1" or "2" opens a warning dialog of that type, and "3" opens an image dialog
        // only when an image is present. Closing any of these dialogs requests sign-in data, so
        // the red-pack dialog follows the alert. With status "3" and no image nothing is shown and
        // sign-in data is not requested. With no alert, another status, or the update flag set,
        // sign-in data is requested at once.
        if (!MainActivity.isUpdate && bean.getAlert() != null && "1".equals(bean.getAlert().getStatus())) {
            new XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(new WarningDialog(requireContext(), 1, bean.getAlert().getTitle(), bean.getAlert().getDesc(), bean.getAlert().getOther_data(), () ->
                            getP().getSignData()))
                    .show();
        } else if (!MainActivity.isUpdate && bean.getAlert() != null && "2".equals(bean.getAlert().getStatus())) {
            new XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(new WarningDialog(requireContext(), 2, bean.getAlert().getTitle(), bean.getAlert().getDesc(), bean.getAlert().getOther_data(), () ->
                            getP().getSignData()))
                    .show();
        } else if (!MainActivity.isUpdate && bean.getAlert() != null && "3".equals(bean.getAlert().getStatus())) {
            if (!TextUtils.isEmpty(bean.getAlert().getImg())) {
                new XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(new HomeImgDialog(requireContext(), bean.getAlert().getImg(), () ->
                                NavigateUtils.activityNavigate(requireContext(), bean.getAlert().getLink_type(), bean.getAlert().getLink_url()), () ->
                                getP().getSignData()))
                        .show();
            }
        } else {
            getP().getSignData();
        }
        binding.tvBreed.setText(bean.getCompany_name());
        binding.tvBreedAddress.setText(bean.getAddress());

        //消息数量
        if (BigDecimalUtils.isNumber(bean.getNotice_num()) && BigDecimalUtils.big(bean.getNotice_num(), "0")) {
            binding.tvMsgNum.setVisibility(View.VISIBLE);
            binding.tvMsgNum.setText(bean.getNotice_num());
        } else {
            binding.tvMsgNum.setVisibility(View.GONE);
        }

        //总览数据
        if (bean.getHeader_data() != null) {
            // Values are read by fixed position, 0 to 2; a shorter list leaves the remaining
            // counters with their previous text.
            List<ChickenHomeBean.HeaderDataBean> headerDataList = bean.getHeader_data();
            if (!headerDataList.isEmpty()) {
                binding.tvToSettledNum.setText(headerDataList.get(0).getVal());
            }
            if (headerDataList.size() > 1) {
                binding.tvWarehousingNum.setText(headerDataList.get(1).getVal());
            }
            if (headerDataList.size() > 2) {
                binding.tvFinishedNum.setText(headerDataList.get(2).getVal());
            }
        }

        //下次拉鸡蛋时间
        String nextPull = bean.getNext_pull();
        // The text below is still set when hidden; an empty value only hides the view.
        binding.tvReminder.setVisibility(TextUtils.isEmpty(nextPull) ? View.GONE : View.VISIBLE);
        String pullInfo = "下次司机拉鸡蛋时间：<font color='#FFA500'>" + nextPull + "</font>";
        // htmlDecode turns the font markup into styled text so the time is colored.
        binding.tvReminder.setText(EncodeUtils.htmlDecode(pullInfo));

        //批次数据
        if (CollectionUtils.isNotEmpty(bean.getBreed_list())) {
            binding.llChickenData.setVisibility(View.VISIBLE);
            List<BreedListBean> list = bean.getBreed_list();
            // Takes the first row flagged as selected; if none is flagged, the batch fields keep
            // their previous values.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsSelect()) {
                    selectBatchId = list.get(i).getId();
                    startBatchDay = list.get(i).getStart_time();
                    endBatchDay = list.get(i).getEnd_time();
                    selectBatchDay = list.get(i).getEnd_time();
                    break;
                }
            }
            batchAdapter.setNewData(bean.getBreed_list());
            // Rendered directly with no spinner, using the current isSelectCalendar value to
            // decide whether the calendar range is reset.
            showBatchInfo(bean.getBreed_data());
        } else {
            binding.llChickenData.setVisibility(View.GONE);
        }

        //技术服务提示
        binding.tvPlanTips.setText(bean.getSkill_msg());
        binding.cslPlan.setVisibility(TextUtils.isEmpty(bean.getSkill_msg()) ? View.GONE : View.VISIBLE);

        //鸡群告警
        if (CollectionUtils.isNotEmpty(bean.getWarning_list())) {
            binding.llWarning.setVisibility(View.VISIBLE);
            List<String> dataList = new ArrayList<>();
            for (ChickenHomeBean.WarningListBean item : bean.getWarning_list()) {
                dataList.add(item.getRemark());
            }
            // Each warning's remark becomes one flipping line, replacing the earlier list.
            binding.mvWarning.startWithList(dataList);
        } else {
            binding.llWarning.setVisibility(View.GONE);
        }

        //问答知识
        questionAdapter.setNewData(bean.getKnowledge_list());
        binding.llKnowledge.setVisibility(CollectionUtils.isNotEmpty(bean.getKnowledge_list()) ? View.VISIBLE : View.GONE);
    }

    public void onGetSignData(SignInBean bean) {
        // Prevents a second red-pack dialog stacking while one is open, since page reloads can
        // request sign-in data again.
        if (redDialog != null && redDialog.isShown()) {
            return;
        }
        if (!MainActivity.isUpdate && bean != null && "0".equals(bean.getStatus())) {
            // Status "0" offers the red pack; the sign-in call runs on tap, and only on success is
            // the dialog closed and the reference cleared, so a failed call leaves it open.
            redDialog = new RedPackDialog(requireContext(), bean.getGive_red(), dialog -> HomeModel.getInstance().signIn(new SimpleCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    dialog.dismiss();
                    redDialog = null;
                }
            }));
            new XPopup.Builder(requireContext())
                    .asCustom(redDialog)
                    .show();
        }
    }

    public void onGetBatchData(BreedDataBean bean) {
        // Rendering waits for the spinner's dismiss callback, so fields update after the loading
        // popup is gone.
        LoadingPopHelper.getInstance().loadingDismiss(true, () -> showBatchInfo(bean));
    }

    /**
     * Everything runs inside one try block: a failed parse, a null value or a bad color stops
     * rendering at that point, leaves later fields with old values and skips the reset of
     * isSelectCalendar.
     */
    private void showBatchInfo(BreedDataBean bean) {
        try {
            //核心数据
            binding.tvSaleMoney.setText(String.format("￥ %s", bean.getMoney_sale()));
            binding.tvDay.setText(String.format("%s天", bean.getDay_age()));
            binding.tvType.setText(bean.getEgg_type());
            binding.tvType.setVisibility(TextUtils.isEmpty(bean.getEgg_type()) ? View.GONE : View.VISIBLE);
            binding.tvNum.setText(String.format("%s只", bean.getChicken_num()));
            binding.tvOutput.setText(String.format("%s枚", bean.getEgg_num_day()));
            binding.tvTotalOutput.setText(String.format("%s枚", bean.getEgg_num_all()));
            binding.tvStock.setText(String.format("%s枚", bean.getEgg_num_now()));
            binding.tvSend.setText(String.format("%s枚", bean.getEgg_num_to_send()));
            // A dashed year-month-day string yields three parts: year, month and day.
            String[] start = startBatchDay.split("-");
            String[] end = endBatchDay.split("-");
            if (!isSelectCalendar) {
                // Limits selectable days to the batch's start through end time and moves to the
                // end day, which is the day requested after a batch tap.
                binding.calendarView.setRange(Integer.parseInt(start[0]), Integer.parseInt(start[1]), Integer.parseInt(start[2]), Integer.parseInt(end[0]), Integer.parseInt(end[1]), Integer.parseInt(end[2]));
                binding.calendarView.scrollToCalendar(Integer.parseInt(end[0]), Integer.parseInt(end[1]), Integer.parseInt(end[2]));
            }
            //进度数据
            binding.tvEggLayingRate.setText(bean.getEgg_rate());
            binding.tvDeathRate.setText(bean.getDeath_rate());
            binding.tvInventoryRate.setText(bean.getLive_rate());
            // The percent sign is stripped and the value rounded to zero decimals so parseInt
            // receives a whole number.
            binding.pbEggLayingRate.setProgress(Integer.parseInt(BigDecimalUtils.round(bean.getEgg_rate().replace("%", ""), 0)));
            binding.pbDeathRate.setProgress(Integer.parseInt(BigDecimalUtils.round(bean.getDeath_rate().replace("%", ""), 0)));
            binding.pbInventoryRate.setProgress(Integer.parseInt(BigDecimalUtils.round(bean.getLive_rate().replace("%", ""), 0)));
            //详细数据
            binding.tvTemp.setText(bean.getTemp());
            // Color.parseColor throws IllegalArgumentException on an unrecognized string, which
            // ends rendering through the catch below.
            binding.tvTemp.setTextColor(Color.parseColor(bean.getTemp_color()));
            binding.tvHumidity.setText(bean.getHumidity());
            binding.tvHumidity.setTextColor(Color.parseColor(bean.getHumidity_color()));
            binding.tvVoice.setText(bean.getVoice());
            binding.tvVoice.setTextColor(Color.parseColor(bean.getVoice_color()));
            binding.tvTotalForaging.setText(bean.getEat_all());
            binding.tvTotalForaging.setTextColor(Color.parseColor(bean.getEat_all_color()));
            binding.tvForaging.setText(bean.getEat_one());
            binding.tvForaging.setTextColor(Color.parseColor(bean.getEat_one_color()));
            binding.tvWater.setText(bean.getDrink());
            binding.tvWater.setTextColor(Color.parseColor(bean.getDrink_color()));
            binding.tvEggs.setText(bean.getEgg_num());
            binding.tvEggs.setTextColor(Color.parseColor(bean.getEgg_num_color()));
            binding.tvDie.setText(bean.getDeath_num());
            binding.tvDie.setTextColor(Color.parseColor(bean.getDeath_num_color()));
            // Reset only here, after all fields rendered, so the next batch reply resets the
            // calendar again.
            isSelectCalendar = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onGetDataExampleInfo(ReferenceDataBean bean) {
        // Dismisses the spinner shown by the data-example click, then opens the dialog with the
        // reply.
        LoadingPopHelper.getInstance().loadingDismiss(true, () ->
                new XPopup.Builder(requireContext())
                        .asCustom(new DataExampleDialog(requireContext(), bean))
                        .show());
    }

    /**
     * Required by the implemented listener interface; no selection handling is done here.
     */
    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {

    }
}
