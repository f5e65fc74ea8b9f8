/*
 * Stand-in for MPAndroidChart 3.1.0: the x axis.
 */
package com.github.mikephil.charting.components;

/**
 * The x axis, drawn below the data.
 */
public class XAxis extends AxisBase {

    private final float mLabelRotationAngle = 0f;
    private boolean mAvoidFirstLastClipping;
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    /**
     * When enabled, the first and last labels are moved inwards so they are not cut off.
     */
    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    /**
     * Where the labels go; only below the chart is offered.
     */
    public enum XAxisPosition {
        BOTTOM
    }
}
