/*
 * Wraps the AMap SDK to get a single location fix for an activity and hand it to a listener.
 * initLocation must run before startLocation, because startLocation uses the client without a null
 * check. startLocation locates only when the GPS provider is on; otherwise it shows a dialog, and
 * activityResult retries when the matching request code comes back. A successful fix is stored in
 * the shared companion fields, reported, and then the client is stopped. destroyLocation releases
 * the client.
 */
package com.lm.farmers.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.lm.farmers.dialog.OpenLocationDialog
import com.lxj.xpopup.XPopup

class AMapLocationUtil(private val activity: AppCompatActivity) {
    // Request code used by the "open location settings" dialog
    private val requestCode = 1001
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var mOnCallBackListener: OnCallBackListener? = null

    // Stores the last fix, reports it and stops locating after the first success
    private val locationListener: AMapLocationListener = AMapLocationListener {
        // A null fix is ignored, so no callback fires.
        if (it != null) {
            // An AMap errorCode of 0 means success; any other code goes to the failure path.
            if (it.errorCode == 0) {
                longitude = it.longitude
                latitude = it.latitude
                val poiName = it.poiName
                locationSuccess(longitude, latitude, it, poiName)
                // Stopping after the first success keeps the client from reporting again.
                stopLocation()
            } else {
                locationFail(it)
            }
        }
    }

    companion object {
        /**
         * Shared by every instance, and 0.0 until some instance gets a successful fix.
         */
        var longitude: Double = 0.0
        var latitude: Double = 0.0
    }

    fun initLocation() {
        if (locationClient == null) {
            // Privacy consent is reported before the client is built, which the AMap SDK requires.
            AMapLocationClient.updatePrivacyShow(activity, true, true)
            AMapLocationClient.updatePrivacyAgree(activity, true)
            try {
                locationClient = AMapLocationClient(activity)
            } catch (e: Exception) {
            }
        }
        // Options are rebuilt on every call, so calling initLocation again resets them.
        locationOption = getDefaultOption()
        locationClient!!.setLocationOption(locationOption)
        locationClient!!.setLocationListener(locationListener)
    }

    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Battery_Saving
        mOption.isGpsFirst = false
        mOption.httpTimeOut = 30000
        mOption.interval = 2000
        mOption.isNeedAddress = true
        mOption.isOnceLocation = true
        mOption.isOnceLocationLatest = true
        // This setter is static, so the protocol applies to all clients in the process.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        mOption.isSensorEnable = true
        mOption.isWifiScan = true
        mOption.isLocationCacheEnable = true
        return mOption
    }

    fun startLocation() {
        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so network-only location still counts as off.
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (gps) {
            locationClient!!.startLocation()
        } else {
            // The dialog gets requestCode, and its result comes back through activityResult.
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCustom(OpenLocationDialog(activity, requestCode)).show()
        }
    }

    private fun stopLocation() {
        locationClient!!.stopLocation()
    }

    fun destroyLocation() {
        if (null != locationClient) {
            locationClient!!.onDestroy()
            // Clearing the client lets a later initLocation build a new one.
            locationClient = null
            locationOption = null
        }
    }

    fun activityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Other request codes are ignored, and the retry checks GPS again, so the dialog can
        // reappear.
        if (requestCode == this.requestCode) {
            startLocation()
        }
    }

    private fun locationFail(location: AMapLocation) {
        if (mOnCallBackListener != null)
            // Failures report 0.0, 0.0 and an empty address, so callers must check isSuccess.
            mOnCallBackListener!!.onCallBack(0.0, 0.0, location, false, "")
    }

    private fun locationSuccess(
        longitude: Double, latitude: Double, location: AMapLocation, address: String?
    ) {
        if (mOnCallBackListener != null)
            // The address passed here is the fix's poiName and may be null.
            mOnCallBackListener!!.onCallBack(longitude, latitude, location, true, address)
    }

    fun setOnCallBackListener(listener: OnCallBackListener?) {
        mOnCallBackListener = listener
    }

    interface OnCallBackListener {
        fun onCallBack(
            longitude: Double, latitude: Double, location: AMapLocation, isSuccess: Boolean, address: String?
        )
    }
}
