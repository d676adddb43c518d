/*
 * Unwraps the top-level "data" object of a menu response into Menu.
 */
package com.calsatec.triumphfx.network.menuAccountBalance

import com.squareup.moshi.Json

data class MenuData(
    @Json(name = "data")
    var menu :Menu
)
