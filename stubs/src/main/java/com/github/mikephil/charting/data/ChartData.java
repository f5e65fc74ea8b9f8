/*
 * Stand-in for MPAndroidChart 3.1.0: the data sets of a chart.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets a chart draws, with their common extremes.
 */
public class ChartData<S extends IDataSet<? extends Entry>> {

    protected final List<S> mDataSets;

    public ChartData(List<S> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public S getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public List<S> getDataSets() {
        return mDataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (S set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /**
     * Extremes are recomputed from the sets on each call, unlike the library, which caches them
     * and refreshes them in calcMinMax.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (S set : mDataSets) {
            min = Math.min(min, set.getXMin());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (S set : mDataSets) {
            max = Math.max(max, set.getXMax());
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (S set : mDataSets) {
            min = Math.min(min, set.getYMin());
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (S set : mDataSets) {
            max = Math.max(max, set.getYMax());
        }
        return max;
    }
}
