/*
 * Wraps a single withdrawal history record read from the "data" key.
 */
package com.calsatec.triumphfx.network.withdrawal

import com.squareup.moshi.Json

data class SpecificWithdrawalHistoryData(
    @Json(name = "data")
    var withdrawalHistory: WithdrawalHistory
)
