package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceTable;

/**
 * Stand-in for the AMap search SDK's geocoder. Reverse geocoding answers with the province, city
 * and district of the nearest place in PlaceTable, on the main thread, to the listener set at
 * that time.
 */
public class GeocodeSearch {
    /**
     * Coordinate type of GCJ-02 (AMap) points.
     */
    public static final String AMAP = "autonavi";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PlaceTable.Place place = PlaceTable.nearest(query.point.getLatitude(), query.point.getLongitude());
        RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(place.province, place.city, place.district));
        handler.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    /**
     * Receives geocoding results.
     */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
