/*
 * Carries nullable terms-and-conditions text, which Moshi maps to the
 * attachment_terms_and_conditions JSON key.
 */
package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json

data class FundAttachmentCreateData(
    @Json(name = "attachment_terms_and_conditions") var attachmentTermsAndConditions: String?,
)
