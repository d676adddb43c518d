/*
 * Document is a serialized document record that maps server status and MIME type to UI resources
 * through the global App.instance context, so App.instance must be set before any of its methods
 * are called. Each of the three methods reads only the constructor values and makes no changes to
 * them. Both resource lookups run the same ordered chain of MIME tests, so the first test that
 * matches decides the result.
 */
package com.calsatec.triumphfx.network

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Constants
import java.io.Serializable
import java.util.Locale

/**
 * Moshi maps the snake_case keys is_locked and created_at onto these properties, and Serializable
 * lets a Document travel as a Bundle or Intent extra.
 */
data class Document(
    val id: Int, val uuid: String, val status: String?, val originalName: String?,
    val mimeType: String?, @Json(name = "is_locked") val isLocked: Boolean?, val type: String?,
    val size: String?, @Json(name = "created_at") val createdAt: String?,

) : Serializable {


    /**
     * The result is nullable because ContextCompat.getDrawable can return null.
     */
    fun getDocumentIconByMimeType(): Drawable? {
        // A missing lock flag cannot choose between the two icon sets, so it falls back just as a
        // missing MIME type does.
        if (mimeType == null || isLocked == null) return ContextCompat.getDrawable(
            App.instance.applicationContext,
            R.drawable.ic_default_document_icon_30dp
        )

        if (isLocked) {
            when {
                // This is an exact, case-insensitive match, so "APPLICATION/PDF" matches while
                // "application/pdf; charset=x" falls through to the later tests.
                mimeType.equals("application/pdf", ignoreCase = true) -> {
                    return ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.ic_locked_pdf_30dp)
                }
                // This is a substring test, so any type containing "text/", such as "text/plain"
                // or "text/csv", is taken here before the Excel and Word lists are checked.
                mimeType.contains("text/", ignoreCase = true) -> {
                    return ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.ic_locked_txt_30dp)
                }
                // Lowercasing with Locale.ROOT keeps the exact list lookup from depending on the
                // device locale, for example Turkish dotted and dotless i.
                Constants.excelMimeTypeArray.contains(mimeType.lowercase(Locale.ROOT)) -> {
                    return ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.ic_locked_excel_30dp)
                }
                Constants.wordMimeTypeArray.contains(mimeType.lowercase(Locale.ROOT)) -> {
                    return ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.ic_locked_doc_30dp)
                }
                // Only the locked chain has an image branch, so an unlocked "image/png" reaches
                // the default document icon.
                mimeType.contains("image", ignoreCase = true) -> {
                    return ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.ic_locked_image_30dp)
                }
                else -> {
                    return ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.ic_default_locked_30dp)
                }
            }
        } else {
            // This chain repeats the locked tests in the same order but picks the unlocked
            // drawables.
            when {
                mimeType.equals("application/pdf", ignoreCase = true) -> {
                    return ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.ic_pdf_icon_30dp)
                }
                mimeType.contains("text/", ignoreCase = true) -> {
                    return ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.ic_txt_icon_30dp)
                }
                Constants.excelMimeTypeArray.contains(mimeType.lowercase(Locale.ROOT)) -> {
                    return ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.ic_excel_icon_30dp)
                }
                Constants.wordMimeTypeArray.contains(mimeType.lowercase(Locale.ROOT)) -> {
                    return ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.ic_doc_icon_30dp)
                }
                else -> {
                    return ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.ic_default_document_icon_30dp)
                }
            }
        }

    }

    /**
     * It returns a resolved ARGB colour int, not a resource id.
     */
    fun getDocumentBackgroundColorByMimeType(): Int {
        if (mimeType == null || isLocked == null) return ContextCompat.getColor(
            App.instance.applicationContext, R.color.document_default_background
        )

        // Every locked document gets one shared colour, whatever its MIME type.
        if (isLocked) {
            return ContextCompat.getColor(
                App.instance.applicationContext, R.color.document_locked_background
            )
        } else {
            when {
                mimeType.equals("application/pdf", ignoreCase = true) -> {
                    return ContextCompat.getColor(
                        App.instance.applicationContext, R.color.document_pdf_background
                    )
                }
                mimeType.contains("text/", ignoreCase = true) -> {
                    return ContextCompat.getColor(
                        App.instance.applicationContext, R.color.document_txt_background
                    )
                }
                Constants.excelMimeTypeArray.contains(mimeType.lowercase(Locale.ROOT)) -> {
                    return ContextCompat.getColor(
                        App.instance.applicationContext, R.color.document_excel_background
                    )
                }
                Constants.wordMimeTypeArray.contains(mimeType.lowercase(Locale.ROOT)) -> {
                    return ContextCompat.getColor(
                        App.instance.applicationContext, R.color.document_doc_background
                    )
                }
                else -> {
                    return ContextCompat.getColor(
                        App.instance.applicationContext, R.color.document_default_background
                    )
                }
            }
        }

    }

    /**
     * It returns null when status is null, and it returns the raw status unchanged when no
     * condition string matches.
     */
    fun getStatusForDisplay(): String? {
        if (status != null) {
            // Each branch compares the server value case-insensitively with a string resource, so
            // which statuses match depends on those resource values in the active locale.
            when {
                App.instance.getString(R.string.condition_statusPending)
                    .equals(status, ignoreCase = true) -> {
                    return App.instance.getString(R.string.statusPending)
                }

                App.instance.getString(R.string.condition_statusCanceled)
                    .equals(this.status, ignoreCase = true) -> {
                    return App.instance.getString(R.string.statusCanceled)
                }

                App.instance.getString(R.string.condition_statusRejected)
                    .equals(this.status, ignoreCase = true) -> {
                    return App.instance.getString(R.string.statusRejected)
                }

                App.instance.getString(R.string.condition_statusAccepted)
                    .equals(this.status, ignoreCase = true) -> {
                    return App.instance.getString(R.string.statusAccepted)
                }

                App.instance.getString(R.string.condition_statusExpired)
                    .equals(this.status, ignoreCase = true) -> {
                    return App.instance.getString(R.string.statusExpired)
                }

                else -> return this.status
            }
        } else {
            return null
        }
    }
}
