/*
 * Holds one user profile decoded from JSON by Moshi, where each @Json annotation maps a snake_case
 * key to a camelCase property and unannotated properties use their own names as keys. Every
 * property except id is nullable, so the other fields can be absent or null. Serializable lets the
 * whole object pass through Java serialization.
 */
package com.calsatec.triumphfx.network.userProfile

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Timestamps and balance stay as raw strings with no parsing, so callers handle their formats. As
 * a data class, equals, hashCode and copy cover all listed properties.
 */
data class UserProfile(
    val id: Int,
    val role: String?,
    val locale: String?,
    @Json(name = "wiring_reference_number") val wiringReferenceNumber: String?,
    val name: String?,
    val login: Int?,
    @Json(name = "native_name") val nativeName: String?,
    val phone: String?,
    val email: String?,
    val identity: String?,
    @Json(name = "password_last_updated_at") val passwordLastUpdatedAt: String?,
    @Json(name = "authenticated_at") val authenticatedAt: String?,
    @Json(name = "last_authenticated_at") val lastAuthenticatedAt: String?,
    val balance: String?,
    val street: String?,
    val city: String?,
    @Json(name = "postal_code") val postalCode: String?,
    val state: String?,
    val country: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "sales_group_as_client") val salesGroupAsClient: String?,
    @Json(name = "sales_group_as_provider") val salesGroupAsProvider: String?,
    @Json(name = "is_google2fa") val isGoogle2fa: Boolean?,
    @Json(name = "is_can_request_outbound_transfer") val isCanRequestOutboundTransfer: Boolean?,
    @Json(name = "is_can_request_withdrawal") val isCanRequestWithdrawal: Boolean?,
    @Json(name = "is_can_participate_fund_management") val isCanParticipateFundManagement: Boolean?,
    @Json(name = "is_can_see_newsletters") val isCanSeeNewsletters: Boolean?,
    @Json(name = "is_can_initiate_deposits") val isCanInitiateDeposits: Boolean?,
    @Json(name = "is_verification_completed") val isVerificationCompleted: Boolean?,
    @Json(name = "is_disabled") val isDisabled: Boolean?,
    @Json(name = "is_pamm_visible") val isPammVisible: Boolean?,
    @Json(name = "dashboard_alert_title") val dashboardAlertTitle: String?,
    @Json(name = "dashboard_alert_text") val dashboardAlertText: String?
) : Serializable
