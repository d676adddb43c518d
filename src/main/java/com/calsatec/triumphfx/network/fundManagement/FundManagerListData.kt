/*
 * Holds one list of fund managers, read from the JSON "data" key, with its meta.
 */
package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json
import com.calsatec.triumphfx.network.Meta

data class FundManagerListData(
    @Json(name = "data")
    var fundManagerList: List<FundManager>,
    var meta: Meta
)
