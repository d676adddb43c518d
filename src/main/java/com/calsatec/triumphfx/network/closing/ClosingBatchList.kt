/*
 * Unwraps a response whose data key holds a list of ClosingBatch entries.
 */
package com.calsatec.triumphfx.network.closing

import com.squareup.moshi.Json

data class ClosingBatchList(
    @Json(name = "data")
    var closingBatchList: List<ClosingBatch>
)
