/*
 * Holds a deposit reply's status and its "redirect_url" link, both nullable.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json

data class OnlinePaymentResponse(
    val status: String?,
    @Json(name = "redirect_url") val redirectUrl: String?,
)
