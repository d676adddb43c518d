/*
 * Response envelope whose "data" key holds a single deposit history record.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json

data class SpecificDepositHistoryData(
    @Json(name = "data") var depositHistory: DepositHistory
)
