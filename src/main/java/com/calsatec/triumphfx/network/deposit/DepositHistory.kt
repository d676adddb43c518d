/*
 * Holds one deposit record read from JSON by Moshi, where the @Json names map snake_case keys to
 * the Kotlin properties. It also turns the raw status string into text for display. Both status
 * methods compare status, ignoring case, against condition strings loaded from the app's resources
 * through App.instance, so App.instance must be set before either method is called. The record is
 * Serializable, and so is each nested proof-of-transaction entry.
 */
package com.calsatec.triumphfx.network.deposit

import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.util.App

import java.io.Serializable

data class DepositHistory(
    val id: Int,

    @Json(name = "services_terminal")
    val servicesTerminal: String?,
    val amount: String?,
    val type: String?,
    val status: String?,
    val cancelable: Boolean?,
    val reason: String?,

    @Json(name = "deposit_proof_of_transactions")
    val depositProofOfTransactions: List<DepositProofOfTransactions>?,

    @Json(name = "created_at")
    val createdAt: String?,

    @Json(name = "approved_at")
    val approvedAt: String?
): Serializable {
    // A non-blank reason takes precedence over the generic status description
    fun getStatusDescription(): String {
        // A null status returns noValue even when reason is set, because reason is only checked
        // inside let. If reason is non-blank, the status string is never compared. For example,
        // status "Rejected" with reason "" falls through to the when. Status "Rejected" with
        // reason "Wrong amount" returns "Wrong amount".
        return status?.let {
            if (reason.isNullOrBlank()) {
                when {
                    // The branches are tried in order and the first match wins. Each call reads
                    // the condition strings from resources again.
                    App.instance.getString(R.string.condition_statusPending).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusPending_desc)
                    App.instance.getString(R.string.condition_statusCanceled).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusCanceled_desc)
                    App.instance.getString(R.string.condition_statusApproved).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusApproved_desc)
                    App.instance.getString(R.string.condition_statusRejected).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusRejected_desc)
                    App.instance.getString(R.string.condition_statusProcessing).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusProcessing_desc)
                    App.instance.getString(R.string.condition_statusError).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusError_desc)
                    App.instance.getString(R.string.condition_statusReversed).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusReversed_desc)
                    App.instance.getString(R.string.condition_statusVerifying).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusVerifying_desc)
                    else -> App.instance.getString(R.string.noValue)
                }
            } else reason
        } ?: App.instance.getString(R.string.noValue)
    }

    /**
     * Unlike getStatusDescription, this ignores reason and returns null for a null status. A
     * status that matches no condition is returned unchanged. For example, "on_hold" comes back as
     * "on_hold".
     */
    fun getStatusForDisplay(): String? = status?.run {
        when {
            App.instance.getString(R.string.condition_statusPending).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusPending)
            App.instance.getString(R.string.condition_statusCanceled).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusCanceled)
            App.instance.getString(R.string.condition_statusApproved).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusApproved)
            App.instance.getString(R.string.condition_statusRejected).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusRejected)
            App.instance.getString(R.string.condition_statusProcessing).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusProcessing)
            App.instance.getString(R.string.condition_statusError).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusError)
            App.instance.getString(R.string.condition_statusReversed).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusReversed)
            App.instance.getString(R.string.condition_statusVerifying).equals(status, ignoreCase = true) -> App.instance.getString(R.string.statusVerifying)
            else -> status
        }
    }
}
