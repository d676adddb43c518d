/*
 * Describes one payment gateway entry, with Moshi mapping the snake_case JSON keys to its fields.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization; all fields are nullable, so callers
 * must handle missing values.
 */
data class PaymentGateway(
    val title: String?,
    @Json(name = "logo_url") val logoUrl: String?,
    val url: String?,
    @Json(name = "is_new") val isNew: Boolean?,
    @Json(name = "is_maintenance") val isMaintenance: Boolean?,
) : Serializable
