/*
 * Moshi reads the JSON "data" object into a nullable map of categories.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json

data class OnlinePaymentData(
    @Json(name = "data")
    var onlinePaymentMapList: Map<String, OnlinePaymentCategory>?
)
