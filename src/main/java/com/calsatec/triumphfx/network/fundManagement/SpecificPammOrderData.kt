package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json

/**
 * Wraps the response whose "data" key holds a single PAMM order.
 */
data class SpecificPammOrderData(
    @Json(name = "data")
    var pammOrder: PammOrder
)
