package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json
import com.calsatec.triumphfx.network.Meta

/**
 * Pairs the deposit list read from the JSON "data" key with its accompanying meta object.
 */
data class DepositHistoryData(
    @Json(name = "data")
    var depositHistoryList: List<DepositHistory>,
    var meta: Meta
)
