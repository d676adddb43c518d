/*
 * Unwraps a response whose data key holds a single ClosingBatch object.
 */
package com.calsatec.triumphfx.network.closing

import com.squareup.moshi.Json

data class SpecificClosingBatch(
    @Json(name = "data")
    var closingBatch: ClosingBatch
)
