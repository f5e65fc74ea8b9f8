/*
 * Stand-in for MPAndroidChart 3.1.0: one candle.
 */
package com.github.mikephil.charting.data;

/**
 * High, low, open and close at x, with optional attached data. Its y is the middle of high and
 * low, where the marker is drawn.
 */
public class CandleEntry extends Entry {

    private final float high;
    private final float low;
    private final float open;
    private final float close;
    private final Object data;

    public CandleEntry(float x, float high, float low, float open, float close) {
        this(x, high, low, open, close, null);
    }

    public CandleEntry(float x, float high, float low, float open, float close, Object data) {
        super(x, (high + low) / 2f, null);
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
        this.data = data;
    }

    public float getHigh() {
        return high;
    }

    public float getLow() {
        return low;
    }

    public float getOpen() {
        return open;
    }

    public float getClose() {
        return close;
    }

    public Object getData() {
        return data;
    }
}
