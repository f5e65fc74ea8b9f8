/*
 * Pairs a title string with a list of QuotationChartBean entries, each read by Gson from the
 * snake_case key named in its annotation.
 */
package com.lm.farmers.bean.price;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuotationChartInfoBean {
    @SerializedName("today_rtitle")
    private String todayRTitle;//今日零售APP报
    /**
     * The getter returns this list itself, so changes made through it alter the bean.
     */
    @SerializedName("line_chart")
    private List<QuotationChartBean> lineChart;

    public String getTodayRTitle() {
        return todayRTitle;
    }

    public void setTodayRTitle(String todayRTitle) {
        this.todayRTitle = todayRTitle;
    }

    public List<QuotationChartBean> getLineChart() {
        return lineChart;
    }

    public void setLineChart(List<QuotationChartBean> lineChart) {
        this.lineChart = lineChart;
    }
}
