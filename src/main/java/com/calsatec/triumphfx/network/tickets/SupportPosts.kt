/*
 * Models one support ticket post as Moshi parses it, with snake_case JSON keys mapped onto
 * camelCase fields and every field except id nullable. The class is Serializable. The two
 * @Transient lists are left out of Java serialization, start as null, and nothing in this class
 * fills them. The roleImage getter picks an avatar drawable by matching the posting user's role
 * against a string resource and then loading the icon with App as context.
 */
package com.calsatec.triumphfx.network.tickets

import android.graphics.drawable.Drawable
import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ContextDrawableLoader
import com.calsatec.triumphfx.network.Document
import com.calsatec.triumphfx.network.StringMatcher
import com.calsatec.triumphfx.network.user.User
import com.calsatec.triumphfx.util.App
import java.io.Serializable

data class SupportPosts(
    val id: Int,
    val template: String?,
    @Json(name = "override_author")
    val overrideAuthor: String?,
    val message: String?,
    val type: String?,
    @Json(name = "is_markdown")
    val isMarkdown: Boolean?,
    val user: User?,
    @Json(name = "support_ticket")
    val supportTicket: User?,
    @Json(name = "published_at")
    val publishedAt: String?,
    @Json(name = "current_timestamp")
    val currentTimestamp: String?,
    @Json(name = "secret_at")
    val secretAt: String?,
    val rating: String?,
    @Json(name = "rated_at")
    val ratedAt: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "updated_at")
    val updatedAt: String?,
    val documents: List<Document>?,
    @Transient
    var documentAndLockedDocumentOnlyList: List<Document>? = null,
    @Transient
    var imageOnlyList: List<Document>? = null
) : Serializable {
    // Client icon for posts by the user role, staff icon for everything else
    val roleImage: Drawable?
        get() = if (user != null) {
            // The getter has no backing field, so each read reruns this check and loads the
            // drawable again.
            if (user.role != null) {
                // Only a role that matches the ticket_condition_userRoleUser string yields the
                // client icon.
                if (
                    StringMatcher.matchesResourceString(
                        App,
                        R.string.ticket_condition_userRoleUser,
                        user.role,
                        true
                    )
                ) {
                    ContextDrawableLoader.loadDrawable(App, R.drawable.ic_client_read_true_50dp)
                } else {
                    ContextDrawableLoader.loadDrawable(App, R.drawable.ic_staff_read_true_50dp)
                }
            } else {
                // A user whose role is null gets the staff icon.
                ContextDrawableLoader.loadDrawable(App, R.drawable.ic_staff_read_true_50dp)
            }
        } else {
            // A post with no user also falls back to the staff icon, so only a matching role
            // avoids it.
            ContextDrawableLoader.loadDrawable(App, R.drawable.ic_staff_read_true_50dp)
        }
}
