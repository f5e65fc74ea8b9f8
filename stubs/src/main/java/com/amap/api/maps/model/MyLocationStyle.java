package com.amap.api.maps.model;

/**
 * Stand-in for the AMap map SDK's style of the my-location dot and its accuracy circle.
 */
public class MyLocationStyle {
    int strokeColor;
    int radiusFillColor;

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
