/*
 * Carries a user record decoded by Moshi, with three snake_case JSON fields renamed; every field
 * except id may be null.
 */
package com.calsatec.triumphfx.network.user

import com.squareup.moshi.Json

data class User (
    val id: Int,
    val role: String?,
    @Json(name = "wiring_reference_number")
    val wiringReferenceNumber: String?,
    val name: String?,
    val login: Int?,
    @Json(name = "sales_group_as_client")
    val salesGroupAsClient: String?,
    @Json(name = "sales_group_as_provider")
    val salesGroupAsProvider: String?
)
