package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceTable;

/**
 * Stand-in for the AMap search SDK's weather search: live weather of the query's city from
 * PlaceTable, on the main thread. An unknown city, or a forecast query, answers with an error
 * code (1901, invalid parameter) and no result.
 */
public class WeatherSearch {
    private static final int CODE_INVALID_PARAMETER = 1901;

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) throws AMapException {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        String[] row = query == null ? null : PlaceTable.weather(query.city);
        boolean live = query != null && query.type == WeatherSearchQuery.WEATHER_TYPE_LIVE;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (row != null && live) {
                listener.onWeatherLiveSearched(new LocalWeatherLiveResult(new LocalWeatherLive(row)), AMapException.CODE_AMAP_SUCCESS);
            } else if (live) {
                listener.onWeatherLiveSearched(null, CODE_INVALID_PARAMETER);
            } else {
                listener.onWeatherForecastSearched(null, CODE_INVALID_PARAMETER);
            }
        });
    }

    /**
     * Receives weather results.
     */
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
