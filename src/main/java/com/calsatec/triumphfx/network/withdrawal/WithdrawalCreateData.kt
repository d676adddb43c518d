/*
 * Wraps the withdrawal form choices read from the "select_options" key.
 */
package com.calsatec.triumphfx.network.withdrawal

import com.squareup.moshi.Json

data class WithdrawalCreateData(
    @Json(name = "select_options")
    var selectOptionsData: SelectOptionsData
)
