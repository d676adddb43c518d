/*
 * Unwraps a response whose top-level data key holds one ClosingBatchItems object.
 */
package com.calsatec.triumphfx.network.closing

import com.squareup.moshi.Json

data class ClosingBatchItemsData(
    @Json(name = "data")
    var closingBatchItems: ClosingBatchItems
)
