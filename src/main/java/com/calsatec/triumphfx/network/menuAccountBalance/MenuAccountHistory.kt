/*
 * Models one account-balance history entry decoded by Moshi and turns its raw server strings into
 * display text and icons. Every derived value is recomputed on each read from the application
 * singleton's resources, so nothing is cached and results follow the resources in effect at call
 * time. Status and type strings are sorted into cases by comparing them, in a fixed order, against
 * condition strings held in resources, and the first hit wins, so reordering branches changes
 * results. The status description, status label, type label and type icon are computed
 * independently, except that the status description also consults the type for approved entries.
 */
package com.calsatec.triumphfx.network.menuAccountBalance

import android.graphics.drawable.Drawable

import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ContextDrawableLoader
import com.calsatec.triumphfx.network.StringMatcher
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Strings

import java.text.DecimalFormat

data class MenuAccountHistory(
    val id: Int,
    val type: String?,
    val amount: String?,
    @Json(name = "amount_quote") val amountQuote: String?,
    val rate: String?,
    @Json(name = "rate_base") val rateBase: String?,
    @Json(name = "rate_quote") val rateQuote: String?,
    @Json(name = "base_symbol") val baseSymbol: String?,
    @Json(name = "quote_symbol") val quoteSymbol: String?,
    @Json(name = "beneficiary_name") val beneficiaryName: String?,
    val remark: String?,
    val reason: String?,
    @Json(name = "beneficiary_remark") val beneficiaryRemark: String?,
    val status: String?,
    @Json(name = "closing_batch_id") val closingBatchId: Int?,
    @Json(name = "approved_at") val approvedAt: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "confirmation")  val confirmation: Boolean?
) {

    /**
     * Returns a formatted conversion rate string.
     *
     * If [rateBase], [rate], and [rateQuote] are all non-null, the rate is formatted
     * with the pattern `#,###,###,##0.00####` (two to six decimal places) and inserted
     * into the conversion string together with both currencies.
     *
     * If any required field is `null`, returns the `noValue` string.
     *
     * @return A user-friendly conversion rate string, or a fallback if data is missing.
     */
    val conversionRate: String
        get() {
            // All three parts must be present, so a rate with a missing currency on either side
            // yields the noValue text instead of a partial sentence.
            return if (rateBase == null || rate == null || rateQuote == null) {
                App.instance.getString(R.string.noValue)
            } else {
                // Created on every read with the default locale's symbols, so grouping and decimal
                // separators follow the device locale. Examples: 3 formats as 3.00, 1234567.891 as
                // 1,234,567.891, and 0.12345678 rounds to 0.123457.
                val instantAccountDecimalFormat = DecimalFormat("#,###,###,##0.00####")
                App.instance.getString(
                    R.string.balanceConversion1CurrencyToAnother,
                    rateBase, instantAccountDecimalFormat.format(rate.toDouble()), rateQuote
                )
            }
        }

    /**
     * Returns a human-readable status description.
     *
     * If a [reason] is provided (and is not blank), it is returned directly.
     * Otherwise, the function checks [status] against a series of known
     * string resources (e.g., Pending, Canceled, Approved, etc.).
     * For an approved [status] the description also depends on [type].
     *
     * If none match or [status] is null, returns the `noValue` string.
     *
     * @return A localized description string that indicates the final status (success, pending, error, etc.).
     */
    fun getStatusDescription(): String {
        // A null status yields noValue even when a reason is present, so a reason is shown only
        // for entries that carry some status.
        return if (status == null) {
            App.instance.getString(R.string.noValue)
        } else {
            // A non-blank reason overrides every status branch. A reason made only of whitespace
            // counts as absent and falls through to the status checks.
            if (reason.isNullOrBlank()) {
                // Statuses are tested in this order and the first match decides. These condition_
                // resources differ from the history_condition_ ones used by statusForDisplay, so
                // the two getters may classify the same status differently.
                if (StringMatcher.matchesResourceString(App, R.string.condition_statusPending, status, true)) {
                    App.instance.getString(R.string.statusPending_desc)
                } else if (StringMatcher.matchesResourceString(App, R.string.condition_statusCanceled, status, true)) {
                    App.instance.getString(R.string.statusCanceled_desc)
                } else if (StringMatcher.matchesResourceString(App, R.string.condition_statusApproved, status, true)) {
                    // Only approved entries look at type, and a null type keeps the generic
                    // approved wording.
                    if (type == null) {
                        App.instance.getString(R.string.statusApproved_desc)
                    } else {
                        // Transfer-from is a case-insensitive substring test, closing batch a
                        // case-insensitive whole-string equality, and positive adjustment goes
                        // through StringMatcher. Any type that merely contains the transfer-from
                        // condition text therefore counts as money received. This condition is
                        // read through Strings.get, while the other getters read theirs through
                        // App.instance.getString.
                        if (type.contains(Strings.get(R.string.history_condition_typeTransferFrom), true) ||
                            type.equals(Strings.get(R.string.history_condition_typeClosingBatch), true) ||
                            StringMatcher.matchesResourceString(App, R.string.history_condition_typePositiveAdjustment, type, true)) {
                            App.instance.getString(R.string.statusApproved_desc_amountReceived)
                        } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typeNegativeAdjustment, type, true)) {
                            App.instance.getString(R.string.statusApproved_desc_amountDeducted)
                        } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typeMigrated, type, true) ||
                            StringMatcher.matchesResourceString(App, R.string.history_condition_typeReverseFundAttachmentRebate, type, true) ||
                            StringMatcher.matchesResourceString(App, R.string.history_condition_typeReverseFundLeadershipPool, type, true) ||
                            StringMatcher.matchesResourceString(App, R.string.history_condition_typeFundCampaignSponsorship, type, true) ||
                            StringMatcher.matchesResourceString(App, R.string.history_condition_typeExternalTransfer, type, true)
                        ) {
                            // These five types share one neutral approved wording.
                            App.instance.getString(R.string.statusApproved_desc_amountApproved)
                        } else {
                            // Approved types that match none of the groups above get the generic
                            // approved wording.
                            App.instance.getString(R.string.statusApproved_desc)
                        }
                    }
                } else if (StringMatcher.matchesResourceString(App, R.string.condition_statusRejected, status, true)) {
                    App.instance.getString(R.string.statusRejected_desc)
                } else if (StringMatcher.matchesResourceString(App, R.string.condition_statusProcessing, status, true)) {
                    App.instance.getString(R.string.statusProcessing_desc)
                } else if (StringMatcher.matchesResourceString(App, R.string.condition_statusError, status, true)) {
                    App.instance.getString(R.string.statusError_desc)
                } else if (StringMatcher.matchesResourceString(App, R.string.condition_statusReversed, status, true)) {
                    App.instance.getString(R.string.statusReversed_desc)
                } else if (StringMatcher.matchesResourceString(App, R.string.condition_statusUnconfirmed, status, true)) {
                    App.instance.getString(R.string.statusUnconfirmed_desc)
                } else {
                    // A status that matches no known condition yields noValue instead of the raw
                    // status, unlike statusForDisplay, which echoes the raw value.
                    App.instance.getString(R.string.noValue)
                }
            }
            else {
                // The non-null assertion cannot throw here, because isNullOrBlank returned false
                // for this reason.
                reason!!
            }
        }
    }

    /**
     * Maps the raw status to a short localized label. Only a null status yields null; an
     * unrecognized status is returned unchanged, so the server's own text is shown. Unconfirmed is
     * matched against the shared condition_statusUnconfirmed resource, not a history_ one.
     */
    val statusForDisplay: String?
        get() {
            return if (status == null)
                null
            else {
                // Order decides when a status could match several conditions. Here processing is
                // tested before approved, the reverse of the order in getStatusDescription.
                if (StringMatcher.matchesResourceString(App, R.string.history_condition_statusPending, status, true)) {
                    App.instance.getString(R.string.history_statusPending)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_statusCanceled, status, true)) {
                    App.instance.getString(R.string.history_statusCanceled)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_statusProcessing, status, true)) {
                    App.instance.getString(R.string.history_statusProcessing)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_statusApproved, status, true)) {
                    App.instance.getString(R.string.history_statusApproved)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_statusRejected, status, true)) {
                    App.instance.getString(R.string.history_statusRejected)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_statusError, status, true)) {
                    App.instance.getString(R.string.history_statusError)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_statusReversed, status, true)) {
                    App.instance.getString(R.string.history_statusReversed)
                } else if (StringMatcher.matchesResourceString(App, R.string.condition_statusUnconfirmed, status, true)) {
                    App.instance.getString(R.string.history_statusUnconfirmed)
                } else status
            }
        }

    /**
     * Returns a user-friendly display name for the current [type].
     *
     * If the [type] matches certain resource strings (e.g., `history_condition_typeMigrated`),
     * it is replaced with the localized label (e.g., `history_typeMigrated`). For instance,
     * a "Transfer From" value may be replaced with a localized "Transfer From" label.
     *
     * If no known resource match is found, or [type] is `null`, the function
     * returns the original value or `null` respectively.
     *
     * @return A localized, display-friendly transaction type, or `null` if [type] is `null`.
     */
    val typeForDisplay: String?
        get() {
            // A null type gives null, and a type that matches nothing below is returned exactly as
            // received.
            return if (type == null)
                null
            else {
                // The whole-value checks for migrated, push and pull run before the substring
                // checks, so a type matched by one of them is never passed to a transfer
                // replacement.
                if (StringMatcher.matchesResourceString(App, R.string.history_condition_typeMigrated, type, true)) {
                    App.instance.getString(R.string.history_typeMigrated)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typePush, type, true)) {
                    App.instance.getString(R.string.history_typePush)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typePull, type, true)) {
                    App.instance.getString(R.string.history_typePull)
                } else if (type.contains(App.instance.getString(R.string.history_condition_typeTransferTo), true)) {
                    // Only the matched condition text is swapped for the localized label,
                    // case-insensitively, and the rest of the server text is kept. Kotlin's
                    // replace rewrites every occurrence, not just the first.
                    type.replace(
                        App.instance.getString(R.string.history_condition_typeTransferTo),
                        App.instance.getString(R.string.history_typeTransferTo),
                        true
                    )
                } else if (type.contains(App.instance.getString(R.string.history_condition_typeTransferFrom), true)) {
                    type.replace(
                        App.instance.getString(R.string.history_condition_typeTransferFrom),
                        App.instance.getString(R.string.history_typeTransferFrom),
                        true
                    )
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typeClosingBatch, type, true)) {
                    App.instance.getString(R.string.history_typeClosingBatch)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typePositiveAdjustment, type, true)) {
                    App.instance.getString(R.string.history_typePositiveAdjustment)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typeNegativeAdjustment, type, true)) {
                    App.instance.getString(R.string.history_typeNegativeAdjustment)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typeReverseFundAttachmentRebate, type, true)) {
                    App.instance.getString(R.string.history_typeReverseFundAttachmentRebate)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typeReverseFundLeadershipPool, type, true)) {
                    App.instance.getString(R.string.history_typeReverseFundLeadershipPool)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typeExternalTransfer, type, true)) {
                    App.instance.getString(R.string.history_typeExternalTransfer)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typeCurrencyConversionIn, type, true)) {
                    App.instance.getString(R.string.history_typeCurrencyConversionIn)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typeCurrencyConversionOut, type, true)) {
                    App.instance.getString(R.string.history_typeCurrencyConversionOut)
                } else if (StringMatcher.matchesResourceString(App, R.string.history_condition_typeFundCampaignSponsorship, type, true)) {
                    App.instance.getString(R.string.history_typeFundCampaignSponsorship)
                } else {
                    // An unrecognized type passes through unlocalized.
                    type
                }
            }
        }

    /**
     * Retrieves a drawable resource corresponding to the [type] of the transaction.
     *
     * Checks the [type] against multiple resource strings, returning different icons
     * based on whether it's a "Push," "Pull," "Transfer To/From," "Closing Batch,"
     * "Adjustment," etc. Defaults to a generic icon if no match is found.
     *
     * @return A `Drawable?` representing the transaction type icon, or the default icon
     *         if nothing specific matches.
     */
    val typeImage: Drawable?
        get() {
            // Each read loads a fresh drawable through ContextDrawableLoader. A null type and an
            // unmatched type both get the generic "other" icon.
            return when {
                type != null -> {
                    when {
                        // Icons are shared in pairs: transfer to and from, positive and negative
                        // adjustment, and conversion in and out. The push, pull and transfer
                        // checks run in the same order as in typeForDisplay, so the icon and label
                        // agree for those types.
                        StringMatcher.matchesResourceString(App, R.string.history_condition_typePush, type, true) ->ContextDrawableLoader.loadDrawable(App, R.drawable.ic_ab_type_push_40dp)
                        StringMatcher.matchesResourceString(App, R.string.history_condition_typePull, type, true) -> ContextDrawableLoader.loadDrawable(App, R.drawable.ic_ab_type_pull_40dp)
                        // This is a substring test, as in typeForDisplay, so any type containing
                        // the transfer-to condition text gets the transfer icon.
                        type.contains(App.instance.getString(R.string.history_condition_typeTransferTo), true) -> ContextDrawableLoader.loadDrawable(App, R.drawable.ic_ab_type_transfer_to_from_40dp)
                        type.contains(App.instance.getString(R.string.history_condition_typeTransferFrom), true) -> ContextDrawableLoader.loadDrawable(App, R.drawable.ic_ab_type_transfer_to_from_40dp)
                        StringMatcher.matchesResourceString(App, R.string.history_condition_typeClosingBatch, type, true) -> ContextDrawableLoader.loadDrawable(App, R.drawable.ic_ab_type_closing_batch_40dp)
                        StringMatcher.matchesResourceString(App, R.string.history_condition_typePositiveAdjustment, type, true) -> ContextDrawableLoader.loadDrawable(App, R.drawable.ic_ab_type_adjustment_40dp)
                        StringMatcher.matchesResourceString(App, R.string.history_condition_typeNegativeAdjustment, type, true) -> ContextDrawableLoader.loadDrawable(App, R.drawable.ic_ab_type_adjustment_40dp)
                        StringMatcher.matchesResourceString(App, R.string.history_condition_typeExternalTransfer, type, true) -> ContextDrawableLoader.loadDrawable(App, R.drawable.ic_ab_type_external_transfer_40dp)
                        StringMatcher.matchesResourceString(App, R.string.history_condition_typeCurrencyConversionIn, type, true) -> ContextDrawableLoader.loadDrawable(App, R.drawable.ic_ab_type_conversion_in_out_40dp)
                        // Migrated, the reverse-fund types and fund campaign sponsorship have
                        // labels in typeForDisplay but no branch here. Unless they match an
                        // earlier condition, they get the generic icon.
                        StringMatcher.matchesResourceString(App, R.string.history_condition_typeCurrencyConversionOut, type, true)-> ContextDrawableLoader.loadDrawable(App, R.drawable.ic_ab_type_conversion_in_out_40dp)
                        else -> ContextDrawableLoader.loadDrawable(App, R.drawable.ic_ab_type_other_40dp)
                    }
                }
                else -> ContextDrawableLoader.loadDrawable(App, R.drawable.ic_ab_type_other_40dp)
            }
        }
}
