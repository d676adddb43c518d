/*
 * Holds the MenuAccountHistory that Moshi reads from a response's data key.
 */
package com.calsatec.triumphfx.network.menuAccountBalance

import com.squareup.moshi.Json

data class SpecificMenuAccountHistoryData(
    @Json(name="data")
    var menuAccountHistory: MenuAccountHistory
)
