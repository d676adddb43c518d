/*
 * Holds one panel of batch entries with its header, tag, rate, level, range bounds and total
 * amount. Moshi fills it from JSON by matching the snake_case keys named in the @Json annotations.
 */
package com.calsatec.triumphfx.network.closing

import com.squareup.moshi.Json
import java.io.Serializable

data class BatchItemsData(
    @Json(name = "panel_header") val panelHeader: String?,
    @Json(name = "panel_tag") val panelTag: String?,
    val rate: Float?,
    val level: Int?,
    @Json(name = "range_from") val rangeFrom: Float?,
    @Json(name = "range_to") val rangeTo: Float?,
    @Json(name = "batch_items") val batchItemsList: List<BatchItems>?,
    @Json(name = "total_amount") val totalAmount: String?,
) : Serializable
