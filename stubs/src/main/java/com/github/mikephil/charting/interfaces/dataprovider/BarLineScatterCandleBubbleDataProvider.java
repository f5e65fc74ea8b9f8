/*
 * Stand-in for MPAndroidChart 3.1.0: what renderers ask of a chart with axes.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

/**
 * The value-to-pixel mapping and the visible x range.
 */
public interface BarLineScatterCandleBubbleDataProvider {

    Transformer getTransformer(YAxis.AxisDependency axis);

    float getLowestVisibleX();

    float getHighestVisibleX();
}
