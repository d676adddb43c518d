/*
 * A Moshi-mapped record of an agreement's creation and update timestamps, both optional strings.
 */
package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json

data class FundAgreement(
    @Json(name = "created_at")
    val createdAt: String?,

    @Json(name = "updated_at")
    val updatedAt: String?
)
