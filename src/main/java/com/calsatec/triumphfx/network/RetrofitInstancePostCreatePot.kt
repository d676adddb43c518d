/*
 * Builds a multipart form from the transaction details plus any attached files and posts it
 * through service.postCreatePot, with depositId as the path id. It is a suspend call and returns
 * whatever Message the service decodes.
 */
package com.calsatec.triumphfx.network

import android.net.Uri
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.util.App
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun RetrofitInstance.postCreatePot(
    transactionType: String,
    sendingBankCountryId: Int,
    sendingBankName: String,
    referenceNumber: String?,
    transactionDate: String,
    remark: String?,
    file: List<File?>,
    depositId: Int,
): Message? {
    val requestBodyBuilder = MultipartBody.Builder().apply {
        setType(MultipartBody.FORM)
        addFormDataPart("transaction_type", transactionType)
        addFormDataPart("sending_bank_country_id", sendingBankCountryId.toString())
        addFormDataPart("sending_bank_name", sendingBankName)
        // Optional fields are left out entirely when null rather than sent empty, while an empty
        // string is still sent.
        if (referenceNumber != null)
            addFormDataPart(
                "transaction_reference_number",
                referenceNumber
            )
        addFormDataPart("transaction_at", transactionDate)
        if (remark != null)
            addFormDataPart("remark", remark)
    }

    val contentResolver = App.instance.contentResolver
    // Null entries are skipped. Each remaining file becomes its own files[] part carrying its file
    // name, in list order.
    file.forEach { file_ ->
        file_?.let {
            val filename = file_.name
            val file = Uri.fromFile(file_)

            // The MIME type comes from the app's ContentResolver; when it returns null, the empty
            // fallback parses to no media type and the part carries no Content-Type.
            val type = contentResolver.getType(file) ?: ""
            requestBodyBuilder.addFormDataPart("files[]", filename, file_.asRequestBody(type.toMediaTypeOrNull()))
        }
    }

    val requestBody = requestBodyBuilder.build()

    return service.postCreatePot(id = depositId, body = requestBody)
}
