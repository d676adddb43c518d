/*
 * Holds one fund attachment read from the JSON "data" key, plus detachment terms text that may be
 * null.
 */
package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json

data class SpecificFundAttachmentData (

        @Json(name = "data")
        var fundAttachment: FundAttachment,

        @Json(name = "detachment_terms_and_conditions")
        var detachmentTermsAndConditions: String?
)
