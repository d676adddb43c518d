/*
 * Turns the ticket type keywords received as JSON into a map for showing ticket categories to the
 * user. Each keyword is compared, ignoring case, against a fixed set of condition strings read
 * from app resources through App.instance. A match adds an entry whose key is the paired display
 * string and whose value is the condition string from resources, not the raw keyword. Keywords
 * matching no condition are dropped, and App.instance must be ready before the map is built.
 */
package com.calsatec.triumphfx.network.tickets

import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.util.App

/**
 * Holds the keyword list that Moshi reads from the "keywords" field; because it is a var, the map
 * reflects whatever the list holds at call time.
 */
data class SupportTicketType(
    @Json(name = "keywords")
    var supportTicketTypes: List<String>
) {

    /**
     * This function is to get a map of support ticket types for display
     * to the user.
     **/
    fun getMapTypeListForDisplay(): Map<String, String> {
        // mutableMapOf keeps insertion order, so entries follow the order in which their keywords
        // first occur, and a repeated keyword rewrites the same key without moving it.
        val typeHash: MutableMap<String, String> = mutableMapOf()
        for (types: String in supportTicketTypes) {
            when {
                // Branches are tried top to bottom and only the first match runs; two keywords
                // differing only in letter case match the same condition and yield a single entry.
                App.instance.getString(R.string.ticket_condition_typeGeneral).equals(
                    types,
                    true
                ) -> {
                    typeHash[App.instance.getString(R.string.ticket_typeGeneral)] =
                        App.instance.getString(R.string.ticket_condition_typeGeneral)
                }
                App.instance.getString(R.string.ticket_condition_typeApplication).equals(
                    types,
                    true
                ) -> {
                    typeHash[App.instance.getString(R.string.ticket_typeApplication)] =
                        App.instance.getString(R.string.ticket_condition_typeApplication)
                }
                App.instance.getString(R.string.ticket_condition_typeDepositIssue).equals(
                    types,
                    true
                ) -> {
                    typeHash[App.instance.getString(R.string.ticket_typeDepositIssue)] =
                        App.instance.getString(R.string.ticket_condition_typeDepositIssue)
                }
                App.instance.getString(R.string.ticket_condition_typeWithdrawalIssue).equals(
                    types,
                    true
                ) -> {
                    typeHash[
                        App.instance.getString(R.string.ticket_typeWithdrawalIssue)
                    ] =
                        App.instance.getString(R.string.ticket_condition_typeWithdrawalIssue)
                }
                App.instance.getString(R.string.ticket_condition_typeAccounting).equals(
                    types,
                    true
                ) -> {
                    typeHash[App.instance.getString(R.string.ticket_typeAccounting)] =
                        App.instance.getString(R.string.ticket_condition_typeAccounting)
                }
                App.instance.getString(R.string.ticket_condition_typeFundManagement).equals(
                    types,
                    true
                ) -> {
                    typeHash[App.instance.getString(R.string.ticket_typeFundManagement)] =
                        App.instance.getString(R.string.ticket_condition_typeFundManagement)
                }
                App.instance.getString(R.string.ticket_condition_typeCommunityTrading).equals(
                    types,
                    true
                ) -> {
                    typeHash[App.instance.getString(R.string.ticket_typeCommunityTrading)] =
                        App.instance.getString(R.string.ticket_condition_typeCommunityTrading)
                }
                App.instance.getString(R.string.ticket_condition_typePartnership).equals(
                    types,
                    true
                ) -> {
                    typeHash[App.instance.getString(R.string.ticket_typePartnership)] =
                        App.instance.getString(R.string.ticket_condition_typePartnership)
                }
                App.instance.getString(R.string.ticket_condition_typeCointify).equals(
                    types,
                    true
                ) -> {
                    typeHash[App.instance.getString(R.string.ticket_typeCointify)] =
                        App.instance.getString(R.string.ticket_condition_typeCointify)
                }
            }
        }
        // Returns a fresh empty map when nothing matched, including for an empty keyword list;
        // otherwise the filled map itself is returned.
        return typeHash.ifEmpty { emptyMap() }
    }

}
