package com.amap.api.services.weather;

/**
 * Stand-in for the AMap search SDK's forecast result; the stand-in has no forecasts.
 */
public class LocalWeatherForecastResult {
}
