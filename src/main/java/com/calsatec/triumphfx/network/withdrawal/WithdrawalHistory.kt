/*
 * Models one withdrawal record decoded from JSON, with @Json mapping the snake_case keys, and
 * turns its raw status into text for the user. Both status helpers test the status against the
 * same seven condition resources in the same order and take the first match, so that order decides
 * the result when a status fits more than one condition. getStatusForDisplay gives a short label
 * or falls back to the raw status. getStatusDescription prefers the record's reason text and
 * otherwise gives a longer description or the noValue string. All text is read through
 * App.instance.
 */
package com.calsatec.triumphfx.network.withdrawal

import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.Document
import com.calsatec.triumphfx.network.StringMatcher
import com.calsatec.triumphfx.network.StringResourceChecker
import com.calsatec.triumphfx.network.myBankAccount.BankAccount
import com.calsatec.triumphfx.util.App
import java.io.Serializable

/**
 * Because this is Serializable, the nested Document and BankAccount values must also be
 * serializable, or Java serialization fails at runtime when they are non-null.
 */
data class WithdrawalHistory(
    val id: Int,
    val amount: String?,
    val remark: String?,
    val reason: String?,
    @Json(name = "reason_of_withdrawal")
    val reasonOfWithdrawal: String?,
    val documents: List<Document>?,
    val status: String?,
    @Json(name = "user_bank")
    val userBank: BankAccount?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "approved_at")
    val approvedAt: String?
): Serializable {

    /**
     * Returns null when status is null; a status that matches no condition, such as "on_hold",
     * comes back unchanged rather than mapped.
     */
    fun getStatusForDisplay(): String? {
        return status?.let {
            when {
                StringMatcher.matchesResourceString(App, R.string.condition_statusPending, it, true) -> App.instance.getString(R.string.statusPending)
                // This and the later branches pass status instead of it; they are the same
                // non-null value, since status is a val.
                StringMatcher.matchesResourceString(App, R.string.condition_statusCanceled, status, true) -> App.instance.getString(R.string.statusCanceled)
                StringMatcher.matchesResourceString(App, R.string.condition_statusApproved, status, true) -> App.instance.getString(R.string.statusApproved)
                StringMatcher.matchesResourceString(App, R.string.condition_statusRejected, status, true) -> App.instance.getString(R.string.statusRejected)
                StringMatcher.matchesResourceString(App, R.string.condition_statusProcessing, status, true) -> App.instance.getString(R.string.statusProcessing)
                StringMatcher.matchesResourceString(App, R.string.condition_statusError, status, true) -> App.instance.getString(R.string.statusError)
                StringMatcher.matchesResourceString(App, R.string.condition_statusReversed, status, true) -> App.instance.getString(R.string.statusReversed)
                else -> { status }
            }
        }
    }

    /**
     * Never returns null: a missing status, or one that matches no condition, yields the noValue
     * string.
     */
    fun getStatusDescription(): String {
        return if(status != null) {
            // A non-blank reason overrides any status mapping, so status "rejected" with reason
            // "Bank closed" returns "Bank closed"; a reason of only spaces falls through to the
            // mapping.
            if(!reason.isNullOrBlank()) {
                // The isNullOrBlank contract smart-casts reason to a non-null String, which lets
                // it be returned here.
                reason
            } else {
                status.let {
                    when {
                        // Each description is fetched through
                        // StringResourceChecker.getCheckedString using the _desc resource that
                        // pairs with the matched condition.
                        StringMatcher.matchesResourceString(App, R.string.condition_statusPending, it, true) -> StringResourceChecker.getCheckedString(App, R.string.statusPending_desc, "App.instance.getString(R\u2026tring.statusPending_desc)")
                        StringMatcher.matchesResourceString(App, R.string.condition_statusCanceled, status, true) -> StringResourceChecker.getCheckedString(App, R.string.statusCanceled_desc, "App.instance.getString(R\u2026ring.statusCanceled_desc)")
                        StringMatcher.matchesResourceString(App, R.string.condition_statusApproved, status, true) -> StringResourceChecker.getCheckedString(App, R.string.statusApproved_desc, "App.instance.getString(R\u2026ring.statusApproved_desc)")
                        StringMatcher.matchesResourceString(App, R.string.condition_statusRejected, status, true) -> StringResourceChecker.getCheckedString(App, R.string.statusRejected_desc, "App.instance.getString(R\u2026ring.statusRejected_desc)")
                        StringMatcher.matchesResourceString(App, R.string.condition_statusProcessing, status, true) -> StringResourceChecker.getCheckedString(App, R.string.statusProcessing_desc, "App.instance.getString(R\u2026ng.statusProcessing_desc)")
                        StringMatcher.matchesResourceString(App, R.string.condition_statusError, status, true) -> StringResourceChecker.getCheckedString(App, R.string.statusError_desc, "App.instance.getString(R.string.statusError_desc)")
                        StringMatcher.matchesResourceString(App, R.string.condition_statusReversed, status, true) -> StringResourceChecker.getCheckedString(App, R.string.statusReversed_desc, "App.instance.getString(R\u2026ring.statusReversed_desc)")
                        else -> { StringResourceChecker.getCheckedString(App, R.string.noValue, "App.instance.getString(R.string.noValue)") }
                    }
                }
            }
        } else {
            // When status is null, noValue is returned even if a reason is present, because the
            // reason is checked only inside the non-null branch.
            StringResourceChecker.getCheckedString(App, R.string.noValue, "App.instance.getString(R.string.noValue)")
        }
    }
}
