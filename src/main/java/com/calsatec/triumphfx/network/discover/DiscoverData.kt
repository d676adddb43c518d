package com.calsatec.triumphfx.network.discover

import androidx.core.content.ContextCompat
import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Strings
import java.io.Serializable

/**
 * The data container that represents a Discover entry.
 *
 * @property id The entry ID.
 * @property category The entry category.
 * @property title The entry header.
 * @property imageUrl The entry image URL.
 * @property youtubeUrl The entry Youtube URL.
 * @property newsText The entry text.
 * @property linkUrl The entry link URL, for external links.
 * @property author The entry author.
 * @property section The entry TF section.
 * @property locale The entry locale.
 * @property panelClass The entry panel style class.
 * @property isSticky Whether the entry will always float to the top of news feed.
 * @property isMarkdown Whether the entry text is in Markdown format.
 * @property isPublished Whether the entry is to be presented in news feed.
 * @property isDashboard Whether the entry is to be displayed on the dashboard.
 * @property isExpanded Whether the entry should be expanded by default.
 * @property dashboardUntilAt When to stop displaying the entry on the dashboard.
 * @property currentTimestamp Server instance time when the current content response was created.
 */
data class DiscoverData(
    val id: Int,
    val category: String?,
    val title: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "youtube_url") val youtubeUrl: String?,
    @Json(name = "news_text") val newsText: String?,
    @Json(name = "link_url") val linkUrl: String?,
    val author: String?,
    val section: String?,
    val locale: String?,
    @Json(name = "panel_class") val panelClass: String?,
    @Json(name = "is_sticky") val isSticky: Boolean?,
    @Json(name = "is_markdown") val isMarkdown: Boolean?,
    @Json(name = "is_published") val isPublished: Boolean?,
    @Json(name = "is_dashboard") val isDashboard: Int?,
    @Json(name = "is_expanded") val isExpanded: Boolean?,
    @Json(name = "dashboard_until_at") val dashboardUntilAt: String?,
    @Json(name = "current_timestamp") val currentTimestamp: String?,
    @Json(name = "created_at") val createdAt: String?
) : Serializable

{
    /**
     * This function returns the Android color resource
     * matching the containers' Bootstrap style panel classes.
     */
    val panelClassColor: Int
        get() {
            // A null panelClass and any class matching none of the names below both fall back to
            // the default background, so unknown server values never fail.
            return when {
                panelClass != null -> {
                    when {
                        // Matching ignores case, so "Primary" and "primary" both select this
                        // colour. Primary and Info share one background colour.
                        panelClass.equals(Strings[R.string.discover_panelPrimary], true) ||
                        panelClass.equals(Strings[R.string.discover_panelInfo], true) ->
                            ContextCompat.getColor(App.instance.applicationContext, R.color.discover_panelPrimaryInfoBg)
                        
                        // The solid variant of each panel class maps to the same colour as its
                        // plain class, so the panel style never changes the background here.
                        panelClass.equals(Strings[R.string.discover_panelWarning], true) ||
                        panelClass.equals(Strings[R.string.discover_panelWarningPanelSolid], true) ->
                            ContextCompat.getColor(App.instance.applicationContext, R.color.discover_panelWarningBg)
    
                        // Each comparison reads a string resource on every access, so changing a
                        // class name in the resources changes the matching without touching this
                        // code.
                        panelClass.equals(Strings[R.string.discover_panelSuccess], true) ||
                        panelClass.equals(Strings[R.string.discover_panelSuccessPanelSolid], true) ->
                            ContextCompat.getColor(App.instance.applicationContext, R.color.discover_panelSuccessBg)
                        
                        // The branches are checked in order and the first match wins, so a class
                        // name repeated in two string resources takes the earlier branch.
                        panelClass.equals(Strings[R.string.discover_panelDanger], true) ||
                        panelClass.equals(Strings[R.string.discover_panelDangerPanelSolid], true) ->
                            ContextCompat.getColor(App.instance.applicationContext, R.color.discover_panelDangerBg)
                        
                        else -> ContextCompat.getColor(App.instance.applicationContext, R.color.discover_panelDefaultBg)
                    }
                }
                else -> ContextCompat.getColor(App.instance.applicationContext, R.color.discover_panelDefaultBg)
            }
        }
}
