/*
 * Shows futures quotations for one chosen date as a horizontal list of goods plus a candlestick
 * chart for the selected good. Becoming visible, pull-to-refresh and picking a date each ask the
 * presenter for the list with selectDate. onGetQuotationInfo fills the list, selects its first
 * good and requests that good's chart, which arrives in onGetChartData and is built by
 * setChartData. Tapping another good requests its chart for the same date. Tapping a candle swaps
 * in an x-axis renderer that draws that candle's label in a different colour.
 */
package com.lm.farmers.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lm.component_base.base.mvp.fragment.XFragment;
import com.lm.farmers.R;
import com.lm.farmers.adapter.quotation.MainQuotationFuturesDataAdapter;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.bean.price.QuotationChartBean;
import com.lm.farmers.databinding.FragmentMainQuotationFuturesChildBinding;
import com.lm.farmers.dialog.DateDialog;
import com.lm.farmers.home.presenter.MainQuotationFuturesChildPresenter;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lm.farmers.weight.chart.MainCandleStickChartRenderer;
import com.lm.farmers.weight.chart.QuotationMarker;
import com.lm.farmers.weight.chart.SelectedTextColorXAxisRenderer;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class MainQuotationFuturesChildFragment extends XFragment<MainQuotationFuturesChildPresenter, FragmentMainQuotationFuturesChildBinding> {

    /**
     * Created in initRv; onGetQuotationInfo uses it, so presenter results must not arrive before
     * initData has run.
     */
    private MainQuotationFuturesDataAdapter futuresDataAdapter;
    /**
     * X index of the highlighted candle, or -1 when none; it is passed to each new x-axis
     * renderer.
     */
    private int selectedChartIndex = -1;

    /**
     * Date sent with every list and chart request; initView sets it to one day before the current
     * date in yyyy-MM-dd form.
     */
    private String selectDate;
    /**
     * Id of the good whose chart was last requested; it changes on a list tap or when a new list
     * arrives non-empty.
     */
    private String selectGoodId;

    public static MainQuotationFuturesChildFragment newInstance() {
        Bundle args = new Bundle();
        MainQuotationFuturesChildFragment fragment = new MainQuotationFuturesChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MainQuotationFuturesChildPresenter newP() {
        return new MainQuotationFuturesChildPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        initCandleStickChart();
        initRv();
    }

    @Override
    protected void onXVisible(boolean isVisible, boolean isInit) {
        super.onXVisible(isVisible, isInit);
        // Reloads the list, and with it the chart, each time the page becomes visible, not only
        // the first time.
        if (isVisible) {
            getP().getMainQuotation(selectDate);
        }
    }

    private void initView() {
        // The refresh indicator is stopped in onGetQuotationInfo or onGetQuotationInfoError, so
        // the presenter must call one of them.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getP().getMainQuotation(selectDate);
        });
        selectDate = TimeUtils.date2String(getNextDay(new Date(), -1), "yyyy-MM-dd");
        binding.tvCurrentDate.setText("(" + selectDate + ")");
        binding.tvSelectDate.setOnClickListener(view -> {
            // The dialog allows dates from a fixed earliest day up to now. The lambda parameter
            // shadows the field, which is why the callback assigns through this.
            new XPopup.Builder(context)
                    .asCustom(new DateDialog(context, "选择日期", DateDialog.str2Calendar("2024-7-22"), Calendar.getInstance(), selectDate -> {
                        this.selectDate = selectDate;
                        binding.tvCurrentDate.setText("(" + this.selectDate + ")");
                        getP().getMainQuotation(this.selectDate);
                    }, null))
                    .show();
        });
    }

    private void initRv() {
        binding.rvFuturesData.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvFuturesData.addItemDecoration(new LinearSpaceDecoration(context, 20f, 16f, LinearSpaceDecoration.Orientation.HORIZONTAL));
        futuresDataAdapter = new MainQuotationFuturesDataAdapter(new ArrayList<>());
        // Sets the selected flag on exactly one item and redraws the whole list, then requests the
        // tapped good's chart for the current date.
        futuresDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<QuotationBean> data = futuresDataAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(i == position);
            }
            futuresDataAdapter.notifyDataSetChanged();
            binding.rvFuturesData.smoothScrollToPosition(position);
            selectGoodId = data.get(position).getId();
            getP().getChartData(selectGoodId, "", selectDate);
        });
        binding.rvFuturesData.setAdapter(futuresDataAdapter);
    }

    private void initCandleStickChart() {
        CandleStickChart candleStickChart = getBinding().candleStickChart;

        // Touch stays enabled so candles can be highlighted, while drag, scaling and pinch zoom
        // are turned off, which keeps the chart fixed.
        candleStickChart.setExtraBottomOffset(3f);

        candleStickChart.setBackgroundColor(Color.TRANSPARENT);

        candleStickChart.getDescription().setEnabled(false);

        candleStickChart.setTouchEnabled(true);

        candleStickChart.setDrawGridBackground(false);
        candleStickChart.setDragEnabled(false);
        candleStickChart.setScaleEnabled(false);
        candleStickChart.setPinchZoom(false);

        candleStickChart.getLegend().setEnabled(false);

        // An empty description replaces the default one, which is also disabled above.
        Description description = new Description();
        description.setText("");
        candleStickChart.setDescription(description);

        // Popup shown over a highlighted candle.
        QuotationMarker quotationMarker = new QuotationMarker(context, R.layout.layout_quotaiton_marker);
        quotationMarker.setChartView(candleStickChart);
        candleStickChart.setMarker(quotationMarker);

        XAxis xAxis = candleStickChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#D4D8E2"));
        xAxis.setTextSize(12f);

        YAxis leftAxis = candleStickChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#D4D8E2"));
        leftAxis.setGridColor(Color.parseColor("#D4D8E2"));
        // Left-axis grid lines are drawn dashed, 20 px on and 20 px off, starting 10 px into the
        // pattern.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{20f, 20f}, 10f));

        YAxis rightAxis = candleStickChart.getAxisRight();
        rightAxis.setEnabled(false);

        candleStickChart.setRenderer(new MainCandleStickChartRenderer(candleStickChart, candleStickChart.getAnimator(), candleStickChart.getViewPortHandler()));

        // Each change of selection builds a new x-axis renderer that holds the selected index, so
        // the chosen label draws black and the rest grey. Invalidating forces the new renderer to
        // draw.
        candleStickChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                selectedChartIndex = (int) e.getX();
                SelectedTextColorXAxisRenderer selectedTextColorXAxisRenderer = new SelectedTextColorXAxisRenderer(candleStickChart.getViewPortHandler(),
                        candleStickChart.getXAxis(),
                        candleStickChart.getTransformer(YAxis.AxisDependency.LEFT),
                        selectedChartIndex,
                        Color.BLACK,
                        Color.parseColor("#D4D8E2"));
                candleStickChart.setXAxisRenderer(selectedTextColorXAxisRenderer);
                candleStickChart.invalidate();
            }

            @Override
            public void onNothingSelected() {
                selectedChartIndex = -1;
                SelectedTextColorXAxisRenderer selectedTextColorXAxisRenderer = new SelectedTextColorXAxisRenderer(candleStickChart.getViewPortHandler(),
                        candleStickChart.getXAxis(),
                        candleStickChart.getTransformer(YAxis.AxisDependency.LEFT),
                        selectedChartIndex,
                        Color.BLACK,
                        Color.parseColor("#D4D8E2"));
                candleStickChart.setXAxisRenderer(selectedTextColorXAxisRenderer);
                candleStickChart.invalidate();
            }
        });
    }


    /**
     * highlightValue(null, true) clears any highlight and triggers onNothingSelected, so the
     * x-axis renderer resets to index -1 before the new data is drawn.
     */
    private void setChartData(List<QuotationChartBean> quotationChartBeans) {
        try {
            binding.candleStickChart.highlightValue(null, true);
            List<String> chartXAxisLabelList = new ArrayList<>();

            getBinding().candleStickChart.resetTracking();
            ArrayList<CandleEntry> yVals1 = new ArrayList<>();

            // Each candle's x value is its list index i, the same index its day label gets, which
            // lets the axis formatter map an x value back to a day. The settle price is attached
            // as the entry's extra data.
            for (int i = 0; i < quotationChartBeans.size(); i++) {
                QuotationChartBean quotationChartBean = quotationChartBeans.get(i);
                yVals1.add(new CandleEntry(
                        i,
                        quotationChartBean.getMaxPrice(),
                        quotationChartBean.getMinPrice(),
                        quotationChartBean.getOpeningPrice(),
                        quotationChartBean.getClosingPrice(),
                        Float.valueOf(quotationChartBean.getSettlePrice())));
                chartXAxisLabelList.add(quotationChartBean.getDayTime());
            }

            CandleDataSet set1 = new CandleDataSet(yVals1, "Data Set 1");

            // Truncates the axis value to an int and returns an empty label for an empty list or
            // an out-of-range index. For example, with three days, 2.0 gives the third day and 3.0
            // or -1.0 give "".
            binding.candleStickChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axisBase) {
                    int position = (int) value;
                    String labelString = "";
                    if (!CollectionUtils.isEmpty(chartXAxisLabelList) && position >= 0 && chartXAxisLabelList.size() > position) {
                        labelString = chartXAxisLabelList.get(position);
                    }
                    return labelString;
                }
            });

            set1.setDrawIcons(false);
            set1.setDrawHighlightIndicators(false);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setShadowWidth(1.5f);
            set1.setShadowColorSameAsCandle(true);
            // Falling candles are green, rising candles red, and candles whose open equals their
            // close black.
            set1.setDecreasingColor(Color.parseColor("#17C690"));
            set1.setDecreasingPaintStyle(Paint.Style.FILL);
            set1.setIncreasingColor(Color.RED);
            set1.setIncreasingPaintStyle(Paint.Style.FILL);
            set1.setNeutralColor(Color.BLACK);

            // Leaves 0.25 of each one-unit slot empty on both sides, so a candle body is half a
            // slot wide.
            set1.setBarSpace(0.25f);

            set1.setDrawValues(false);

            CandleData data = new CandleData(set1);
            getBinding().candleStickChart.setData(data);
            getBinding().candleStickChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取行情期货价格
     *
     * @param quotationBeans
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onGetQuotationInfo(List<QuotationBean> quotationBeans) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        // With a non-empty list, the first good is auto-selected and its chart is requested. An
        // empty list requests nothing, leaving the old chart and selectGoodId as they were.
        futuresDataAdapter.setNewData(quotationBeans);
        if (CollectionUtils.isNotEmpty(quotationBeans)) {
            quotationBeans.get(0).setSelected(true);
            selectGoodId = quotationBeans.get(0).getId();
            getP().getChartData(selectGoodId, "", selectDate);
        }
    }

    /**
     * Only stops the refresh indicator; the list and chart keep their previous content.
     */
    public void onGetQuotationInfoError() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 获取行情图表数据
     *
     * @param quotationChartBeans
     */
    public void onGetChartData(List<QuotationChartBean> quotationChartBeans) {
        setChartData(quotationChartBeans);
    }

    /**
     * 获取某一天
     *
     * @param date 日期
     * @param i    date前一天i为负值，date后一天i为正 值
     * @return 相对某一天的时间
     */
    public static Date getNextDay(Date date, int i) {
        // Calendar.add rolls over month and year boundaries; for example, the first day of a month
        // with i = -1 gives the last day of the previous month. The time of day is kept from the
        // given date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, i);
        date = calendar.getTime();
        return date;
    }

    public void onGetInformationList(List<InformationBean> informationBeans) {

    }
}
