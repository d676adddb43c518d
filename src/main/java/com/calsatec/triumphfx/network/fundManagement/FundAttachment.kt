/*
 * Holds one fund attachment as Moshi decodes it from JSON, mapping snake_case keys onto camelCase
 * properties and keeping amounts and timestamps as nullable strings. Two computed properties turn
 * the raw status into text for the screen: statusForDisplay maps it to a short localized label,
 * and statusDescription maps it to a longer explanation. Both compare the status against condition
 * string resources without regard to letter case. Every resource is read through App.instance, so
 * these properties can only be read once that instance exists. Neither property stores its result,
 * so each read repeats all the lookups.
 */
package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.util.App

/**
 * Every field except id is nullable, so a response may omit or null any of the others.
 */
data class FundAttachment(
    val id: Int,
    val amount: String?,

    @Json(name = "fund_manager")
    val fundManager: FundManager?,

    val status: String?,
    val reason: String?,

    @Json(name = "attach_requested_at")
    val attachRequestedAt: String?,

    @Json(name = "attached_at")
    val attachedAt: String?,

    @Json(name = "detach_requested_at")
    val detachRequestedAt: String?,

    @Json(name = "detached_at")
    val detachedAt: String?,

    @Json(name = "first_sharing_at")
    val firstSharingAt: String?,

    @Json(name = "first_sharing_matured_at")
    val firstSharingMaturedAt: String?,

    @Json(name = "amount_detached")
    val amountDetached: String?,

    @Json(name = "fixed_capital_deduction_amount")
    val fixedCapitalDeductionAmount: String?,

    @Json(name = "amount_deduct_loss")
    val amountDeductLoss: String?,

    @Json(name = "amount_deduct_immature")
    val amountDeductImmature: String?,

    @Json(name = "first_sharing_amount")
    val firstSharingAmount: String?,

    @Json(name = "first_profit_sharing_current_maturity")
    val firstProfitSharingCurrentMaturity: Int?,

    @Json(name = "first_profit_sharing_maturity_state")
    val firstProfitSharingMaturityState: String?,

    @Json(name = "updated_at")
    val updatedAt: String?
) {

    /**
     * This is null when status is null. Otherwise the first matching condition picks the label,
     * and a status that matches no condition is returned unchanged. For example, a status value
     * the app does not know shows exactly as the server sent it.
     */
    val statusForDisplay: String?
        get() = status?.let {
            // Branches are tried in order and stop at the first match. Each equals call passes
            // true, so a status that differs from a condition resource only in letter case still
            // matches.
            when {
                App.instance.getString(R.string.condition_statusAttached).equals(it, true) ->
                    App.instance.getString(R.string.statusAttached)

                App.instance.getString(R.string.condition_statusDetached).equals(status, true) ->
                    App.instance.getString(R.string.statusDetached)

                App.instance.getString(R.string.condition_statusAttachPending).equals(status, true) ->
                    App.instance.getString(R.string.statusAttachPending)

                App.instance.getString(R.string.condition_statusDetachPending).equals(status, true) ->
                    App.instance.getString(R.string.statusDetachPending)

                App.instance.getString(R.string.condition_statusAttachCanceled).equals(status, true) ->
                    App.instance.getString(R.string.statusAttachCanceled)

                App.instance.getString(R.string.condition_statusAttachRejected).equals(status, true) ->
                    App.instance.getString(R.string.statusAttachRejected)

                App.instance.getString(R.string.condition_statusAttachError).equals(status, true) ->
                    App.instance.getString(R.string.statusAttachError)

                App.instance.getString(R.string.condition_statusDetachError).equals(status, true) ->
                    App.instance.getString(R.string.statusDetachError)

                App.instance.getString(R.string.condition_statusAttachProcessing).equals(status, true) ->
                    App.instance.getString(R.string.statusAttachProcessing)

                App.instance.getString(R.string.condition_statusDetachProcessing).equals(status, true) ->
                    App.instance.getString(R.string.statusDetachProcessing)

                else -> status
            }
        }

    /**
     * Unlike statusForDisplay, this never returns null: a null status and an unmatched status both
     * yield the noValue resource.
     */
    val statusDescription: String
        get() {
            if (status != null) {
                // For example, a detached attachment whose reason is "Low balance" returns "Low
                // balance". With a null or blank reason, it falls through to the detached
                // description.
                return when {
                    // A non-blank reason from the server takes precedence over the generic description
                    !reason.isNullOrBlank() -> reason
                    // The attached state is checked before the pending and canceled states. The
                    // order only matters if two condition resources hold the same text.
                    App.instance.getString(R.string.condition_statusAttached).equals(status, true) -> App.instance.getString(R.string.fa_details_statusAttachedDesc)
                    App.instance.getString(R.string.condition_statusAttachPending).equals(status, true) -> App.instance.getString(R.string.fa_details_statusAttachPendingDesc)
                    App.instance.getString(R.string.condition_statusAttachCanceled).equals(status, true) -> App.instance.getString(R.string.fa_details_statusAttachCanceledDesc)
                    App.instance.getString(R.string.condition_statusDetachPending).equals(status, true) -> App.instance.getString(R.string.fa_details_statusDetachPendingDesc)
                    App.instance.getString(R.string.condition_statusDetached).equals(status, true) -> App.instance.getString(R.string.fa_details_statusDetachedDesc)
                    App.instance.getString(R.string.condition_statusAttachRejected).equals(status, true) -> App.instance.getString(R.string.fa_details_statusAttachRejectedDesc)
                    // The two processing states share one description, as do the two error states
                    // below, while statusForDisplay gives each of them its own label.
                    App.instance.getString(R.string.condition_statusAttachProcessing).equals(status, true) ||
                            App.instance.getString(R.string.condition_statusDetachProcessing).equals(status, true) -> App.instance.getString(R.string.fa_details_statusAttachDetachProcessingDesc)
                    App.instance.getString(R.string.condition_statusAttachError).equals(status, true) ||
                            App.instance.getString(R.string.condition_statusDetachError).equals(status, true) -> App.instance.getString(R.string.fa_details_statusAttachDetachErrorDesc)
                    else -> App.instance.getString(R.string.noValue)
                }
            } else {
                return App.instance.getString(R.string.noValue)
            }
        }
}
