/*
 * Holds one pending account-balance history record as parsed by Moshi from JSON, and turns its raw
 * type string into a display label and an icon. Both derived properties walk an ordered chain of
 * condition string resources and stop at the first branch that matches the raw type, so the order
 * of branches decides which label or icon wins when more than one could apply. Nothing is cached:
 * each read of either property re-reads resources through App and re-runs the whole chain, so
 * results follow the resources current at that moment.
 */
package com.calsatec.triumphfx.network.menuAccountBalance

import android.graphics.drawable.Drawable
import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ContextDrawableLoader
import com.calsatec.triumphfx.network.StringMatcher
import com.calsatec.triumphfx.network.StringResourceChecker
import com.calsatec.triumphfx.util.App

data class PendingBalanceHistory(
    val id: Int,
    val type: String?,
    val amount: String?,
    @Json(name = "amount_quote")
    val amountQuote: String?,
    val rate: String?,
    @Json(name = "base_symbol")
    val baseSymbol: String?,
    @Json(name = "quote_symbol")
    val quoteSymbol: String?,
    @Json(name = "beneficiary_name")
    val beneficiaryName: String?,
    val remark: String?,
    val reason: String?,
    @Json(name = "beneficiary_remark")
    val beneficiaryRemark: String?,
    val status: String?,
    @Json(name = "closing_batch_id")
    val closingBatchId: Int?,
    @Json(name = "approved_at")
    val approvedAt: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "confirmation")
    val confirmation: Boolean?
) {

    /**
     * Returns null when type is null. Otherwise it returns the label of the first matching branch.
     * If no branch matches, the raw type is returned unchanged, so a type this code does not know
     * still shows as the server sent it.
     */
    val typeForDisplay: String?
        get() = type?.let { rawType ->
            when {
                // Whole-value kinds are tested through StringMatcher against a condition resource,
                // and the display resource replaces the raw value entirely.
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeMigrated,
                    rawType,
                    true
                ) ->
                    App.instance.getString(R.string.history_typeMigrated)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typePush,
                    rawType,
                    true
                ) ->
                    App.instance.getString(R.string.history_typePush)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typePull,
                    rawType,
                    true
                ) ->
                    App.instance.getString(R.string.history_typePull)
                // Transfers are matched by a case-insensitive substring test, because the raw
                // value carries more than the keyword. Only the text from getCheckedString for the
                // same condition resource is replaced, case-insensitively, with the display text,
                // and the rest is kept. For example, a raw type made of the transfer-to keyword
                // followed by an account label becomes the display keyword followed by that same
                // label.
                rawType.contains(
                    App.instance.getString(R.string.history_condition_typeTransferTo),
                    true
                ) ->
                    rawType.replace(
                        StringResourceChecker.getCheckedString(
                            App.Companion,
                            R.string.history_condition_typeTransferTo,
                            "App.instance.getString(R…condition_typeTransferTo)"
                        ),
                        App.instance.getString(R.string.history_typeTransferTo),
                        true
                    )
                // This branch comes after transfer-to, so a type containing both keywords is
                // handled as transfer-to, and only the transfer-to keyword is rewritten.
                rawType.contains(
                    App.instance.getString(R.string.history_condition_typeTransferFrom),
                    true
                ) ->
                    rawType.replace(
                        StringResourceChecker.getCheckedString(
                            App.Companion,
                            R.string.history_condition_typeTransferFrom,
                            "App.instance.getString(R…ndition_typeTransferFrom)"
                        ),
                        App.instance.getString(R.string.history_typeTransferFrom),
                        true
                    )
                // The remaining branches are again whole-value matches through StringMatcher.
                // Moving one of them above the transfer substring tests would change which label
                // wins for a type that also contains a transfer keyword.
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeClosingBatch,
                    rawType,
                    true
                ) ->
                    App.instance.getString(R.string.history_typeClosingBatch)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typePositiveAdjustment,
                    rawType,
                    true
                ) ->
                    App.instance.getString(R.string.history_typePositiveAdjustment)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeNegativeAdjustment,
                    rawType,
                    true
                ) ->
                    App.instance.getString(R.string.history_typeNegativeAdjustment)
                // The reverse-fund and campaign-sponsorship kinds, like migrated, get a label here
                // but no branch in typeImage. They therefore show the generic icon.
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeReverseFundAttachmentRebate,
                    rawType,
                    true
                ) ->
                    App.instance.getString(R.string.history_typeReverseFundAttachmentRebate)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeReverseFundLeadershipPool,
                    rawType,
                    true
                ) ->
                    App.instance.getString(R.string.history_typeReverseFundLeadershipPool)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeExternalTransfer,
                    rawType,
                    true
                ) ->
                    App.instance.getString(R.string.history_typeExternalTransfer)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeCurrencyConversionIn,
                    rawType,
                    true
                ) ->
                    App.instance.getString(R.string.history_typeCurrencyConversionIn)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeCurrencyConversionOut,
                    rawType,
                    true
                ) ->
                    App.instance.getString(R.string.history_typeCurrencyConversionOut)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeFundCampaignSponsorship,
                    rawType,
                    true
                ) ->
                    App.instance.getString(R.string.history_typeFundCampaignSponsorship)
                else -> type
            }
        }

    /**
     * Uses the same branch order as typeForDisplay, but with fewer branches. Migrated,
     * reverse-fund, campaign-sponsorship and unrecognised types all get the generic other icon.
     * Transfer-to and transfer-from share one icon, as do the two adjustments and the two
     * conversions. The trailing elvis handles a null type, and also a null returned by the loader
     * inside let, by asking for the generic icon again.
     */
    val typeImage: Drawable?
        get() = type?.let { type ->
            when {
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typePush,
                    type,
                    true
                ) ->
                    ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.ic_ab_type_push_40dp)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typePull,
                    type,
                    true
                ) ->
                    ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.ic_ab_type_pull_40dp)
                // As in typeForDisplay, transfers are matched by a case-insensitive substring test
                // and come before the closing-batch and adjustment checks.
                type.contains(
                    App.instance.getString(R.string.history_condition_typeTransferTo),
                    true
                ) ->
                    ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.ic_ab_type_transfer_to_from_40dp)
                type.contains(
                    App.instance.getString(R.string.history_condition_typeTransferFrom),
                    true
                ) ->
                    ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.ic_ab_type_transfer_to_from_40dp)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeClosingBatch,
                    type,
                    true
                ) ->
                    ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.ic_ab_type_closing_batch_40dp)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typePositiveAdjustment,
                    type,
                    true
                ) ->
                    ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.ic_ab_type_adjustment_40dp)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeNegativeAdjustment,
                    type,
                    true
                ) ->
                    ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.ic_ab_type_adjustment_40dp)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeExternalTransfer,
                    type,
                    true
                ) ->
                    ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.ic_ab_type_external_transfer_40dp)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeCurrencyConversionIn,
                    type,
                    true
                ) ->
                    ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.ic_ab_type_conversion_in_out_40dp)
                StringMatcher.matchesResourceString(
                    App.Companion,
                    R.string.history_condition_typeCurrencyConversionOut,
                    type,
                    true
                ) ->
                    ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.ic_ab_type_conversion_in_out_40dp)
                else ->
                    ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.ic_ab_type_other_40dp)
            }
        } ?: ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.ic_ab_type_other_40dp)
}
