/*
 * Builds the multipart withdrawal form and posts it through service.postCreateWithdrawal. Required
 * fields are always present, optional ones only when supplied, and then each non-null file is
 * added as a files[] part. It suspends until the service returns its Message.
 */
package com.calsatec.triumphfx.network

import android.net.Uri
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.util.App
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun RetrofitInstance.postCreateWithdrawal(
    withdrawalFrom: String?,
    amount: String,
    userBankId: Int,
    reasonOfWithdrawal: String,
    otherReasonOfWithdrawal: String?,
    remark: String?,
    oneTimePasscode: String?,
    file: List<File?>,
): Message? {
    val requestBodyBuilder = MultipartBody.Builder().apply {
        setType(MultipartBody.FORM)

        // withdrawal_from, remark and one_time_passcode are sent only when non-null; an empty
        // string still goes out.
        withdrawalFrom?.let { addFormDataPart("withdrawal_from", withdrawalFrom) }
        addFormDataPart("amount", amount)
        addFormDataPart("user_bank_id", userBankId.toString())

        addFormDataPart("reason_of_withdrawal", reasonOfWithdrawal)
        // Unlike the other optional fields, this one is also dropped when empty or whitespace. The
        // !! cannot fail because isNullOrBlank was false.
        if (otherReasonOfWithdrawal.isNullOrBlank().not())
            addFormDataPart("other_reason_of_withdrawal", otherReasonOfWithdrawal!!)

        remark?.let { addFormDataPart("remark", remark) }

        oneTimePasscode?.let {
            addFormDataPart("one_time_passcode", oneTimePasscode)
        }
    }

    val contentResolver = App.instance.contentResolver
    // Each non-null file becomes a separate files[] part named after the file, with its type
    // resolved from the file Uri. A null type gives a part with no Content-Type.
    file.forEach { file_ ->
        file_?.let {
            val filename = file_.name
            val file = Uri.fromFile(file_)

            val type = contentResolver.getType(file) ?: ""
            requestBodyBuilder.addFormDataPart("files[]", filename, file_.asRequestBody(type.toMediaTypeOrNull()))
        }
    }

    val requestBody = requestBodyBuilder.build()

    return service.postCreateWithdrawal(body = requestBody)
}
