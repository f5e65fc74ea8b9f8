package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK's forward-geocoding result; the stand-in never produces one.
 */
public class GeocodeResult {
}
