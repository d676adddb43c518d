/*
 * Holds one support ticket as Moshi decodes it, with snake_case JSON keys bound to camelCase
 * properties through @Json, including the ticket's support posts and its user. The one method it
 * adds turns the raw status into a display label by checking it against condition resource strings
 * in a fixed order.
 */
package com.calsatec.triumphfx.network.tickets

import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.StringMatcher
import com.calsatec.triumphfx.network.user.User
import com.calsatec.triumphfx.util.App

data class SupportTicketDetails(
    val id: Int,
    val title: String?,
    val keywords: String?,
    val status: String?,
    @Json(name = "support_posts")
    var supportPostsList: List<SupportPosts>,
    @Json(name = "last_reply")
    val lastReply: String?,
    val priority: Int?,
    val escalation: Int?,
    @Json(name = "is_flagged")
    val isFlagged: Boolean?,
    val user: User?,
    @Json(name = "last_reply_at")
    val lastReplyAt: String?,
    @Json(name = "read_at")
    val readAt: String?,
    @Json(name = "resolved_at")
    val resolvedAt: String?,
    @Json(name = "closed_at")
    val closedAt: String?,
    @Json(name = "system_remark")
    val systemRemark: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "updated_at")
    val updatedAt: String?,
) {

    // Maps the raw status to its localized label; unknown values are returned unchanged.
    fun getStatusForDisplay(): String? {
        // The return inside let leaves the whole function, so the final return null is reached
        // only when status is null.
        status?.let {
            // Branches are tried top to bottom and the first condition resource that matches picks
            // the label, so the later checks are skipped.
            return when {
                // Each check matches against a condition resource, while the text shown comes from
                // a separate label resource.
                StringMatcher.matchesResourceString(App.Companion, R.string.ticket_condition_statusClosed, status, true) -> App.instance.getString(R.string.ticket_statusClosed)
                StringMatcher.matchesResourceString(App.Companion, R.string.ticket_condition_statusInProgress, status, true) -> App.instance.getString(R.string.ticket_statusInProgress)
                StringMatcher.matchesResourceString(App.Companion, R.string.ticket_condition_statusOpen, status, true) -> App.instance.getString(R.string.ticket_statusOpen)
                StringMatcher.matchesResourceString(App.Companion, R.string.ticket_condition_statusPending, status, true) -> App.instance.getString(R.string.ticket_statusPending)
                StringMatcher.matchesResourceString(App.Companion, R.string.ticket_condition_statusResolved, status, true) -> App.instance.getString(R.string.ticket_statusResolved)
                else -> status
            }
        }
        return null
    }

}
