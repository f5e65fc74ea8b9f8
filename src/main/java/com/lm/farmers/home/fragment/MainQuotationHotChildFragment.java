/*
 * Shows a horizontal category strip, a price line chart and a paged quotation list, all filled by
 * presenter callbacks. Each time the fragment becomes visible it asks for categories.
 * onGetCategoryAndAreaList then prepends an empty-id entry, selects it and starts the list load,
 * plus the chart load when the selected id is non-empty. Tapping a category, picking an area,
 * pulling to refresh or choosing a date updates the shared selection fields (selectCategoryId,
 * selectAreaId, chartDate, quotationDate) and re-requests data with them. The chart's highlighted
 * point is kept in selectedChartIndex and passed to newly built renderers whenever it changes.
 */
package com.lm.farmers.home.fragment;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lm.component_base.base.mvp.fragment.XFragment;
import com.lm.farmers.R;
import com.lm.farmers.adapter.quotation.CategoryAdapter;
import com.lm.farmers.adapter.quotation.MainToadyQuotationAdapter;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.bean.price.QuotationChartBean;
import com.lm.farmers.bean.price.QuotationChartInfoBean;
import com.lm.farmers.databinding.FragmentMainQuotationHotChildBinding;
import com.lm.farmers.dialog.BaseWheelDialog;
import com.lm.farmers.dialog.DateDialog;
import com.lm.farmers.home.activity.QuotationListActivity;
import com.lm.farmers.home.presenter.MainQuotationHotChildPresenter;
import com.lm.farmers.weight.CenterLayoutManager;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lm.farmers.weight.chart.MainLineChartRenderer;
import com.lm.farmers.weight.chart.QuotationMarker;
import com.lm.farmers.weight.chart.SelectedTextColorXAxisRenderer;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives results from MainQuotationHotChildPresenter through the public on* methods and sends
 * requests through getP().
 */
public class MainQuotationHotChildFragment extends XFragment<MainQuotationHotChildPresenter, FragmentMainQuotationHotChildBinding> {
    private CategoryAdapter categoryAdapter;
    private MainToadyQuotationAdapter quotationAdapter;
    /**
     * An empty id stands for the prepended entry: it hides the chart section and skips chart
     * requests.
     */
    private String selectCategoryId;
    private String selectCategoryName;
    /**
     * Cleared whenever a category is tapped, then set from the area list or the area picker.
     */
    private String selectAreaId;
    /**
     * Held as yyyy-MM-dd, starts as today and goes back to today on pull-to-refresh; it only
     * filters the chart.
     */
    private String chartDate;
    /**
     * Filters only the list; null or empty means no date filter.
     */
    private String quotationDate;
    /**
     * -1 means no chart point is selected; otherwise it is the x index that the custom renderers
     * mark.
     */
    private int selectedChartIndex = -1;
    /**
     * 1-based page; refreshQuotationList resets it to 1 and the load-more listener increments it
     * before requesting.
     */
    private int page = 1;
    private int pageSize = 20;

    public static MainQuotationHotChildFragment newInstance() {
        Bundle args = new Bundle();
        MainQuotationHotChildFragment fragment = new MainQuotationHotChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        initLineChart();
        initRv();
    }

    @Override
    protected void onXVisible(boolean visible, boolean isFirstVisible) {
        super.onXVisible(visible, isFirstVisible);
        if (visible) {
            // Runs on every visible transition, not just the first, so categories and everything
            // that depends on them reload each time the page is shown.
            getP().getCategoryAndAreaList();
        }
    }

