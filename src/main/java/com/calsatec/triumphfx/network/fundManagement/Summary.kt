package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json

/**
 * The "summary" object sent beside each page of PAMM orders.
 */
data class Summary(
    @Json(name = "current_balance")
    var currentBalance: Double?
)
