package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK's input tip: POI id, point, name and district text.
 */
public class Tip {
    private final String poiID;
    private final LatLonPoint point;
    private final String name;
    private final String district;

    Tip(String poiID, LatLonPoint point, String name, String district) {
        this.poiID = poiID;
        this.point = point;
        this.name = name;
        this.district = district;
    }

    public String getPoiID() {
        return poiID;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }
}