    private void initView() {
        chartDate = TimeUtils.date2String(new Date(), "yyyy-MM-dd");
        // Refresh sets the chart back to today and clears the list date and its label. The chart
        // request is skipped for the empty-id entry, so the refresh spinner is then stopped by the
        // list callback.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            chartDate = TimeUtils.date2String(new Date(), "yyyy-MM-dd");
            quotationDate = "";
            binding.tvQuotationDate.setText("");
            if (!StringUtils.isEmpty(selectCategoryId)) {
                getP().getChartData(selectCategoryId, selectAreaId, chartDate);
            }
            refreshQuotationList();
        });
        binding.ivChartDate.setOnClickListener(v -> {
            // The picker runs from a fixed earliest date up to now; a pick replaces chartDate and
            // reloads only the chart, leaving the list's date alone.
            DateDialog dateDialog = new DateDialog(context, "选择日期",
                    DateDialog.str2Calendar("2024-6-25"), Calendar.getInstance(),
                    timeStr -> {
                        chartDate = timeStr;
                        getP().getChartData(selectCategoryId, selectAreaId, chartDate);
                    }, null);
            new XPopup.Builder(context)
                    .asCustom(dateDialog)
                    .show();
        });
        binding.ivQuotationDate.setOnClickListener(v -> {
            // The second callback clears the date, so the list reloads without a date filter.
            DateDialog dateDialog = new DateDialog(context, "选择日期",
                    DateDialog.str2Calendar("2024-6-25"), Calendar.getInstance(),
                    timeStr -> {
                        quotationDate = timeStr;
                        binding.tvQuotationDate.setText(quotationDate);
                        refreshQuotationList();
                    }, () -> {
                        quotationDate = "";
                        binding.tvQuotationDate.setText(quotationDate);
                        refreshQuotationList();
                    });
            new XPopup.Builder(context)
                    .asCustom(dateDialog)
                    .show();
        });
    }

    private void initRv() {
        // Captured by the click listener below so the tapped tab can be scrolled to the centre.
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        categoryAdapter = new CategoryAdapter(new ArrayList<>());
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            centerLayoutManager.smoothScrollToPosition(binding.rvCategory, new RecyclerView.State(), position);
            List<QuotationCategoryBean> categoryBeans = categoryAdapter.getData();
            // Marks only the tapped item as selected, so exactly one tab is highlighted.
            for (int i = 0; i < categoryBeans.size(); i++) {
                categoryBeans.get(i).setSelected(position == i);
            }
            selectCategoryId = categoryBeans.get(position).getId();
            selectCategoryName = categoryBeans.get(position).getCatName();
            // The area is cleared before showAreaDialog chooses a new one; the empty-id entry
            // keeps it empty.
            selectAreaId = "";
            categoryAdapter.notifyDataSetChanged();
            showQuotationUI();
            quotationDate = "";
            binding.tvQuotationDate.setText("");
            // The empty-id entry has no chart, so only the list reloads; any other category goes
            // through the area step, which starts both loads.
            if(StringUtils.isEmpty(selectCategoryId)){
                refreshQuotationList();
            }else {
                showAreaDialog(categoryBeans.get(position).getCatMill());
            }
        });
        binding.rvCategory.setLayoutManager(centerLayoutManager);
        binding.rvCategory.addItemDecoration(new LinearSpaceDecoration(context, 10, 0, LinearSpaceDecoration.Orientation.HORIZONTAL, 20, 20));
        binding.rvCategory.setAdapter(categoryAdapter);

        binding.rvAllQuotation.setLayoutManager(new LinearLayoutManager(context));
        quotationAdapter = new MainToadyQuotationAdapter(new ArrayList<>());
        binding.rvAllQuotation.addItemDecoration(new LinearSpaceDecoration(context, 20, 10));
        quotationAdapter.setOnItemClickListener((adapter, view, position) -> {
            QuotationListActivity.start(context, 1);
        });
        binding.rvAllQuotation.setAdapter(quotationAdapter);
        quotationAdapter.setPreLoadNumber(2);
        quotationAdapter.setEnableLoadMore(false);
        quotationAdapter.setOnLoadMoreListener(() -> {
            if (quotationAdapter == null) {
                return;
            }
            // Uses the total item count: with pageSize 20, 15 loaded items end paging without a
            // request, while 20 items request page 2.
            if (quotationAdapter.getData().size() < pageSize) {
                quotationAdapter.loadMoreEnd(false);
            } else {
                page++;
                getP().getMainQuotationList(page, pageSize, selectCategoryId, selectAreaId, quotationDate);
            }
        }, binding.rvAllQuotation);

    }

    private void initLineChart() {
        // Dragging and scaling are off, so touch is used only to tap-select points.
        LineChart lineChart = getBinding().lineChat;
        lineChart.setExtraBottomOffset(3f);
        lineChart.setBackgroundColor(Color.TRANSPARENT);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.getLegend().setEnabled(false);
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        QuotationMarker markerView = new QuotationMarker(context, R.layout.layout_quotaiton_marker);
        markerView.setChartView(lineChart);


        lineChart.setMarker(markerView);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawGridLines(false);
        // Half a unit of padding on each side keeps the points at x=0 and x=n-1 off the chart
        // edges.
        xAxis.setSpaceMin(0.5f);
        xAxis.setSpaceMax(0.5f);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#D4D8E2"));
        xAxis.setTextSize(12);
        // A step of 1 places labels on integer x values, which match the index-based entries and
        // the formatter that blanks fractional positions.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);


        YAxis left = lineChart.getAxisLeft();
        left.setDrawAxisLine(false);
        left.setDrawGridLines(true);
        left.setTextColor(Color.parseColor("#D4D8E2"));
        left.setTextSize(12);
        left.setGridColor(Color.parseColor("#D4D8E2"));
        // 20px dashes with 20px gaps, starting with a phase of 10.
        left.setGridDashedLine(new DashPathEffect(new float[]{20f, 20f}, 10f));

        YAxis right = lineChart.getAxisRight();
        right.setDrawAxisLine(false);
        right.setEnabled(false);
        // Built with the starting index -1, so no point is marked at first.
        lineChart.setRenderer(new MainLineChartRenderer(lineChart, selectedChartIndex));
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Entries are created with x equal to their list index, so truncating x gives the
                // position in the data and in the label list.
                int xIndex = (int) e.getX();
                selectedChartIndex = xIndex;
                // Both renderers take the index in their constructor, so new ones are created on
                // every change: the selected label is drawn black and the others grey. The chart
                // is then invalidated to redraw.
                lineChart.setXAxisRenderer(new SelectedTextColorXAxisRenderer(
                        lineChart.getViewPortHandler(),
                        lineChart.getXAxis(),
                        lineChart.getTransformer(YAxis.AxisDependency.LEFT),
                        selectedChartIndex,
                        Color.BLACK,
                        Color.parseColor("#D4D8E2")
                ));
                lineChart.setRenderer(new MainLineChartRenderer(lineChart, selectedChartIndex));
                lineChart.invalidate();
            }

            @Override
            public void onNothingSelected() {
                selectedChartIndex = -1;
                lineChart.setXAxisRenderer(new SelectedTextColorXAxisRenderer(
                        lineChart.getViewPortHandler(),
                        lineChart.getXAxis(),
                        lineChart.getTransformer(YAxis.AxisDependency.LEFT),
                        selectedChartIndex,
                        Color.BLACK,
                        Color.parseColor("#D4D8E2")
                ));
                lineChart.setRenderer(new MainLineChartRenderer(lineChart, selectedChartIndex));
                lineChart.invalidate();
            }
        });
    }

    private void setChartData(List<QuotationChartBean> chartBeans) {
        try {
            // Clears the highlight and resets the index so that a selection made on the old data
            // is not applied to the new points.
            binding.lineChat.highlightValues(null);
            selectedChartIndex = -1;
            binding.lineChat.setXAxisRenderer(new SelectedTextColorXAxisRenderer(
                    binding.lineChat.getViewPortHandler(),
                    binding.lineChat.getXAxis(),
                    binding.lineChat.getTransformer(YAxis.AxisDependency.LEFT),
                    selectedChartIndex,
                    Color.BLACK,
                    Color.parseColor("#D4D8E2")
            ));
            binding.lineChat.setRenderer(new MainLineChartRenderer(binding.lineChat, selectedChartIndex));
            ArrayList<Entry> values = new ArrayList<>();
            List<String> xAxisList = new ArrayList<>();
            // One entry per bean, with x = i, y = day price and a circle drawable as its icon; the
            // day string at the same index becomes that point's x-axis label.
            for (int i = 0; i < chartBeans.size(); i++) {
                values.add(new Entry(i, chartBeans.get(i).getDayPrice(), ContextCompat.getDrawable(context, R.drawable.layer_chart_circle)));
                xAxisList.add(chartBeans.get(i).getDayTime());
            }
            binding.lineChat.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int position = (int) value;
                    // Fractional or out-of-range positions give an empty label. For example, 2.0
                    // returns xAxisList.get(2), while 2.5 returns "".
                    if(isInteger(value)){
                        if (CollectionUtils.isEmpty(xAxisList) || position < 0 || xAxisList.size() <= position) {
                            return "";
                        }
                        return xAxisList.get(position);
                    }else{
                        return "";
                    }
                }
            });
            LineDataSet set1;
            set1 = new LineDataSet(values, "DataSet 1");
            // Draws a smoothed curve. Circles are off, so points appear only as the entry icons
            // enabled by setDrawIcons.
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setCubicIntensity(0.2f);

            set1.setDrawIcons(true);
            set1.setColor(getResources().getColor(R.color.common_theme_color));
            set1.setLineWidth(5f);
            set1.setDrawFilled(false);

            set1.setDrawCircles(false);
            set1.setCircleColor(Color.WHITE);
            set1.setCircleRadius(8f);
            set1.setDrawCircleHole(false);
            set1.setCircleHoleColor(getResources().getColor(R.color.common_theme_color));
            set1.setCircleHoleRadius(6f);

            // The default highlight lines are off; a selected point is shown by the marker and the
            // custom renderers.
            set1.setDrawHighlightIndicators(false);
            set1.setDrawValues(true);
            set1.setValueTextColor(Color.BLACK);
            set1.setValueTypeface(Typeface.DEFAULT_BOLD);
            set1.setValueTextSize(13);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);

            getBinding().lineChat.setData(data);
            getBinding().lineChat.notifyDataSetChanged();
            getBinding().lineChat.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showQuotationUI() {
        // The chart panel is shown only when a real category id is selected.
        if (StringUtils.isEmpty(selectCategoryId)) {
            binding.llChartInfo.setVisibility(View.GONE);
        } else {
            binding.llChartInfo.setVisibility(View.VISIBLE);
        }
    }

    public void onGetCategoryAndAreaList(List<QuotationCategoryBean> categoryBeans) {
        // Stops any running refresh animation, even if the result turns out to be empty.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        // A null or empty result leaves the adapter and the current selection unchanged.
        if (CollectionUtils.isEmpty(categoryBeans)) {
            return;
        }
        // Prepends an entry with an empty id and selects it, so the first load shows the
        // unfiltered list with the chart hidden.
        QuotationCategoryBean quotationCategoryBean = new QuotationCategoryBean();
        quotationCategoryBean.setId("");
        quotationCategoryBean.setCatName("全部");
        categoryBeans.add(0, quotationCategoryBean);
        categoryBeans.get(0).setSelected(true);
        selectCategoryId = categoryBeans.get(0).getId();
        selectCategoryName = categoryBeans.get(0).getCatName();
        // If the first entry has areas, its first area becomes the default and the label reads
        // category-area.
        if (CollectionUtils.isNotEmpty(categoryBeans.get(0).getCatMill())) {
            selectAreaId = categoryBeans.get(0).getCatMill().get(0).getId();
            binding.tvCateGory.setText(String.format("%s-%s", selectCategoryName, categoryBeans.get(0).getCatMill().get(0).getName()));
        } else {
            selectAreaId = "";
            binding.tvCateGory.setText(selectCategoryName);
        }
        categoryAdapter.setNewData(categoryBeans);
        showQuotationUI();
        // With the prepended entry selected, this check skips the chart request.
        if (!StringUtils.isEmpty(selectCategoryId)) {
            getP().getChartData(selectCategoryId, selectAreaId, chartDate);
        }
        refreshQuotationList();

    }

    public void onGetCategoryAndAreaListError() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    public void onGetInformationList(List<InformationBean> informationBeans) {
    }

    /**
     * Fills in the today-price title and rebuilds the chart from the returned line points.
     */
    public void onGetChartData(QuotationChartInfoBean quotationChartInfoBean) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        binding.tvTodayPrice.setText(quotationChartInfoBean.getTodayRTitle());
        setChartData(quotationChartInfoBean.getLineChart());

    }

    /**
     * With no areas, loading uses an empty area; with one area, it is picked automatically; with
     * several, a wheel picker opens and both loads start only after the user picks.
     */
    private void showAreaDialog(List<QuotationCategoryBean> areaBeans) {
        if (CollectionUtils.isEmpty(areaBeans)) {
            binding.tvCateGory.setText(selectCategoryName);
            getP().getChartData(selectCategoryId, selectAreaId, chartDate);
            refreshQuotationList();
            return;
        }
        if (areaBeans.size() == 1) {
            selectAreaId = areaBeans.get(0).getId();
            binding.tvCateGory.setText(String.format("%s-%s", selectCategoryName, areaBeans.get(0).getName()));
            getP().getChartData(selectCategoryId, selectAreaId, chartDate);
            refreshQuotationList();
        } else {
            List<String> data = new ArrayList<>();
            for (QuotationCategoryBean bean : areaBeans) {
                data.add(bean.getName());
            }
            BaseWheelDialog baseWheelDialog = new BaseWheelDialog(context, data, "选择区域或厂商", (text, position) -> {
                binding.tvCateGory.setText(String.format("%s-%s", selectCategoryName, text));
                // position indexes a name list built in areaBeans order, so it maps back to the
                // same bean.
                selectAreaId = areaBeans.get(position).getId();
                getP().getChartData(selectCategoryId, selectAreaId, chartDate);
                refreshQuotationList();
            });
            new XPopup.Builder(context)
                    .asCustom(baseWheelDialog)
                    .show();
        }

    }

    private void refreshQuotationList() {
        // Returns to the first page and turns off load-more while page 1 is being requested.
        page = 1;
        if (quotationAdapter != null) {
            quotationAdapter.setEnableLoadMore(false);
        }
        getP().getMainQuotationList(page, pageSize, selectCategoryId, selectAreaId, quotationDate);
    }

    public void onGetQuotationList(List<QuotationBean> quotationBeans) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (quotationAdapter == null) {
            return;
        }
        // Page 1 replaces the list; later pages are appended. A full page (at least pageSize)
        // keeps paging open and a short one ends it: with pageSize 20, 20 items call
        // loadMoreComplete and 7 call loadMoreEnd.
        if (page == 1) {
            quotationAdapter.setNewData(quotationBeans);
        } else {
            if (quotationBeans.size() >= pageSize) {
                quotationAdapter.loadMoreComplete();
            } else {
                quotationAdapter.loadMoreEnd();
            }
            quotationAdapter.addData(quotationBeans);
        }
        // The empty view is set once, on the first response, so it does not appear before any data
        // has arrived.
        if (quotationAdapter.getEmptyView() == null) {
            quotationAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.quotation_main_list_empty, null));
        }
    }

    @Override
    public MainQuotationHotChildPresenter newP() {
        return new MainQuotationHotChildPresenter();
    }

    /**
     * True when the float has no fractional part and fits in an int; for example, 3.0 gives true
     * and 3.5 gives false.
     */
    public static boolean isInteger(float value) {
        return value == (int) value;
    }
}
