package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json

/**
 * Wraps the response whose "data" key holds a single fund manager.
 */
data class SpecificFundManagerData(
    @Json(name = "data")
    var fundManager: FundManager
)
