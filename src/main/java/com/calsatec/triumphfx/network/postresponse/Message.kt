package com.calsatec.triumphfx.network.postresponse

import com.squareup.moshi.Json
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.StringMatcher
import com.calsatec.triumphfx.util.App

/**
 * Moshi model of a post response; every field is nullable, so a missing JSON key becomes null
 * rather than failing the parse.
 */
data class Message(
    val status: String?,
    val message: String?,
    @Json(name = "deposit_id")
    val depositId: Int?,
    @Json(name = "balance_history_id")
    val balanceHistoryId: Int?,
    @Json(name = "deposit_proof_of_transaction_id")
    val depositProofOfTransactionId: Int?
) {
    /**
     * [status] がnullな可能性があるため
     */
    val statusForDisplay: String? get() {
        // Null status stays null; a status matching the success resource becomes the
        // localized success text, any other value passes through.
        return status?.let {
            if (StringMatcher.matchesResourceString(App.Companion, R.string.postMessage_condition_statusSuccess, it, true))
                App.instance.getString(R.string.postMessage_statusSuccess)
            else status
        }
    }
}
