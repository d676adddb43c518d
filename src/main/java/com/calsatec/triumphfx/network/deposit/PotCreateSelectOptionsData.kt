/*
 * Moshi wrapper that reads the pot creation options from the "select_options" JSON key.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json

data class PotCreateSelectOptionsData(
    @Json(name = "select_options") var serviceTerminalObj: PotCreateObj
)
