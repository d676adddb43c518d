/*
 * Unwraps the top-level "data" JSON object into the selectOptionsData property.
 */
package com.calsatec.triumphfx.network.menuAccountBalance

import com.squareup.moshi.Json

data class AccountBalanceCurrencyConversionData(
    @Json(name = "data")
    var selectOptionsData : SelectOptionsData
)
