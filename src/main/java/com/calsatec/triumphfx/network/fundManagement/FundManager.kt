/*
 * Holds one fund manager as Moshi decodes it from JSON, with each @Json annotation mapping a
 * snake_case key to a camelCase property. Properties without @Json, such as name and slug, are
 * matched by their Kotlin name. Every property is nullable, so code reading it must handle a null
 * for any value. The nested fundAgreement is decoded by the FundAgreement type's own mapping.
 */
package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json

/**
 * Amounts and percentages arrive as strings and timestamps as raw strings, so callers must parse
 * them before doing arithmetic or date comparisons, while detachment months and days come as Int.
 */
data class FundManager(
    val name: String?,
    val slug: String?,
    @Json(name = "is_pamm_fund_manager")
    val isPammFundManager: Boolean?,
    @Json(name = "profile_photo")
    val profilePhoto: String?,
    @Json(name = "fund_agreement")
    val fundAgreement: FundAgreement?,
    @Json(name = "is_respect_cooldown")
    val isRespectCooldown: Boolean?,
    @Json(name = "amount_deduct_immature")
    val amountDeductImmature: String?,
    @Json(name = "has_first_profit_sharing_deduction_on_detachment")
    val hasFirstProfitSharingDeductionOnDetachment: Boolean?,
    @Json(name = "detachment_penalty_months")
    val detachmentPenaltyMonths: Int?,
    @Json(name = "detachment_buffer_days")
    val detachmentBufferDays: Int?,
    @Json(name = "detachment_allowed_until_at")
    val detachmentAllowedUntilAt: String?,
    @Json(name = "has_cooldown_on_detachment")
    val hasCooldownOnDetachment: Boolean?,
    @Json(name = "viewer_login")
    val viewerLogin: Int?,
    @Json(name = "profit_investor_percent")
    val profitInvestorPercent: String?,
    @Json(name = "profit_manager_percent")
    val profitManagerPercent: String?,
    @Json(name = "alltime_attachment_maximum_amount")
    val allTimeAttachmentMaximumAmount: String?,
    @Json(name = "attachment_minimum_amount")
    val attachmentMinimumAmount: String?,
    @Json(name = "attachment_maximum_amount")
    val attachmentMaximumAmount: String?,
    @Json(name = "attachment_step_amount")
    val attachmentStepAmount: String?,
    @Json(name = "limited_power_of_attorney_agreement")
    val limitedPowerOfAttorneyAgreement: String?,
    @Json(name = "registered_at")
    val registeredAt: String?,
)
