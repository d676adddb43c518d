/*
 * Moshi reads the JSON "data" array into fundAttachmentList and maps meta by its own property
 * name.
 */
package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json
import com.calsatec.triumphfx.network.Meta

data class FundAttachmentListData(
    @Json(name = "data") var fundAttachmentList: List<FundAttachment>,
    var meta: Meta,
)
