package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Groups payment gateways under a category name. Both fields are nullable, so a missing key leaves
 * null.
 */
data class OnlinePaymentCategory(
    val category: String?,

    @Json(name = "payment_gateways")
    val paymentGateways:List<PaymentGateway>?
): Serializable
