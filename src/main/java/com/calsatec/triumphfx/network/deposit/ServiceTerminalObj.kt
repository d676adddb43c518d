/*
 * Holds the service terminals from JSON; the list view returns the map's values, or null when the
 * field is absent.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json

data class ServiceTerminalObj(
    @Json(name = "service_terminals") var serviceTerminal: Map<String, String>?,
) {
    val serviceTerminalList: List<String>?
        get() = serviceTerminal?.values?.toList()
}
