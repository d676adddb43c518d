/*
 * Moshi reads one fund manager JSON object into this class, with @Json binding each snake_case key
 * to a property. Every field is nullable, so callers must handle any value being absent.
 */
package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json

/**
 * Returns and percentages are held as strings, while capital, copied order count and attachment
 * amount are integers.
 */
data class PammFundManager(
    val name: String?,

    val slug: String?,

    @Json(name = "base_capital")
    val baseCapital: Int?,
    @Json(name = "profile_photo_uuid")
    val profilePhotoUuid: String?,
    @Json(name = "accumulated_return")
    val accumulatedReturn: String?,
    @Json(name = "total_copied_orders")
    val totalCopiedOrders: Int?,
    @Json(name = "fund_attachment_amount")
    val fundAttachmentAmount: Int?,
    @Json(name = "accumulated_return_percentage")
    val accumulatedReturnPercentage: String?,
    @Json(name = "breakdown_percentage")
    val breakdownPercentage: String?,
    @Json(name = "profile_photo")
    val profilePhoto: String?
)
