package com.calsatec.triumphfx.util

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight

object GMSCheckFunction {

    /**
     * Google Play Services 사용가능 여부 체크
     * @return 사용 가능하면 true
     */
    fun isPlayServicesAvailable(): Boolean {
        val gooleApiAvailability = GoogleApiAvailabilityLight.getInstance()
        val status = gooleApiAvailability.isGooglePlayServicesAvailable(App.instance.applicationContext)
        // Any status other than SUCCESS, such as missing, disabled or needing an update, returns
        // false.
        return status == ConnectionResult.SUCCESS
    }

}
