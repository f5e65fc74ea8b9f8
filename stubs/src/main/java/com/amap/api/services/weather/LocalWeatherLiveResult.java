package com.amap.api.services.weather;

/**
 * Stand-in for the AMap search SDK's live weather result.
 */
public class LocalWeatherLiveResult {
    private final LocalWeatherLive live;

    LocalWeatherLiveResult(LocalWeatherLive live) {
        this.live = live;
    }

    public LocalWeatherLive getLiveResult() {
        return live;
    }
}
