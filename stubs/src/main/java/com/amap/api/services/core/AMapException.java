package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's exception and result codes.
 */
public class AMapException extends Exception {
    /**
     * Result code of a successful search.
     */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
