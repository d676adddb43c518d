/*
 * Pairs the history list, read from the "data" key, with the response's meta object.
 */
package com.calsatec.triumphfx.network.menuAccountBalance

import com.squareup.moshi.Json
import com.calsatec.triumphfx.network.Meta

data class MenuAccountHistoryData(
    @Json(name = "data")
    var menuAccountHistoryList :List<MenuAccountHistory>,
    var meta : Meta)
