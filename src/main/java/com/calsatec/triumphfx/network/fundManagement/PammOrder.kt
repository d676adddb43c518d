/*
 * Holds one fund-manager order as decoded by Moshi, with snake_case JSON keys mapped to camelCase
 * properties through @Json names; prices, amounts and timestamps stay as strings. Its only
 * behaviour turns cmd into display text by comparing it with resource strings through
 * StringMatcher and reading labels from App.instance.
 */
package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.StringMatcher
import com.calsatec.triumphfx.util.App

/**
 * Every property is nullable, including id, so callers must handle null for any field.
 */
data class PammOrder(

        val id: String?,

        @Json(name = "copied_ticket_id")
        val copiedTicketId: String?,

        @Json(name = "fund_manager")
        val fundManager: String?,

        @Json(name = "fund_manager_slug")
        val fundManagerSlug: String?,

        @Json(name = "fund_manager_viewer_login")
        val fundManagerViewerLogin: Int?,

        @Json(name = "closed_price")
        val closedPrice: String?,

        val volume: String?,

        val symbol: String?,

        val cmd: String?,

        val commission: String?,

        val swaps: String?,

        val profit: String?,

        @Json(name = "fund_manager_base_capital")
        val fundManagerBaseCapital: String?,

        @Json(name = "fund_attachment_amount")
        val fundAttachmentAmount: String?,

        val comment: String?,

        @Json(name = "opened_price")
        val openedPrice: String?,

        @Json(name = "opened_at")
        val openedAt: String?,

        @Json(name = "closed_at")
        val closedAt: String?,

        @Json(name = "created_at")
        val createdAt: String?,

        @Json(name = "updated_at")
        val updatedAt: String?
) {
    // Maps the raw command value to its localized label; unknown values are returned unchanged
    fun getCmdTypeForDisplay(): String? {
        // A null cmd skips this block and reaches the null return below; inside it, return exits
        // the whole function because let is inline.
        cmd?.let {
            // Checks run buy, then sell, then balance, and the first matching resource wins.
            return if (StringMatcher.matchesResourceString(App, R.string.pamm_condition_typeBuy, it, true))
                App.instance.getString(R.string.pamm_typeBuy)
            else if (StringMatcher.matchesResourceString(App, R.string.pamm_condition_typeSell, this.cmd!!, true))
                App.instance.getString(R.string.pamm_typeSell)
            else if (StringMatcher.matchesResourceString(App, R.string.pamm_condition_typeBalance, this.cmd!!, true))
                App.instance.getString(R.string.pamm_typeBalance)
            else
                cmd
        }
        return null
    }
}
