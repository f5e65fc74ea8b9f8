package com.amap.api.maps;

/**
 * Stand-in for the AMap map SDK's UI settings (the stand-in map draws no controls).
 */
public class UiSettings {
    boolean zoomControlsEnabled = true;
    boolean myLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
