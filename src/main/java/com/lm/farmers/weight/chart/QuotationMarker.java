/*
 * A chart marker that fills one TextView with the highlighted entry's values and sits centered
 * above the touched point. Candle entries show their open, close, high and low; a Float in the
 * entry's data object adds a settlement-price line. Any other entry shows only its y value.
 */
package com.lm.farmers.weight.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lm.farmers.R;

public class QuotationMarker extends MarkerView {

    private final TextView tvContent;

    public QuotationMarker(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    // refresh the view
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (e instanceof CandleEntry) {

            CandleEntry candleEntry = (CandleEntry) e;
            if(candleEntry.getData() != null){
                // The check is on the exact runtime class, so data of any other type, for example
                // a String, falls through to the four-line text.
                Class type = candleEntry.getData().getClass();
                if(Float.class == type){
                    String markerText = "开盘价:" + candleEntry.getOpen()+
                            "\n收盘价:" + candleEntry.getClose()+
                            "\n最高价:" + candleEntry.getHigh()+
                            "\n最低价:" + candleEntry.getLow()+
                            "\n结算价:"+ candleEntry.getData();
                    tvContent.setText(markerText);
                    super.refreshContent(e, highlight);
                    // Returns right after calling super so it is not called a second time at the
                    // end.
                    return;
                }
            }


            String markerText = "开盘价:" + candleEntry.getOpen()+
            "\n收盘价:" + candleEntry.getClose()+
                    "\n最高价:" + candleEntry.getHigh()+
                    "\n最低价:" + candleEntry.getLow();
            tvContent.setText(markerText);


        } else {
            tvContent.setText(String.valueOf(e.getY()));
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by 5/4 of its height, leaving a
        // quarter-height gap above the point. Integer division applies: a height of 82 gives 410 /
        // 4 = 102.
        return new MPPointF(-(getWidth() / 2), -(5 * getHeight() / 4));
    }
}
