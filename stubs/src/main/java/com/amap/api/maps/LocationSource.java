package com.amap.api.maps;

import android.location.Location;

/**
 * Stand-in for the AMap map SDK's location source: the map activates it when its location layer
 * is enabled and is told of each fix through the listener.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    /**
     * Receives fixes to show on the map.
     */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
