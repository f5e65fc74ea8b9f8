/*
 * A horizontal sort selector that inflates layout_sort into itself and keeps one sort code in
 * sort: 0 and 1 and 2 are single tabs, 3/4 share the price tab and 5/6 share the distance tab.
 * Every click and every setSort call goes through changeTabUI. It stores the code, paints the
 * active tab in the theme color and the rest black, sets the arrow icons on the price and distance
 * tabs, then reports the code to the listener. The isCallBack flag is true only for clicks.
 */
package com.lm.farmers.weight.business;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lm.farmers.R;

/**
 * 排序选择控件
 */
public class SortLayout extends LinearLayout {

    /**
     * 全部
     */
    private TextView tvTabAll;
    /**
     * 距离
     */
    private TextView tvTabDistance;

    /**
     * 销量
     */
    private TextView tvTabSalesVolume;
    /**
     * 评分
     */
    private TextView tvTabScore;
    /**
     * 价钱
     */
    private TextView tvTabPrice;

    /**
     * 当前排序方式
     */
    private int sort = 5;


    /**
     * Null until setOnChangeSortListener is called, so the changeTabUI call made during
     * construction never reaches a listener.
     */
    private OnChangeSortListener onChangeSortListener;

    public SortLayout(Context context) {
        super(context);
        init(context);
    }

    public SortLayout(Context context, AttributeSet attrs){
        super(context,attrs);
        init(context);
    }

    public SortLayout(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
        init(context);
    }

    public SortLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context,attrs,defStyleAttr,defStyleRes);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        // Inflated without attaching and then added by addView, so the layout's root becomes the
        // single child of this LinearLayout and all tab lookups search under it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_sort, this, false);
        addView(rootView);
        tvTabAll = rootView.findViewById(R.id.tvTabAll);
        LinearLayout llTabDistance = rootView.findViewById(R.id.llTabDistance);
        tvTabDistance = rootView.findViewById(R.id.tvTabDistance);
        tvTabSalesVolume = rootView.findViewById(R.id.tvTabSalesVolume);
        tvTabScore = rootView.findViewById(R.id.tvTabScore);
        LinearLayout llTabPrice = rootView.findViewById(R.id.llTabPrice);
        tvTabPrice = rootView.findViewById(R.id.tvTabPrice);

        tvTabAll.setOnClickListener(view -> changeTabUI(0, true));
        tvTabSalesVolume.setOnClickListener(view -> changeTabUI(1, true));
        tvTabScore.setOnClickListener(view -> changeTabUI(2, true));
        // Toggles within the price pair: if 3 is active, a tap gives 4; from any other code, 4
        // included, a tap gives 3.
        llTabPrice.setOnClickListener(view -> changeTabUI(this.sort == 3 ? 4 : 3, true));
        // Same toggle for distance. Since the default is 5, the first tap on distance switches
        // straight to 6.
        llTabDistance.setOnClickListener(view -> changeTabUI(this.sort == 5 ? 6 : 5, true));
        // Paints the default state (5, distance with the acs icon) with isCallBack false.
        changeTabUI(this.sort, false);
    }

    /**
     * 改变排序
     */
    private void changeTabUI(int sort, boolean isCallBack) {
        // Any int is accepted. A code outside 0–6 leaves every tab black and both icons at
        // shop_search_sort_none.
        this.sort = sort;
        tvTabAll.setTextColor(this.sort == 0 ? ContextCompat.getColor(getContext(),
                R.color.common_theme_color) : Color.BLACK);
        tvTabSalesVolume.setTextColor(this.sort == 1 ? ContextCompat.getColor(getContext(),
                R.color.common_theme_color) : Color.BLACK);
        tvTabScore.setTextColor(this.sort == 2 ? ContextCompat.getColor(getContext(),
                R.color.common_theme_color) : Color.BLACK);
        tvTabPrice.setTextColor((this.sort == 3 || this.sort == 4) ? ContextCompat.getColor(getContext(),
                R.color.common_theme_color) : Color.BLACK);
        tvTabDistance.setTextColor(this.sort == 5 || this.sort == 6 ? ContextCompat.getColor(getContext(),
                R.color.common_theme_color) : Color.BLACK);

        // Example: with sort 4 the price tab gets shop_search_sort_des and the distance tab falls
        // through to shop_search_sort_none.
        int desStart = this.sort == 3 ? R.mipmap.shop_search_sort_acs :
                (this.sort == 4 ? R.mipmap.shop_search_sort_des : R.mipmap.shop_search_sort_none);
        tvTabPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, desStart, 0);

        desStart = this.sort == 5 ? R.mipmap.shop_search_sort_acs :
                (this.sort == 6 ? R.mipmap.shop_search_sort_des : R.mipmap.shop_search_sort_none);
        tvTabDistance.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, desStart, 0);

        // Fires even when the code did not change, for example setSort(getSort()).
        if (onChangeSortListener != null) {
            onChangeSortListener.onChange(this.sort, isCallBack);
        }
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        // The programmatic path. It passes isCallBack false so a listener can tell it apart from a
        // user tap.
        changeTabUI(sort, false);
    }

    public OnChangeSortListener getOnChangeSortListener() {
        return onChangeSortListener;
    }

    public void setOnChangeSortListener(OnChangeSortListener onChangeSortListener) {
        this.onChangeSortListener = onChangeSortListener;
    }

    /**
     * 排序改变监听
     */
    public interface OnChangeSortListener {
        /**
         * 排序改变
         *
         * @param sort       排序id
         * @param isCallBack 是否由点击触发
         */
        void onChange(int sort, boolean isCallBack);
    }
}
