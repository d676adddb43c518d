/*
 * Outer layer: the JSON data key holds a SelectOptions, which holds the SupportTicketType.
 */
package com.calsatec.triumphfx.network.tickets

import com.squareup.moshi.Json

data class SelectOptionsData(
    @Json(name = "data")
    var selectOptionsData: SelectOptions
)
