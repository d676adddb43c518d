/*
 * Picks a single error out of a Paging CombinedLoadStates and shows the matching dialog fragment.
 * An IOException gives the network dialog. An HttpException has its body parsed with Moshi into
 * ResponseErrorData; an unauthenticated error string gives the session-expired dialog, otherwise
 * the HTTP status chooses between the maintenance dialog and the generic one. Any other throwable
 * gives the generic dialog, and no error shows nothing.
 */
package com.calsatec.triumphfx.util

import androidx.fragment.app.FragmentManager
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.squareup.moshi.Moshi
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import java.io.IOException
import retrofit2.HttpException

// 503 server maintenance
object Paging3ListErrorHandling {
    /**
     * isHidden only gates the network dialog: 0 shows it, and any other value suppresses it, while
     * the other dialogs are unaffected.
     */
    fun popDialogFragment(fragmentManager: FragmentManager, loadState: CombinedLoadStates, isHidden: Int) {
        // The first matching state wins. For example, if both source append and source refresh are
        // errors, the append error is used. The combined refresh state is never checked here.
        val error = when {
            loadState.source.append is LoadState.Error -> loadState.source.append as LoadState.Error
            loadState.source.prepend is LoadState.Error -> loadState.source.prepend as LoadState.Error
            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
            loadState.source.refresh is LoadState.Error -> loadState.source.refresh as LoadState.Error
            else -> null
        }?.error

        when (error) {
            is IOException -> {
                // Handle network error
                if (isHidden == 0) {
                    NetworkErrorDialogFragment().show(fragmentManager, null)
                }
            }

            is HttpException -> {
                // A null response leaves responseCode null, which falls through to the generic
                // dialog below.
                val responseCode = error.response()?.code()
                // An empty body gives null, and any parse exception is swallowed to null, so a
                // malformed body falls back to status-code handling.
                val responseError = try {
                    error.response()?.errorBody()?.source()?.let {
                        Moshi.Builder()
                            .build()
                            .adapter(ResponseErrorData::class.java)
                            .fromJson(it)
                    }
                } catch (e: Exception) {
                    null
                }

                // A non-null error string other than unauthenticated matches no branch, so no
                // dialog is shown at all.
                if (responseError?.error != null) {
                    when (responseError.error) {
                        // Session expired
                        Strings.get(R.string.condition_unauthenticated) -> {
                            SessionExpiredDialogFragment().show(fragmentManager, null)
                        }
                    }
                } else {
                    when (responseCode) {
                        // This branch is reached only when the parsed error field was null; the
                        // message, if present, comes from the same parsed body.
                        Constants.UNDERMAINTENANCE -> {
                            if (responseError?.message != null) {
                                UnderMaintenanceDialogFragment().newInstance(responseError.message).show(fragmentManager, null)
                            } else {
                                // Fall back to the default maintenance message
                                UnderMaintenanceDialogFragment().newInstance(Strings.get(R.string.under_maintenance_error_desc)).show(fragmentManager, null)
                            }
                        }

                        else -> {
                            // Handle other HTTP error
                            GenericErrorDialogFragment().show(fragmentManager, null)
                        }
                    }
                }
            }

            // Reached when none of the five checked states is in error.
            null -> {
                // No source is in an error state
            }

            else -> {
                // Handle other generic error
                GenericErrorDialogFragment().show(fragmentManager, null)
            }
        }
    }
}
