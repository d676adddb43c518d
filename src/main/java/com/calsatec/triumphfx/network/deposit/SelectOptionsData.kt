/*
 * Moshi wrapper that reads the service terminal options from the "select_options" JSON key.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json

data class SelectOptionsData(
    @Json(name = "select_options") var serviceTerminalObj: ServiceTerminalObj
)
