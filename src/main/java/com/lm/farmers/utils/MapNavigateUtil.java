package com.lm.farmers.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.AppUtils;
import com.lm.farmers.dialog.MapBottomDialog;
import com.lxj.xpopup.XPopup;

/**
 * Builds navigation intents for the Gaode and Baidu map apps and converts between their coordinate
 * systems.
 */
public class MapNavigateUtil {

    public static final String DOWNLOAD_BAIDU_MAP = "http://map.baidu.com/zt/client/index/";
    public static final String DOWNLOAD_GAODE_MAP = "http://www.autonavi.com/";

    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";   //百度地图包名

    public static final String PN_GAODE_MAP = "com.autonavi.minimap"; //高德地图包名

    /**
     * 显示地图选择dialog
     *
     * @param context
     * @param latitude 导航地点的纬度
     * @param longitude 地点的经度
     * @param endPoint 导航的地点
     */
    public static void showMapChooseDialog(Context context, double latitude, double longitude, String endPoint) {
        // Each call builds a new dialog with the given point, and isDestroyOnDismiss releases it
        // when closed.
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)   //弹窗不随软键盘上移
                .isDestroyOnDismiss(true)
                .asCustom(new MapBottomDialog(context, latitude, longitude, endPoint))
                .show();
    }

    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    private static boolean isInstallPackage(String packageName) {
        // Asks the package manager, which sees the map apps through the manifest's <queries>.
        return AppUtils.isAppInstalled(packageName);
    }

    /**
     * 百度坐标系 (BD-09) 与 火星坐标系 (GCJ-02)的转换
     * 即 百度 转 谷歌、高德
     *
     * @param bdLatLng 百度坐标
     */
    public static LatLng BD09ToGCJ02(LatLng bdLatLng) {
        // "pi" here is π·3000/180, not π. This conversion reverses GCJ02ToBD09: it removes the
        // 0.0065/0.006 offsets first, then undoes the sin/cos corrections. Both are approximate,
        // so a round trip does not return the exact input.
        final double pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bdLatLng.longitude - 0.0065, y = bdLatLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * pi);
        double lat = z * Math.sin(theta);
        double lon = z * Math.cos(theta);
        return new LatLng(lat, lon);
    }

    /**
     * 火星坐标系 (GCJ-02) 与百度坐标系 (BD-09) 的转换
     * 即 谷歌、高德 转 百度
     *
     * @param latLng 火星坐标
     */
    public static LatLng GCJ02ToBD09(LatLng latLng) {
        // Input is expected in GCJ-02. The offsets are added after the polar correction, mirroring
        // BD09ToGCJ02.
        double x = latLng.longitude, y = latLng.latitude;
        double pi = 3.14159265358979324 * 3000.0 / 180.0;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * pi);
        double tempLat = z * Math.sin(theta) + 0.006;
        double tempLon = z * Math.cos(theta) + 0.0065;
        return  new LatLng(tempLat, tempLon);
    }

    /**
     * @param context
     * @param sourceLatitude //起点的纬度；若不输入则默认为我的位置
     * @param sourceLongitude //起点的经度；若不输入则默认为我的位置
     * @param sourceDes //起点描述；
     * @param endPositionLatitude //终点的纬度
     * @param endPositionLongitude //终点的经度
     * @param endPositionDetail //终点的描述；
     */
    public static void openGaoDeNavi(Context context,
                                     double sourceLatitude,
                                     double sourceLongitude,
                                     String sourceDes,
                                     double endPositionLatitude,
                                     double endPositionLongitude,
                                     String endPositionDetail) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("amapuri://route/plan?sourceApplication=sampleapp");
        // A latitude of exactly 0 means "no start point". The start fields are then left out, and
        // a real start on the equator is dropped too.
        if (0.0D != sourceLatitude) {
            //如果填写了起点
            stringBuilder.append("&sname=");
            // Names are URL encoded, so characters such as "&" or "#" do not break the link.
            stringBuilder.append(Uri.encode(sourceDes));
            stringBuilder.append("&slat=");
            stringBuilder.append(sourceLatitude);
            stringBuilder.append("&slon=");
            stringBuilder.append(sourceLongitude);
        }
        stringBuilder.append("&dlat=");
        stringBuilder.append(endPositionLatitude);
        stringBuilder.append("&dlon=");
        stringBuilder.append(endPositionLongitude);
        stringBuilder.append("&dname=");
        stringBuilder.append(Uri.encode(endPositionDetail));
        stringBuilder.append("&dev=0");
        stringBuilder.append("&t=0");  //t = 0（驾车）= 1（公交）= 2（步行）= 3（骑行）= 4（火车）= 5（长途客车）

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setPackage pins the intent to the Gaode app. If it is not installed, startActivity
        // throws ActivityNotFoundException, so calls should be guarded by isGdMapInstalled().
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param sourceLatitude //起点的纬度；若不输入则默认为我的位置
     * @param sourceLongitude //起点的经度；若不输入则默认为我的位置
     * @param sourceDes //起点描述；
     * @param endPositionLatitude //终点的纬度
     * @param endPositionLongitude //终点的经度
     * @param endPositionDetail //终点的描述；
     */
    public static void openBaiDuNavi(Context context,
                                     double sourceLatitude,
                                     double sourceLongitude,
                                     String sourceDes,
                                     double endPositionLatitude,
                                     double endPositionLongitude,
                                     String endPositionDetail) {

        // Inputs are GCJ-02, and the Baidu URI expects BD-09, so the destination is converted
        // first. The start point is converted below only when present.
        LatLng bdLatLng = GCJ02ToBD09(new LatLng(endPositionLatitude, endPositionLongitude));//转百度经纬度
        endPositionLatitude = bdLatLng.latitude;
        endPositionLongitude = bdLatLng.longitude;

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("baidumap://map/direction?mode=driving&");
        if (sourceLatitude != 0) {
            //如果填写了起点
            bdLatLng = GCJ02ToBD09(new LatLng(sourceLatitude, sourceLongitude));//转百度经纬度
            sourceLatitude = bdLatLng.latitude;
            sourceLongitude = bdLatLng.longitude;

            stringBuilder.append("origin=latlng:");
            stringBuilder.append(sourceLatitude);
            stringBuilder.append(",");
            stringBuilder.append(sourceLongitude);
            // "|" separates the coordinates from the name, so names are URL encoded.
            stringBuilder.append("|name:"  );
            stringBuilder.append(Uri.encode(sourceDes));
        }

        stringBuilder.append("&destination=latlng:");
        stringBuilder.append(endPositionLatitude);
        stringBuilder.append(",");
        stringBuilder.append(endPositionLongitude);
        stringBuilder.append("|name:");
        stringBuilder.append(Uri.encode(endPositionDetail));

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This is pinned to the Baidu app and needs the same isBaiduMapInstalled() guard.
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        context.startActivity(intent);

    }

}
