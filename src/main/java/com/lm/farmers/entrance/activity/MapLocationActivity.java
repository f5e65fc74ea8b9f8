/*
 * Lets the user pick a place on an AMap map and hands it back to the calling activity as result
 * extras. Enabling the my-location layer makes the map call activate, which requests a single
 * high-accuracy fix; the fix becomes a "current location" entry and moves the camera. Each
 * finished camera move reverse-geocodes the map center for its city, then searches POIs within
 * 2000 m of the center to fill the lower list. Typed text queries input tips scoped to the shown
 * city; picking a tip fills in its region and moves the camera, so the next lower-list search
 * shows it near the top. Tapping a lower-list entry returns it with RESULT_OK.
 */
package com.lm.farmers.entrance.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.CActivity;
import com.lm.farmers.adapter.MapLocationAdapter;
import com.lm.farmers.databinding.ActivityMapLocationBinding;
import com.lm.farmers.utils.ClickUtils;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 描述：地理位置选择界面
 */
public class MapLocationActivity extends CActivity<ActivityMapLocationBinding>
        implements LocationSource, AMapLocationListener {

    /**
     * Fetched from the map view once in initMap; every later map call assumes it is non-null.
     */
    private AMap aMap;
    /**
     * Given by the map in activate and cleared in deactivate and onDestroy; onLocationChanged
     * forwards fixes through it to draw the location dot.
     */
    private OnLocationChangedListener mListener;
    /**
     * The client and its option are built together on the first startLocation and nulled together
     * in deactivate, so the next start rebuilds both.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private MapLocationAdapter peripheryAdapter;
    private MapLocationAdapter keyAdapter;
    /**
     * Built lazily by initGeocodeSearch and used only for keyword picks; cityNameReGeocode uses
     * its own local instance instead.
     */
    GeocodeSearch geocoderSearch;
    /**
     * City from the latest successful reverse geocode of the camera center, used as the city of
     * the lower-list POI query.
     */
    private String cityName;

    /**
     * 定位的位置
     */
    private PoiItemWrapper locationItem;

    /**
     * 选中的位置
     */
    private PoiItemWrapper targetItem;

    /**
     * The caller receives the extras title, latitude, longitude, address, pro, city and area in
     * onActivityResult, with latitude and longitude sent as strings.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, MapLocationActivity.class);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // The two privacy calls come before initMap and the search helpers, so every AMap object
        // used here is created after them.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        // The map view must receive the saved state before initMap asks it for the map.
        binding.mapView.onCreate(savedInstanceState);

        initView();
        initMap();

        initAdapter();


    }

    /**
     * 初始化界面相关视图
     */
    private void initView() {
        binding.titleBar.setListener((view1, action, jsonText) -> {
            if(action == 2) {
                // 点击了返回
                finish();
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the keyword list but starts no search, so stale tips stay in
                // the adapter until the next query.
                binding.rvKeyWord.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                try {
                    if(!StringUtils.isEmpty(s.toString())){

                        doKeyWordSearch(s.toString());
                    }
                } catch (AMapException e) {
                    // A search setup failure propagates out of the text watcher as an unchecked
                    // exception.
                    throw new RuntimeException(e);
                }
            }
        });

        // 监听软键盘回车事件
        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            // The search key only hides the keyboard; the tip search has already run from the text
            // watcher.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索按钮
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏键盘
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        });

        binding.ivLocation.setOnClickListener(v -> {
            // Repeat taps within the interval ClickUtils tracks for this view id are dropped.
            if(ClickUtils.isFastDoubleClick(binding.ivLocation.getId())) {
                return;
            }
            // Reuses the existing location client if present, so this just asks for another single
            // fix.
            startLocation();
        });
    }

    /**
     * 初始化地图相关
     */
    private void initMap() {
        // The null check keeps a repeated call from replacing the map instance held by the field.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类

        // Alpha 0 in both colors makes the accuracy circle invisible, leaving only the location
        // dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色

        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色

        aMap.setMyLocationStyle(myLocationStyle);
        // The source must be set before enabling the layer, because enabling it is what calls
        // activate.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                try {
                    // Arguments go longitude first, matching the method's parameter order; 2000 is
                    // the search radius in metres.
                    cityNameReGeocode(cameraPosition.target.longitude, cameraPosition.target.latitude, 2000);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        // The layout's own ivLocation button replaces the built-in one.
        uiSettings.setMyLocationButtonEnabled(false); // 隐藏默认的定位按钮
    }

    /**
     * 初始化适配器相关
     */
    private void initAdapter() {
        peripheryAdapter = new MapLocationAdapter(new ArrayList<>());
        binding.rvPeripherySearch.setAdapter(peripheryAdapter);
        peripheryAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItemWrapper data = peripheryAdapter.getData().get(position);
            // 选中当前位置
            Intent intent = new Intent();
            // An entry with no PoiItem still finishes with RESULT_OK, but its intent carries no
            // extras.
            if (data.getPoiItem() != null) {
                PoiItem poiItem = data.getPoiItem();
                intent.putExtra("title", poiItem.getTitle());
                intent.putExtra("latitude", String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                intent.putExtra("longitude", String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                // For the location entry the snippet is street plus street number; for POI results
                // it is whatever the search returned.
                intent.putExtra("address", poiItem.getSnippet());
                intent.putExtra("pro", poiItem.getProvinceName());
                intent.putExtra("city", poiItem.getCityName());
                intent.putExtra("area", poiItem.getAdName());

            }
            setResult(RESULT_OK, intent);
            finish();
        });

        keyAdapter = new MapLocationAdapter(new ArrayList<>());
        keyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing the text fires the watcher, which hides the keyword list.
            binding.etInput.setText("");
            // Kept until the next successful lower-list search puts it in that list and clears it.
            targetItem = keyAdapter.getData().get(position);
            if(targetItem.getPoiItem() != null) {
                initGeocodeSearch();
                // A 20 m radius keeps the region lookup tied to the tapped point itself.
                RegeocodeQuery query = new RegeocodeQuery(targetItem.getPoiItem().getLatLonPoint(), 20, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火星坐标系还是GPS原生坐标系
                geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
            }

        });
        binding.rvKeyWord.setAdapter(keyAdapter);
    }


    /**
     * 逆地理编码查询
     *
     */
    private void cityNameReGeocode(double longitude, double latitude, int radius) throws AMapException {

        // LatLonPoint takes latitude first, the reverse of this method's parameter order.
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);

        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, radius, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火星坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求

        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // Other result codes change nothing, so the city label and the lower list keep
                // their previous values.
                if (1000 == rCode) {

                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    cityName = regeocodeAddress.getCity();
                    binding.tvCity.setText(cityName);
                    // 查询成功
                    doPeripherySearch();
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });

    }


    /**
     * 关键词搜索
     *
     * @param keyword 关键词
     */
    private void doKeyWordSearch(String keyword) throws AMapException {
        // The city comes from the label, which a location fix or a camera-center reverse geocode
        // last set; setCityLimit restricts tips to it.
        InputtipsQuery inputtipsQuery = new InputtipsQuery(keyword, binding.tvCity.getText().toString());
        inputtipsQuery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(this, inputtipsQuery);
        inputTips.setInputtipsListener((list, rCode) -> {
            if (rCode == 1000) {
                if (list != null) {
                    ArrayList<PoiItemWrapper> poiItemWrappers = new ArrayList<>();
                    for (Tip tip: list) {
                        // Tips without a POI id or a point are skipped, since selecting one needs
                        // a point to geocode and move the camera to.
                        if (!StringUtils.isEmpty(tip.getPoiID()) && tip.getPoint() != null) {
                            PoiItem poiItem = new PoiItem(tip.getPoiID(), tip.getPoint(), tip.getName(), tip.getDistrict());
                            poiItemWrappers.add(new PoiItemWrapper(poiItem, false));
                        }
                    }
                    // The whole list is replaced; a failed request leaves the previous tips shown.
                    keyAdapter.setNewData(poiItemWrappers);
                }
            }
        });
        inputTips.requestInputtipsAsyn();
    }


    /**
     * 初始化 GeocodeSearch
     */
    private void initGeocodeSearch() {
        // Built and given its listener only once, so repeated keyword picks share one instance and
        // one callback.
        if (geocoderSearch == null) {
            try {
                geocoderSearch = new GeocodeSearch(this);
            } catch (AMapException e) {
                throw new RuntimeException(e);
            }
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    if(rCode == 1000) {
                        if(result != null && result.getRegeocodeAddress() != null && targetItem != null
                            && targetItem.getPoiItem() != null) {
                            // Tips carry no province, city or district, so the reverse geocode
                            // fills them before the entry can be returned.
                            targetItem.getPoiItem().setProvinceName(result.getRegeocodeAddress().getProvince());
                            targetItem.getPoiItem().setCityName(result.getRegeocodeAddress().getCity());
                            targetItem.getPoiItem().setAdName(result.getRegeocodeAddress().getDistrict());
                            // The camera move ends in onCameraChangeFinish, which reverse-geocodes
                            // and then runs doPeripherySearch, where this target joins the list.
                            cameraMove( targetItem.getPoiItem().getLatLonPoint().getLatitude(), targetItem.getPoiItem().getLatLonPoint().getLongitude());
                        }
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {

                }
            });
        }
    }


    /**
     * 进行周边位置搜索
     */
    private void doPeripherySearch() {
        // Empty keyword and type with a city, bounded below to the area around the camera center.
        PoiSearch.Query query = new PoiSearch.Query("", "", cityName);
        // Only the first page of up to 50 POIs is requested; no further pages are loaded.
        query.setPageSize(50);
        query.setPageNum(0);
        PoiSearch poiSearch;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        // The bound uses the camera center at call time, with a 2000 m radius.
        poiSearch.setBound(new
                PoiSearch.SearchBound(new LatLonPoint(
                aMap.getCameraPosition().target.latitude, aMap.getCameraPosition().target.longitude), 2000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                if(rCode == 1000) {
                    ArrayList<PoiItemWrapper> poiItems = new ArrayList<>();

                    // Order is current location first, then the keyword pick, then search results;
                    // for example one fix, one pick and 50 POIs gives 52 rows.
                    if(locationItem != null) {
                        poiItems.add(locationItem);
                    }
                    if(targetItem != null) {
                        poiItems.add(targetItem);
                        // Clearing the pick makes it appear in only one result list; on a failed
                        // search it stays for the next one.
                        targetItem = null;
                    }


                    if(poiResult != null && poiResult.getPois() != null) {
                        for(PoiItem poiItem: poiResult.getPois()) {
                            poiItems.add(new PoiItemWrapper(poiItem, false));
                        }
                    }
                    peripheryAdapter.setNewData(poiItems);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * 相机移动
     */
    private void cameraMove(double latitude, double longitude) {
        LatLng center = new LatLng(latitude, longitude);
        // Zoom 15 with no tilt or bearing; moveCamera jumps at once without animation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(center, 15, 0, 0));
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * 开始定位
     */
    private void startLocation() {

        // The listener and single-fix option are set only when the client is first built, which is
        // also when the option is null.
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            if (mLocationOption == null) {
                mLocationOption = new AMapLocationClientOption();
                // 设置定位监听
                mLocationClient.setLocationListener(this);
                // 单次定位
                mLocationOption.setOnceLocation(true);
                // 设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 设置定位参数
                mLocationOption.setNeedAddress(true);
                mLocationClient.setLocationOption(mLocationOption);
            }
        }
        mLocationClient.startLocation();
    }

    /**
     * The map calls this when the location layer is enabled in initMap, which starts the first
     * fix.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        startLocation();
    }

    @Override
    public void deactivate() {
        // The client is destroyed, not just stopped, so startLocation must build a new one
        // afterwards.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        mLocationOption = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 means the fix succeeded; failed fixes are ignored and leave the
        // previous entry.
        if (aMapLocation != null
                && aMapLocation.getErrorCode() == 0) {
            // The center marker stays hidden until the first good fix.
            binding.ivMark.setVisibility(View.VISIBLE);
            if (mListener != null) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            }

            // A random UUID stands in as the POI id because a location fix has none.
            PoiItem poiItem = new PoiItem(
                    UUID.randomUUID().toString(),
                    new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                    aMapLocation.getPoiName(),
                    aMapLocation.getStreet() + aMapLocation.getStreetNum()
            );
            poiItem.setProvinceName(aMapLocation.getProvince());
            poiItem.setCityName(aMapLocation.getCity());
            poiItem.setAdName(aMapLocation.getDistrict());
            // The true flag marks this wrapper as the location entry, unlike every search-built
            // entry.
            locationItem = new PoiItemWrapper(poiItem, true);

            // Setting the label also scopes later keyword tips to this city.
            binding.tvCity.setText(aMapLocation.getCity());
            // Moving the camera leads to onCameraChangeFinish, which refreshes the city and the
            // lower list, now headed by this entry.
            cameraMove(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state in the same bundle that onCreate later passes back.
        binding.mapView.onSaveInstanceState(outState);


    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map and the location client are released before super.onDestroy, and the fields are
        // nulled so no later callback reuses them.
        binding.mapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mListener = null;
        mLocationClient = null;
        mLocationOption = null;
        super.onDestroy();
    }

    /**
     * Pairs a PoiItem with a flag telling whether it came from the device location fix; both
     * adapters hold lists of these.
     */
    public class PoiItemWrapper {
        private PoiItem poiItem;

        private boolean isLocation;

        public PoiItemWrapper(PoiItem poiItem, boolean isLocation) {
            this.poiItem = poiItem;
            this.isLocation = isLocation;
        }

        public PoiItem getPoiItem() {
            return poiItem;
        }

        public void setPoiItem(PoiItem poiItem) {
            this.poiItem = poiItem;
        }

        public boolean isLocation() {
            return isLocation;
        }

        public void setLocation(boolean location) {
            isLocation = location;
        }
    }

}
