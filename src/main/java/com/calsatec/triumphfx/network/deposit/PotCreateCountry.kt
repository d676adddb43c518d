/*
 * Holds one country record parsed by Moshi from JSON; @Json annotations map the snake_case keys
 * onto camelCase properties, and properties without @Json use their own names as JSON keys.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json

/**
 * Only id is non-nullable, so every other property can be null when its key is absent or null.
 * is_blacklisted is read as an Int, unlike the Boolean is_ flags, and states is one string rather
 * than a list.
 */
data class PotCreateCountry(
    val id: Int,
    val code: String?,
    val prefix: String?,
    val name: String?,
    val suffix: String?,
    val alternative: String?,
    @Json(name = "native_name")
    val nativeName: String?,
    @Json(name ="phone_country_code")
    val phoneCountryCode: String?,
    @Json(name ="is_cysec_regulated")
    val isCysecRegulated: Boolean?,
    @Json(name ="should_redirect_to")
    val shouldRedirectTo: String?,
    @Json(name ="should_remove_fund_management_content")
    val shouldRemoveFundManagementContent: Boolean?,
    @Json(name =  "should_remove_community_trading_content")
    val shouldRemoveFCommunityTradingContent: Boolean?,
    @Json(name =  "is_blacklisted")
    val isBlacklisted: Int?,
    @Json(name =  "should_validate_state")
    val shouldValidateState: Boolean?,
    @Json(name =  "states")
    val states: String?,
    @Json(name =  "is_consent_letter_for_account_opening_required")
    val isConsentLetterForAccountOpeningRequired: Boolean?,
    @Json(name =  "regulator_name")
    val regulatorName: String?,
    @Json(name = "is_restricted")
    val isRestricted: Boolean?,
    @Json(name =  "created_at")
    val createdAt: String?,
    @Json(name =  "updated_at")
    val updatedAt: String?,
    @Json(name =  "display_name")
    val displayName: String?,
)
