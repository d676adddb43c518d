/*
 * Wraps a single ticket detail response whose ticket sits under the data key.
 */
package com.calsatec.triumphfx.network.tickets

import com.squareup.moshi.Json

data class SupportTicketDetailsData(
    @Json(name = "data")
    var supportTicketDetails: SupportTicketDetails,
)
