/*
 * Holds the SupportTicketType that Moshi reads from the select_options JSON key.
 */
package com.calsatec.triumphfx.network.tickets

import com.squareup.moshi.Json

data class SelectOptions (
    @Json(name = "select_options")
    var selectOptions: SupportTicketType
)
