/*
 * Describes one closing batch read from JSON, with its fund manager, open and close times, amount
 * and linked balance histories, and joins those histories' ids into one display string.
 */
package com.calsatec.triumphfx.network.closing

import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.fundManagement.FundManager
import com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory
import com.calsatec.triumphfx.util.App
import java.io.Serializable

data class ClosingBatch(
    val id: Int,
    val type: String?,
    @Json(name = "fund_manager") val fundManager: FundManager?,
    @Json(name = "opened_at") val openedAt: String?,
    @Json(name = "closed_at") val closedAt: String?,
    val amount: String?,
    @Json(name = "balance_histories") val balanceHistories: List<MenuAccountHistory>?
) : Serializable {

    // Comma-separated ids of the balance histories, or the "no value" text when there are none
    fun getBalanceHistoryId(): String {
        return if (balanceHistories.isNullOrEmpty()) {
            // Covers both a null list and an empty list.
            App.instance.getString(R.string.noValue)
        } else {
            // Starts as null so the first id is written alone; each later id goes through the let
            // branch and is appended after ", ".
            var ids: String? = null
            balanceHistories?.forEach { budgetHistory ->
                ids = ids?.let { "$it, ${budgetHistory.id}" } ?: budgetHistory.id.toString()
            }
            // The list is non-empty here, so ids was set at least once and !! does not throw. For
            // example, ids 3 and 7 give "3, 7".
            ids!!
        }
    }
}
