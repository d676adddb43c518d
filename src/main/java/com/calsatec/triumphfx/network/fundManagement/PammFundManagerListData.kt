/*
 * Holds the parsed "fund_managers" array and builds a list of manager names from it.
 */
package com.calsatec.triumphfx.network.fundManagement

import com.squareup.moshi.Json

data class PammFundManagerListData(
    @Json(name = "fund_managers")
    var pammFundManagerList: List<PammFundManager>?
) {
    /**
     * A null list gives null, and nameless managers are skipped, so positions may not match the
     * full list.
     */
    fun getFundManagerNameList(): List<String>? {
        return pammFundManagerList?.mapNotNull { it.name }
    }
}
