/*
 * Carries one quotation row as strings, from the area, category and source ids and names to the
 * day, opening, closing, settle and yesterday-settle prices. A selected flag sits beside them for
 * callers to toggle. Every value but selected is read-only through camelCase getters, and all
 * prices stay text, so comparisons and sums need parsing by the caller.
 */
package com.lm.farmers.bean.price;

import java.io.Serializable;

/**
 * One quotation (spot or futures). Serializable, so it can go through an Intent.
 * selected is local state.
 */
public class QuotationBean implements Serializable {
    private String area_mill_id;
    private String area_mill_name;
    private String cat_id;
    private String cat_name;
    private String closing_price;
    private String create_time;
    private String day_price;
    private String day_time;
    private String day_time_new;
    private String diff_price;
    private String id;
    private String max_price;
    private String min_price;
    private String opening_price;
    private String settle_price;
    private String source_id;
    private String source_name;
    private String spec;
    private String unit;
    private String weight;
    private String yesterday_settle_price;
    /**
     * selected defaults to false and is serialized with the rest, so a copy sent through
     * serialization keeps its selection state.
     */
    private boolean selected;

    public String getAreaMillId() {
        return area_mill_id;
    }

    public String getAreaMillName() {
        return area_mill_name;
    }

    public String getCatId() {
        return cat_id;
    }

    public String getCatName() {
        return cat_name;
    }

    public String getClosingPrice() {
        return closing_price;
    }

    public String getCreateTime() {
        return create_time;
    }

    public String getDayPrice() {
        return day_price;
    }

    public String getDayTime() {
        return day_time;
    }

    public String getDayTimeNew() {
        return day_time_new;
    }

    public String getDiffPrice() {
        return diff_price;
    }

    public String getId() {
        return id;
    }

    public String getMaxPrice() {
        return max_price;
    }

    public String getMinPrice() {
        return min_price;
    }

    public String getOpeningPrice() {
        return opening_price;
    }

    public String getSettlePrice() {
        return settle_price;
    }

    public String getSourceId() {
        return source_id;
    }

    public String getSourceName() {
        return source_name;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnit() {
        return unit;
    }

    public String getWeight() {
        return weight;
    }

    public String getYesterdaySettlePrice() {
        return yesterday_settle_price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
