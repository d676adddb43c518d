/*
 * Holds a list response whose JSON "data" array decodes into pammOrdersList, alongside non-null
 * meta and summary objects.
 */
package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json
import com.calsatec.triumphfx.network.Meta

data class PammOrdersListData (

        @Json(name = "data")
        var pammOrdersList: List<PammOrder>,
        var meta: Meta,
        var summary: Summary
)
