/*
 * A Moshi-mapped support ticket record that binds the server's snake_case JSON keys to camelCase
 * properties through @Json, with every field except id nullable. Two helpers turn raw server
 * strings into UI values. One picks a reply-state icon by matching lastReply against resource
 * strings and combining the result with isRead. The other maps status to a localized label. Both
 * resolve strings and drawables through App.
 */
package com.calsatec.triumphfx.network.tickets

import android.graphics.drawable.Drawable

import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ContextDrawableLoader
import com.calsatec.triumphfx.network.StringMatcher
import com.calsatec.triumphfx.network.user.User
import com.calsatec.triumphfx.util.App

/**
 * isRead is the only var, so it can be changed in place after parsing; as a data class property it
 * also takes part in equals and hashCode.
 */
data class SupportTicket(
    val id: Int,
    val title: String?,
    val keywords: String?,
    val status: String?,
    @Json(name = "is_read") var isRead: Boolean?,
    @Json(name = "last_reply") val lastReply: String?, //Tells who, on last reply
    val priority: Int?,
    val escalation: Int?,
    @Json(name = "is_flagged") val isFlagged: Boolean?,
    val user: User?,
    @Json(name = "support_posts_count") val supportPostsCount: Int?,
    @Json(name = "last_reply_at") val lastReplyAt: String?,
    @Json(name = "read_at") val readAt: String?,
    @Json(name = "resolved_at") val resolvedAt: String?,
    @Json(name = "closed_at") val closedAt: String?,
    @Json(name = "system_remark") val systemRemark: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?
) {
    //Icon for who replied last and whether that reply was read
    fun getIsReadLastReplyImage(): Drawable? {
        // If either field is null, the client-read icon is returned, which is the same icon as the
        // unmatched else branch.
        return if (isRead != null && lastReply != null) {
            when {
                // Branches are tried top to bottom, so the client condition is checked before the
                // staff one. isRead needs !! because it is a mutable class property, which Kotlin
                // cannot smart-cast. For example, a client match with isRead false fails here and
                // is caught by the next branch.
                StringMatcher.matchesResourceString(App, R.string.ticket_condition_lastReplyClient, lastReply, true) && isRead!! ->
                    ContextDrawableLoader.loadDrawable(App, R.drawable.ic_client_read_true_50dp)
                StringMatcher.matchesResourceString(App, R.string.ticket_condition_lastReplyClient, lastReply, true) && !isRead!! ->
                    ContextDrawableLoader.loadDrawable(App, R.drawable.ic_type_client_read_false_50dp)
                StringMatcher.matchesResourceString(App, R.string.ticket_condition_lastReplyStaff, lastReply, true) && isRead!! ->
                    ContextDrawableLoader.loadDrawable(App, R.drawable.ic_staff_read_true_50dp)
                StringMatcher.matchesResourceString(App, R.string.ticket_condition_lastReplyStaff, lastReply, true) && !isRead!! ->
                    ContextDrawableLoader.loadDrawable(App, R.drawable.ic_staff_read_false_50dp)
                else -> ContextDrawableLoader.loadDrawable(App, R.drawable.ic_client_read_true_50dp)
            }
        } else {
            ContextDrawableLoader.loadDrawable(App, R.drawable.ic_client_read_true_50dp)
        }
    }

    //Localized label for a known status, else the raw status
    fun getStatusForDisplay(): String? {
        return if (status != null) {
            when {
                // Status matches are checked in the order closed, in progress, open, pending,
                // resolved, and the first match wins; an unmatched status is shown unchanged.
                StringMatcher.matchesResourceString(App, R.string.ticket_condition_statusClosed, status!!, true) ->
                    App.instance.getString(R.string.ticket_statusClosed)
                StringMatcher.matchesResourceString(App, R.string.ticket_condition_statusInProgress, status, true) ->
                    App.instance.getString(R.string.ticket_statusInProgress)
                StringMatcher.matchesResourceString(App, R.string.ticket_condition_statusOpen, status, true) ->
                    App.instance.getString(R.string.ticket_statusOpen)
                StringMatcher.matchesResourceString(App, R.string.ticket_condition_statusPending, status, true) ->
                    App.instance.getString(R.string.ticket_statusPending)
                StringMatcher.matchesResourceString(App, R.string.ticket_condition_statusResolved, status, true) ->
                    App.instance.getString(R.string.ticket_statusResolved)
                else -> status
            }
        } else {
            // A missing status gives null rather than a label, so callers must handle null
            // themselves.
            null
        }
    }
}
