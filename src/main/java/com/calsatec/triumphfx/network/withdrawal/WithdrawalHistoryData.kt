/*
 * Moshi model pairing the JSON "data" array of withdrawal history entries with its meta object.
 */
package com.calsatec.triumphfx.network.withdrawal

import com.squareup.moshi.Json
import com.calsatec.triumphfx.network.Meta

data class WithdrawalHistoryData (
    @Json (name = "data") var withdrawalHistoryList : List<WithdrawalHistory>,
    var meta : Meta
)
