/*
 * Wraps the fund manager list found under the response's top-level "data" key.
 */
package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json

data class PammFundManagerData(
    @Json(name = "data")
    var pammFundManagerListData: PammFundManagerListData
)
