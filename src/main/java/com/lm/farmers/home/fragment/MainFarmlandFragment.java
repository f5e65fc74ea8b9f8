/*
 * Drives the farmer home screen: a status bar that changes color on scroll, shortcut buttons,
 * summary counts, plot and knowledge lists, a warning marquee, live weather and a chain of
 * start-up pop-ups. Each time the fragment becomes visible it resets the status bar and asks the
 * presenter for page data. The public callbacks onGetPageData and onGetSignData take the home-page
 * and sign-in results. Page data triggers the alert dialog, and only after it, sign-in data, which
 * may open the red-pack dialog. Weather starts from values cached in AppModel; with location
 * permission, the located city feeds checkWeather, and the live result updates both the views and
 * that cache.
 */
package com.lm.farmers.home.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lm.component_base.base.mvp.fragment.XFragment;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.home.FarmFarmlandAdapter;
import com.lm.farmers.adapter.home.MainQuestionAdapter;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.bean.FarmHomeBean;
import com.lm.farmers.bean.mine.SignInBean;
import com.lm.farmers.bean.price.KnowledgeListBean;
import com.lm.farmers.databinding.FragmentMainFarmlandBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.dialog.HomeImgDialog;
import com.lm.farmers.dialog.PermissionDesDialog;
import com.lm.farmers.dialog.RedPackDialog;
import com.lm.farmers.dialog.WarningDialog;
import com.lm.farmers.dialog.bean.PermissionGroup;
import com.lm.farmers.dialog.interfaces.OnGrantedClickCallBack;
import com.lm.farmers.home.activity.AddPlantActivity;
import com.lm.farmers.home.activity.QuestionKnowledgeDetailActivity;
import com.lm.farmers.home.model.HomeModel;
import com.lm.farmers.home.presenter.MainFarmlandPresenter;
import com.lm.farmers.utils.AMapLocationUtil;
import com.lxj.xpopup.XPopup;

import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * Implements the weather listener itself so checkWeather can register this fragment to receive
 * results.
 */
