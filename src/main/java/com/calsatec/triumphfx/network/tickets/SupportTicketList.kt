/*
 * Models a ticket list response, with the tickets under data beside a meta object.
 */
package com.calsatec.triumphfx.network.tickets

import com.squareup.moshi.Json
import com.calsatec.triumphfx.network.Meta

data class SupportTicketList(
    @Json(name = "data")
    var supportTicketList: List<SupportTicket>,
    var meta: Meta
)
