/*
 * Wraps the JSON "data" object, parsed as PotCreateSelectOptionsData through Moshi.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json

data class PotCreateData(
    @Json(name ="data")
    var selectOptionsData: PotCreateSelectOptionsData
)
