/*
 * Converts ResponseErrorData to and from a JSON object with Moshi. fromJson walks the object key
 * by key, matches each name against the options table by position, fills one nullable local per
 * field, and builds the result once the object closes. toJson writes the same keys back in table
 * order. Two delegate adapters, made once from the Moshi passed in, do all value conversion: one
 * for the two plain string fields and one for the 41 string-list fields. The options table, the
 * when branches and the name calls in toJson are tied together only by position and spelling, so
 * they must be kept in step.
 */
package com.calsatec.triumphfx.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The adapter holds no state besides its options table and two delegate adapters, so one instance
 * can be reused for any number of reads and writes.
 */
class ResponseErrorDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseErrorData>() {
    /**
     * selectName returns the position of a matched name in this list, and fromJson's when branches
     * switch on that position, so inserting or reordering an entry shifts every later field. For
     * example, "international_bank_account_number" sits at index 25 and fills iban. Some keys
     * differ from their Kotlin property names, such as "bank_account_currency_code" for
     * currencyCode and "australian_bsb_code" for bsbCode, so renaming a property does not rename
     * its JSON key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error",
            "message", "login", "beneficiary_name", "amount", "beneficiary_remark", "remark",
            "one_time_passcode", "status", "files", "title", "from_currency", "to_currency", "type",
            "rate", "sending_bank_country_id", "sending_bank_name", "transaction_type",
            "transaction_at", "deposit_status", "name", "bank_name", "bank_address",
            "bank_country_id", "bank_account_number", "international_bank_account_number",
            "bank_account_currency_code", "erc20_address", "trc20_address", "swift_code",
            "routing_number", "cn_state", "cn_city", "cn_branch", "australian_bsb_code",
            "rate_limiting", "other_reason_of_withdrawal", "reason_of_withdrawal", "user_bank_id",
            "withdrawal_from", "client_verification_last_sent_at", "client_verified_at",
            "client_verification_code")

    /**
     * Serves only the "error" and "message" fields. The trailing name only labels this lookup in
     * Moshi's error messages and does not limit which fields may use the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "error")

    /**
     * One shared adapter for all 41 list fields, from "login" through "client_verification_code".
     * It reads a JSON array of strings into a List<String>.
     */
    private val nullableListOfNullableStringAdapter:
            JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "login")

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("ResponseErrorData").append(')') }

    /**
     * Any key missing from the input leaves its field null, so an empty object {} yields a
     * ResponseErrorData with every field null. If a key appears twice, the later value overwrites
     * the earlier one. Input that is not a JSON object makes beginObject throw instead of
     * returning a partial result.
     */
    override fun fromJson(reader: JsonReader): ResponseErrorData {
        var error: String? = null
        var message: String? = null
        var login: List<String>? = null
        var beneficiaryName: List<String>? = null
        var amount: List<String>? = null
        var beneficiaryRemark: List<String>? = null
        var remark: List<String>? = null
        var oneTimePasscode: List<String>? = null
        var status: List<String>? = null
        var files: List<String>? = null
        var title: List<String>? = null
        var fromCurrency: List<String>? = null
        var toCurrency: List<String>? = null
        var type: List<String>? = null
        var rate: List<String>? = null
        var sendingBankCountryId: List<String>? = null
        var sendingBankName: List<String>? = null
        var transactionType: List<String>? = null
        var transactionAt: List<String>? = null
        var depositStatus: List<String>? = null
        var name: List<String>? = null
        var bankName: List<String>? = null
        var bankAddress: List<String>? = null
        var bankCountryId: List<String>? = null
        var bankAccountNumber: List<String>? = null
        var iban: List<String>? = null
        var currencyCode: List<String>? = null
        var erc20Address: List<String>? = null
        var trc20Address: List<String>? = null
        var swiftCode: List<String>? = null
        var routingNumber: List<String>? = null
        var cnState: List<String>? = null
        var cnCity: List<String>? = null
        var cnBranch: List<String>? = null
        var bsbCode: List<String>? = null
        var rateLimiting: List<String>? = null
        var otherReasonOfWithdrawal: List<String>? = null
        var reasonOfWithdrawal: List<String>? = null
        var userBankId: List<String>? = null
        var withdrawalFrom: List<String>? = null
        var clientVerificationLastSentAt: List<String>? = null
        var clientVerifiedAt: List<String>? = null
        var clientVerificationCode: List<String>? = null
        // Every local above starts null and is only assigned when its key is read. The loop below
        // must run between beginObject and endObject so that the reader ends just past this
        // object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with the options table and consumes it only on a
            // match. On a miss it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the unmatched name that selectName
                    // left in place, and skipValue then drops its whole value, including any
                    // nested array or object, so the next pass starts at the next name.
                    reader.skipValue()
                }
                // An explicit JSON null here, or in any branch below, assigns null. The result is
                // the same as if the key were absent.
                0 -> error = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                // From here to index 42, each branch uses the shared list adapter. A field whose
                // value is a single string rather than an array fails the whole read, not just
                // that field.
                2 -> login = nullableListOfNullableStringAdapter.fromJson(reader)
                3 -> beneficiaryName = nullableListOfNullableStringAdapter.fromJson(reader)
                4 -> amount = nullableListOfNullableStringAdapter.fromJson(reader)
                5 -> beneficiaryRemark = nullableListOfNullableStringAdapter.fromJson(reader)
                6 -> remark = nullableListOfNullableStringAdapter.fromJson(reader)
                7 -> oneTimePasscode = nullableListOfNullableStringAdapter.fromJson(reader)
                8 -> status = nullableListOfNullableStringAdapter.fromJson(reader)
                9 -> files = nullableListOfNullableStringAdapter.fromJson(reader)
                10 -> title = nullableListOfNullableStringAdapter.fromJson(reader)
                11 -> fromCurrency = nullableListOfNullableStringAdapter.fromJson(reader)
                12 -> toCurrency = nullableListOfNullableStringAdapter.fromJson(reader)
                13 -> type = nullableListOfNullableStringAdapter.fromJson(reader)
                14 -> rate = nullableListOfNullableStringAdapter.fromJson(reader)
                15 -> sendingBankCountryId = nullableListOfNullableStringAdapter.fromJson(reader)
                16 -> sendingBankName = nullableListOfNullableStringAdapter.fromJson(reader)
                17 -> transactionType = nullableListOfNullableStringAdapter.fromJson(reader)
                18 -> transactionAt = nullableListOfNullableStringAdapter.fromJson(reader)
                19 -> depositStatus = nullableListOfNullableStringAdapter.fromJson(reader)
                20 -> name = nullableListOfNullableStringAdapter.fromJson(reader)
                21 -> bankName = nullableListOfNullableStringAdapter.fromJson(reader)
                22 -> bankAddress = nullableListOfNullableStringAdapter.fromJson(reader)
                23 -> bankCountryId = nullableListOfNullableStringAdapter.fromJson(reader)
                24 -> bankAccountNumber = nullableListOfNullableStringAdapter.fromJson(reader)
                // The JSON key "international_bank_account_number" lands in the local named iban.
                // The constructor argument below uses that same name.
                25 -> iban = nullableListOfNullableStringAdapter.fromJson(reader)
                26 -> currencyCode = nullableListOfNullableStringAdapter.fromJson(reader)
                27 -> erc20Address = nullableListOfNullableStringAdapter.fromJson(reader)
                28 -> trc20Address = nullableListOfNullableStringAdapter.fromJson(reader)
                29 -> swiftCode = nullableListOfNullableStringAdapter.fromJson(reader)
                30 -> routingNumber = nullableListOfNullableStringAdapter.fromJson(reader)
                31 -> cnState = nullableListOfNullableStringAdapter.fromJson(reader)
                32 -> cnCity = nullableListOfNullableStringAdapter.fromJson(reader)
                33 -> cnBranch = nullableListOfNullableStringAdapter.fromJson(reader)
                34 -> bsbCode = nullableListOfNullableStringAdapter.fromJson(reader)
                35 -> rateLimiting = nullableListOfNullableStringAdapter.fromJson(reader)
                36 -> otherReasonOfWithdrawal = nullableListOfNullableStringAdapter.fromJson(reader)
                37 -> reasonOfWithdrawal = nullableListOfNullableStringAdapter.fromJson(reader)
                38 -> userBankId = nullableListOfNullableStringAdapter.fromJson(reader)
                39 -> withdrawalFrom = nullableListOfNullableStringAdapter.fromJson(reader)
                // Index 40 is "client_verification_last_sent_at". It is read as a list of strings
                // like the other fields, not as a single timestamp.
                40 ->
                        clientVerificationLastSentAt =
                                nullableListOfNullableStringAdapter.fromJson(reader)
                41 -> clientVerifiedAt = nullableListOfNullableStringAdapter.fromJson(reader)
                42 -> clientVerificationCode = nullableListOfNullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace. It fails if the loop above stopped before the object's end.
        reader.endObject()
        // The object is only built once the whole JSON object has been read, so any error in a
        // single value aborts the read and returns no partial object.
        return ResponseErrorData(
            error = error,
            message = message,
            login = login,
            beneficiaryName = beneficiaryName,
            amount = amount,
            beneficiaryRemark = beneficiaryRemark,
            remark = remark,
            oneTimePasscode = oneTimePasscode,
            status = status,
            files = files,
            title = title,
            fromCurrency = fromCurrency,
            toCurrency = toCurrency,
            type = type,
            rate = rate,
            sendingBankCountryId = sendingBankCountryId,
            sendingBankName = sendingBankName,
            transactionType = transactionType,
            transactionAt = transactionAt,
            depositStatus = depositStatus,
            name = name,
            bankName = bankName,
            bankAddress = bankAddress,
            bankCountryId = bankCountryId,
            bankAccountNumber = bankAccountNumber,
            iban = iban,
            currencyCode = currencyCode,
            erc20Address = erc20Address,
            trc20Address = trc20Address,
            swiftCode = swiftCode,
            routingNumber = routingNumber,
            cnState = cnState,
            cnCity = cnCity,
            cnBranch = cnBranch,
            bsbCode = bsbCode,
            rateLimiting = rateLimiting,
            otherReasonOfWithdrawal = otherReasonOfWithdrawal,
            reasonOfWithdrawal = reasonOfWithdrawal,
            userBankId = userBankId,
            withdrawalFrom = withdrawalFrom,
            clientVerificationLastSentAt = clientVerificationLastSentAt,
            clientVerifiedAt = clientVerifiedAt,
            clientVerificationCode = clientVerificationCode
        )
    }

    /**
     * Always writes all 43 keys, in the same order as the options table, so output from this
     * method reads back into an equal object through fromJson.
     */
    override fun toJson(writer: JsonWriter, data: ResponseErrorData?) {
        // A null object is refused rather than written as JSON null. A caller that needs null
        // support must wrap this adapter with nullSafe(), as the message says.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A field that is null still gets its name written here. Whether that name and its null
        // value then appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, data.error)
        writer.name("message")
        nullableStringAdapter.toJson(writer, data.message)
        writer.name("login")
        nullableListOfNullableStringAdapter.toJson(writer, data.login)
        writer.name("beneficiary_name")
        nullableListOfNullableStringAdapter.toJson(writer, data.beneficiaryName)
        writer.name("amount")
        nullableListOfNullableStringAdapter.toJson(writer, data.amount)
        writer.name("beneficiary_remark")
        nullableListOfNullableStringAdapter.toJson(writer, data.beneficiaryRemark)
        writer.name("remark")
        nullableListOfNullableStringAdapter.toJson(writer, data.remark)
        writer.name("one_time_passcode")
        nullableListOfNullableStringAdapter.toJson(writer, data.oneTimePasscode)
        writer.name("status")
        nullableListOfNullableStringAdapter.toJson(writer, data.status)
        writer.name("files")
        nullableListOfNullableStringAdapter.toJson(writer, data.files)
        writer.name("title")
        nullableListOfNullableStringAdapter.toJson(writer, data.title)
        writer.name("from_currency")
        nullableListOfNullableStringAdapter.toJson(writer, data.fromCurrency)
        writer.name("to_currency")
        nullableListOfNullableStringAdapter.toJson(writer, data.toCurrency)
        writer.name("type")
        nullableListOfNullableStringAdapter.toJson(writer, data.type)
        writer.name("rate")
        nullableListOfNullableStringAdapter.toJson(writer, data.rate)
        writer.name("sending_bank_country_id")
        nullableListOfNullableStringAdapter.toJson(writer, data.sendingBankCountryId)
        writer.name("sending_bank_name")
        nullableListOfNullableStringAdapter.toJson(writer, data.sendingBankName)
        writer.name("transaction_type")
        nullableListOfNullableStringAdapter.toJson(writer, data.transactionType)
        writer.name("transaction_at")
        nullableListOfNullableStringAdapter.toJson(writer, data.transactionAt)
        writer.name("deposit_status")
        nullableListOfNullableStringAdapter.toJson(writer, data.depositStatus)
        writer.name("name")
        nullableListOfNullableStringAdapter.toJson(writer, data.name)
        writer.name("bank_name")
        nullableListOfNullableStringAdapter.toJson(writer, data.bankName)
        writer.name("bank_address")
        nullableListOfNullableStringAdapter.toJson(writer, data.bankAddress)
        writer.name("bank_country_id")
        nullableListOfNullableStringAdapter.toJson(writer, data.bankCountryId)
        writer.name("bank_account_number")
        nullableListOfNullableStringAdapter.toJson(writer, data.bankAccountNumber)
        // The property iban is written under the long key "international_bank_account_number",
        // matching index 25 of the options table.
        writer.name("international_bank_account_number")
        nullableListOfNullableStringAdapter.toJson(writer, data.iban)
        writer.name("bank_account_currency_code")
        nullableListOfNullableStringAdapter.toJson(writer, data.currencyCode)
        writer.name("erc20_address")
        nullableListOfNullableStringAdapter.toJson(writer, data.erc20Address)
        writer.name("trc20_address")
        nullableListOfNullableStringAdapter.toJson(writer, data.trc20Address)
        writer.name("swift_code")
        nullableListOfNullableStringAdapter.toJson(writer, data.swiftCode)
        writer.name("routing_number")
        nullableListOfNullableStringAdapter.toJson(writer, data.routingNumber)
        writer.name("cn_state")
        nullableListOfNullableStringAdapter.toJson(writer, data.cnState)
        writer.name("cn_city")
        nullableListOfNullableStringAdapter.toJson(writer, data.cnCity)
        writer.name("cn_branch")
        nullableListOfNullableStringAdapter.toJson(writer, data.cnBranch)
        // The property bsbCode is written under "australian_bsb_code", matching index 34 of the
        // options table.
        writer.name("australian_bsb_code")
        nullableListOfNullableStringAdapter.toJson(writer, data.bsbCode)
        writer.name("rate_limiting")
        nullableListOfNullableStringAdapter.toJson(writer, data.rateLimiting)
        writer.name("other_reason_of_withdrawal")
        nullableListOfNullableStringAdapter.toJson(writer, data.otherReasonOfWithdrawal)
        writer.name("reason_of_withdrawal")
        nullableListOfNullableStringAdapter.toJson(writer, data.reasonOfWithdrawal)
        writer.name("user_bank_id")
        nullableListOfNullableStringAdapter.toJson(writer, data.userBankId)
        writer.name("withdrawal_from")
        nullableListOfNullableStringAdapter.toJson(writer, data.withdrawalFrom)
        writer.name("client_verification_last_sent_at")
        nullableListOfNullableStringAdapter.toJson(writer, data.clientVerificationLastSentAt)
        writer.name("client_verified_at")
        nullableListOfNullableStringAdapter.toJson(writer, data.clientVerifiedAt)
        writer.name("client_verification_code")
        nullableListOfNullableStringAdapter.toJson(writer, data.clientVerificationCode)
        // Closes the object opened at the start of the method. The writer is left at the same
        // nesting depth as when the call began.
        writer.endObject()
    }
}