public class MainFarmlandFragment extends XFragment<MainFarmlandPresenter, FragmentMainFarmlandBinding>
    implements WeatherSearch.OnWeatherSearchListener {

  private QBadgeView badgeView;
  /**
   * Last vertical scroll offset of the page; zero or less means the page is at the top, and
   * onXVisible uses it to pick the status bar color.
   */
  public int mScrollY = 0;
  private WeatherSearch mWeatherSearch;
  /**
   * Reused across searches while the city stays the same; replaced in checkWeather when the city
   * changes.
   */
  private WeatherSearchQuery mQuery;
  private FarmFarmlandAdapter farmlandAdapter;
  private MainQuestionAdapter questionAdapter;
  private AMapLocationUtil util;
  /**
   * Color last applied to the top bar, so the scroll listener only re-initialises the bar when the
   * page crosses the top edge.
   */
  private int curStatusColor = R.color.c_f4;

  /**
   * Filled from each page result and dialed from the phone dialog.
   */
  private String serviceTel;
  /**
   * Kept so onGetSignData can refuse to open a second red-pack dialog; cleared once sign-in
   * succeeds.
   */
  private RedPackDialog redDialog;

  public static MainFarmlandFragment newInstance() {
    Bundle args = new Bundle();
    MainFarmlandFragment fragment = new MainFarmlandFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public MainFarmlandPresenter newP() {
    return new MainFarmlandPresenter();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initView();
    initWeather();
    initAdapter();
  }

  @Override
  public void initImmersionBar() {
    // Builds the bar only once; later calls reuse the same instance.
    if (mImmersionBar == null) {
      mImmersionBar = ImmersionBar.with(this);
      mImmersionBar.statusBarColor(R.color.c_f4).statusBarDarkFont(true).init();
    }
  }

  @Override
  protected void onXVisible(boolean isLazyLoaded, boolean isFirstLoad) {
    super.onXVisible(isLazyLoaded, isFirstLoad);
    // Re-applies the bar every time the tab shows, choosing white or c_f4 from the saved scroll
    // offset so the bar matches where the page was left.
    mImmersionBar.statusBarColor(mScrollY <= 0 ? R.color.c_f4 : R.color.white)
        .statusBarView(binding.statusBarHolder)
        .statusBarDarkFont(true)
        .navigationBarColor(R.color.white)
        .init();
    // Reloads on every show, so counts, lists and pop-ups refresh each time the tab returns.
    getP().getData();
  }

  @Override
  protected void onXInvisible() {
    super.onXInvisible();
    // The marquee is restarted by startWithList in onGetPageData after the next reload.
    binding.mvWarning.stopFlipping();
  }

  private void initView() {
    // The badge sits at the top-start corner of the message button; its number comes from the
    // notice count in page data.
    badgeView = new QBadgeView(requireContext());
    badgeView
        .bindTarget(binding.flMessage)
        .setBadgeTextSize(10, true)
        .setBadgePadding(2, true)
        .setBadgeGravity(Gravity.TOP | Gravity.START)
        .setBadgeTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        .setBadgeBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.common_auxiliary_light_orange_color));
    binding.nsvView.setOnScrollChangeListener(
        (NestedScrollView.OnScrollChangeListener)
            (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
              try {
                this.mScrollY = scrollY;
                int defColor = R.color.c_f4;
                // Example: scrolling from 0 to 5 gives white, which differs from c_f4, so the bar
                // and llTemp are repainted; scrolling on from 5 to 40 gives white again and
                // nothing is redone.
                int curColor =
                    scrollY > 0 ? R.color.white : R.color.c_f4;
                if (curStatusColor != curColor) {
                  curStatusColor = curColor;
                  binding.llTemp.setBackgroundColor(
                      ContextCompat.getColor(requireContext(), curColor));
                  mImmersionBar
                      .statusBarColor(mScrollY > 0 ? R.color.white : defColor)
                      .statusBarView(binding.statusBarHolder)
                      .statusBarDarkFont(true)
                      .navigationBarColor(R.color.white)
                      .init();
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            });
    binding.flMessage.setOnClickListener(v -> NavigateUtils.goMessagePage(context));
    binding.rlService.setOnClickListener(v -> NavigateUtils.goTechnicalServicePage(context, ""));
    binding.llWarning.setOnClickListener(v -> NavigateUtils.goAbnormalWarningPage(context));
    binding.tvQuestionMore.setOnClickListener(v -> NavigateUtils.goQuestionAndKnowledgePage(context));
    binding.llProductSale.setOnClickListener(v -> NavigateUtils.goPreSalePage(context));
    binding.llTel.setOnClickListener(
        v -> {
          // The number is wrapped in a colored font tag for the dialog text; confirming dials
          // serviceTel.
          String content = "客服电话：" + "<font color='#39A5FF'>" + serviceTel + "</font>";
          new XPopup.Builder(requireContext())
              .asCustom(
                  new BaseModelDialog(
                      requireContext(), content, true, () -> PhoneUtils.dial(serviceTel)))
              .show();
        });
    binding.ivAdd.setOnClickListener(v -> AddPlantActivity.start(context));
    binding.llSend.setOnClickListener(v -> NavigateUtils.goFarmerOrderPage(context, 0));
  }

  private void initWeather() {
    // Shows the last cached weather first so the header is not blank while a fresh query runs.
    binding.tvTemp.setText(AppModel.getInstance().getTemp());
    binding.tvWeather.setText(AppModel.getInstance().getWeather());
    binding.tvWind.setText(AppModel.getInstance().getWind());
    // Location is only started when both fine and coarse location are granted; otherwise an
    // explanation dialog asks first.
    if (PermissionUtils.isGranted(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
      // 获取天气信息
      startLocation();
    } else {
      // 没有定位权限
      new XPopup.Builder(getContext())
          .asCustom(
              new PermissionDesDialog(
                  getActivity(),
                  "1.定位权限：获取您的位置信息，用于展示附近的天气、推荐助农知识！\n",
                  PermissionGroup.LOCATION,
                  new OnGrantedClickCallBack() {
                    @Override
                    public void granted() {
                      // 开始定位
                      startLocation();
                    }

                    @Override
                    public void refuse() {
                      // 拒绝授权
                      try {
                        // On refusal the last stored city is queried instead; an AMapException
                        // here is rethrown unchecked from the callback.
                        checkWeather(AppModel.getInstance().getCity());
                      } catch (AMapException e) {
                        throw new RuntimeException(e);
                      }
                    }
                  }))
          .show();
    }
  }

  private void initAdapter() {
    farmlandAdapter = new FarmFarmlandAdapter(new ArrayList<>());
    // Nested scrolling is off so the list scrolls with the outer NestedScrollView instead of on
    // its own.
    binding.rvFarmland.setNestedScrollingEnabled(false);
    binding.rvFarmland.setAdapter(farmlandAdapter);

    questionAdapter = new MainQuestionAdapter(new ArrayList<>());
    questionAdapter.setOnItemClickListener(
        (adapter, view, position) -> {
          // Items of this adapter are taken to be KnowledgeListBean; the id opens the detail page.
          KnowledgeListBean item = (KnowledgeListBean) adapter.getData().get(position);
          QuestionKnowledgeDetailActivity.start(context, item.getId());
        });
    binding.rvQuestion.setNestedScrollingEnabled(false);
    binding.rvQuestion.setAdapter(questionAdapter);
  }

  public void onGetPageData(FarmHomeBean bean) {
    // Only one pop-up path runs: alert status 1 or 2 opens a WarningDialog of that type, status 3
    // opens an image dialog when it has an image, and while MainActivity.isUpdate is true no alert
    // is shown. Every path ends in getSignData, straight away or from the dialog callback, so the
    // sign-in pop-up always follows the alert. Example: status 3 with an empty image calls
    // getSignData at once.
    serviceTel = bean.getService_tel();
    // 先弹异常预警，再弹签到
    if (!MainActivity.isUpdate
        && bean.getAlert() != null
        && "1".equals(bean.getAlert().getStatus())) {
      new XPopup.Builder(requireContext())
          .dismissOnBackPressed(false)
          .dismissOnTouchOutside(false)
          .asCustom(
              new WarningDialog(
                  requireContext(),
                  1,
                  bean.getAlert().getTitle(),
                  bean.getAlert().getDesc(),
                  bean.getAlert().getOther_data(),
                  () -> getP().getSignData()))
          .show();
    } else if (!MainActivity.isUpdate
        && bean.getAlert() != null
        && "2".equals(bean.getAlert().getStatus())) {
      new XPopup.Builder(requireContext())
          .dismissOnBackPressed(false)
          .dismissOnTouchOutside(false)
          .asCustom(
              new WarningDialog(
                  requireContext(),
                  2,
                  bean.getAlert().getTitle(),
                  bean.getAlert().getDesc(),
                  bean.getAlert().getOther_data(),
                  () -> getP().getSignData()))
          .show();
    } else if (!MainActivity.isUpdate
        && bean.getAlert() != null
        && "3".equals(bean.getAlert().getStatus())) {
      if (!TextUtils.isEmpty(bean.getAlert().getImg())) {
        new XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                new HomeImgDialog(
                    requireContext(),
                    bean.getAlert().getImg(),
                    () -> {
                      NavigateUtils.activityNavigate(
                          requireContext(),
                          bean.getAlert().getLink_type(),
                          bean.getAlert().getLink_url());
                    },
                    () -> getP().getSignData()))
            .show();
      } else {
        getP().getSignData();
      }
    } else {
      getP().getSignData();
    }
    // The literal 99+ is mapped to 100; any other value is parsed as an integer, so a non-numeric
    // count throws NumberFormatException.
    if ("99+".equals(bean.getNotice_num())) {
      badgeView.setBadgeNumber(100);
    } else {
      badgeView.setBadgeNumber(Integer.parseInt(bean.getNotice_num()));
    }
    // 顶部信息
    if (bean.getHeader_data() != null) {
      // Entries map by position to settle, delivery, warehousing and finished counts; when the
      // list is shorter, the remaining views keep their earlier text, while a null list resets all
      // four to dashes.
      List<FarmHomeBean.HeaderDataBean> headerData = bean.getHeader_data();
      if (!headerData.isEmpty()) {
        binding.tvToSettledNum.setText(headerData.get(0).getVal());
      }
      if (headerData.size() > 1) {
        binding.tvToDeliveryNum.setText(headerData.get(1).getVal());
      }
      if (headerData.size() > 2) {
        binding.tvWarehousingNum.setText(headerData.get(2).getVal());
      }
      if (headerData.size() > 3) {
        binding.tvFinishedNum.setText(headerData.get(3).getVal());
      }
    } else {
      binding.tvToSettledNum.setText("--");
      binding.tvToDeliveryNum.setText("--");
      binding.tvWarehousingNum.setText("--");
      binding.tvFinishedNum.setText("--");
    }
    // 地块信息
    farmlandAdapter.setNewData(bean.getFarm_list());

    binding.tvTips.setText(bean.getSkill_msg());
    // The service row is shown only when there is a tip message to put in it.
    binding.rlService.setVisibility(TextUtils.isEmpty(bean.getSkill_msg()) ? View.GONE : View.VISIBLE);

    // 异常预警
    if (CollectionUtils.isNotEmpty(bean.getWarning_list())) {
      // Only each warning's remark is shown in the marquee, and the row is hidden when there are
      // none.
      List<String> warningList = new ArrayList<>();
      for (FarmHomeBean.WarningListBean item : bean.getWarning_list()) {
        warningList.add(item.getRemark());
      }
      binding.mvWarning.startWithList(warningList);
      binding.llWarning.setVisibility(View.VISIBLE);
    } else {
      binding.llWarning.setVisibility(View.GONE);
    }

    // 知识
    questionAdapter.setNewData(bean.getKnowledge_list());
    binding.llKnowledge.setVisibility(CollectionUtils.isNotEmpty(bean.getKnowledge_list()) ? View.VISIBLE : View.GONE);
  }

  public void onGetSignData(SignInBean data) {
    // Skips when a red-pack dialog is already on screen, since page data and sign-in data are
    // requested on every show.
    if (redDialog != null && redDialog.isShown()) {
      return;
    }
    // A dialog opens only for sign-in status 0 and not during an update; its confirm action calls
    // signIn, and on success the dialog closes and the reference is released.
    if (!MainActivity.isUpdate && data != null && "0".equals(data.getStatus())) {
      redDialog =
          new RedPackDialog(
              requireContext(),
              data.getGive_red(),
              dialog -> {
                HomeModel.getInstance()
                    .signIn(
                        new SimpleCallBack<Object>() {
                          @Override
                          public void onSuccess(Object o) {
                            dialog.dismiss();
                            redDialog = null;
                          }
                        });
              });
      new XPopup.Builder(requireContext()).asCustom(redDialog).show();
    }
  }

  /** 开始定位 */
  private void startLocation() {
    // The location helper is made once and needs the host activity to be MainActivity; later calls
    // just restart locating.
    if (util == null) {
      util = new AMapLocationUtil((MainActivity) requireActivity());
      util.initLocation();
    }
    util.startLocation();
    // Failed locations are ignored, leaving the cached weather on screen; a success stores the
    // city in AppModel before querying.
    util.setOnCallBackListener(
        (latitude, longitude, aMapLocation, isSuccess, errorDes) -> {
          if (isSuccess && aMapLocation != null) {
            String city = aMapLocation.getCity();
            AppModel.getInstance().setCity(city);
            try {
              checkWeather(city);
            } catch (AMapException e) {
              e.printStackTrace();
            }
          }
        });
  }

  /**
   * 根据城市名查询天气
   *
   * @param city 城市名
   */
  private void checkWeather(String city) throws AMapException {
    // A new query is built only when the city differs from the current one; TextUtils.equals
    // treats two nulls as equal.
    if (mQuery == null || !TextUtils.equals(city, mQuery.getCity())) {
      mQuery = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);
    }
    // The search object is created once and keeps this fragment as its listener.
    if (mWeatherSearch == null) {
      mWeatherSearch = new WeatherSearch(requireContext());
      mWeatherSearch.setOnWeatherSearchListener(this);
    }
    mWeatherSearch.setQuery(mQuery);
    mWeatherSearch.searchWeatherAsyn(); // 异步搜索
  }

  @Override
  public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int i) {
    if (i == AMapException.CODE_AMAP_SUCCESS) {
      if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
        LocalWeatherLive weatherLive = weatherLiveResult.getLiveResult();
        // Example: temperature 25, direction 东, power 3 and humidity 60 give 25° and 东风3级/湿度60%,
        // where %% yields a literal percent sign.
        String temperature = String.format("%s°", weatherLive.getTemperature());
        String weather = weatherLive.getWeather();
        String windStr =
            String.format(
                "%s风%s级/湿度%s%%",
                weatherLive.getWindDirection(), weatherLive.getWindPower(), weatherLive.getHumidity());
        binding.tvTemp.setText(temperature);
        binding.tvWeather.setText(weather);
        binding.tvWind.setText(windStr);
        AppModel.getInstance().setTemp(temperature);
        AppModel.getInstance().setWeather(weather);
        AppModel.getInstance().setWind(windStr);
      }
    } else {
      // On failure only the temperature view is replaced; the weather and wind text and the cache
      // stay as they were.
      binding.tvTemp.setText("暂无天气数据");
    }
  }

  @Override
  public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {}

  @Override
  public void onDestroy() {
    // Stops the location client before the fragment is torn down, and only if it was ever created.
    if (util != null) {
      util.destroyLocation();
    }
    super.onDestroy();
  }
}
