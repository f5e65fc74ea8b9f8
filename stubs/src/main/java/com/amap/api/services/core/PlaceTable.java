package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in data for the AMap stand-ins (location, search, weather): a small fixed table of places
 * and of live weather per city, used instead of the AMap servers. Coordinates are GCJ-02.
 */
public final class PlaceTable {

    /**
     * One known place.
     */
    public static final class Place {
        public final String id, name, province, city, district, street, streetNum;
        public final double latitude, longitude;

        Place(String id, String name, String province, String city, String district,
              String street, String streetNum, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.province = province;
            this.city = city;
            this.district = district;
            this.street = street;
            this.streetNum = streetNum;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double distanceTo(double lat, double lng) {
            return PlaceTable.distance(latitude, longitude, lat, lng);
        }
    }

    public static final List<Place> PLACES = new ArrayList<>();
    // city, temperature, weather, wind direction, wind power, humidity
    private static final String[][] WEATHER = {
            {"郑州市", "24", "晴", "东南", "3", "45"},
            {"北京市", "19", "多云", "北", "2", "38"},
    };

    static {
        PLACES.add(new Place("B0FFZZ0001", "二七纪念塔", "河南省", "郑州市", "二七区", "解放路", "1号", 34.7536, 113.6659));
        PLACES.add(new Place("B0FFZZ0002", "郑州火车站", "河南省", "郑州市", "二七区", "二马路", "82号", 34.7468, 113.6587));
        PLACES.add(new Place("B0FFZZ0003", "郑州市农贸市场", "河南省", "郑州市", "二七区", "大同路", "15号", 34.7501, 113.6702));
        PLACES.add(new Place("B0FFZZ0004", "河南省农业科学院", "河南省", "郑州市", "金水区", "花园路", "116号", 34.7980, 113.6722));
        PLACES.add(new Place("B0FFZZ0005", "郑州东站", "河南省", "郑州市", "管城回族区", "心怡路", "1号", 34.7590, 113.7750));
        PLACES.add(new Place("B0FFBJ0001", "天安门", "北京市", "北京市", "东城区", "东长安街", "1号", 39.9087, 116.3975));
        PLACES.add(new Place("B0FFBJ0002", "中国农业大学", "北京市", "北京市", "海淀区", "清华东路", "17号", 40.0027, 116.3561));
        PLACES.add(new Place("B0FFBJ0003", "北京西站", "北京市", "北京市", "丰台区", "莲花池东路", "118号", 39.8946, 116.3216));
    }

    private PlaceTable() {
    }

    /**
     * The table place closest to the point.
     */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        for (Place p : PLACES) {
            if (best == null || p.distanceTo(lat, lng) < best.distanceTo(lat, lng)) best = p;
        }
        return best;
    }

    /**
     * Live weather of a city as {temperature, weather, wind direction, wind power, humidity}, or
     * null for a city the table does not know.
     */
    public static String[] weather(String city) {
        for (String[] row : WEATHER) {
            if (row[0].equals(city)) {
                return new String[]{row[1], row[2], row[3], row[4], row[5]};
            }
        }
        return null;
    }

    /**
     * Great-circle distance in metres.
     */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
