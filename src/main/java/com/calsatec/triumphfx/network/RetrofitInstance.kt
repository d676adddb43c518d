/*
 * Builds the app's single Retrofit client for the ApiService interface and wraps each endpoint in
 * a suspend function that runs on Dispatchers.IO. Construction happens once, through the
 * companion's instance. During it, the field initializers read the API host from the multi-user
 * preferences, work out a language tag from the default preferences and the system locale, and
 * build an OkHttp client with an AuthInterceptor and a lenient Moshi converter. Most wrappers pass
 * their call through safeApiCall, while the paged list calls use withContext directly. Upload
 * calls build a multipart form from text fields and files before calling the service.
 */
package com.calsatec.triumphfx.network

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.preference.PreferenceManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Only one instance exists, created in the companion, and the private constructor stops callers
 * from building a second one. Every public suspend method delegates to the single service that is
 * built at construction time.
 */
class RetrofitInstance private constructor() {

    val accept = "application/json"

    /**
     * This field must be declared before service. Property initializers run top to bottom, and
     * createAdapter, called from the service initializer, reads this field. If it were moved below
     * service, it would still be null at that point.
     */
    private val multiUserPrefs: SharedPreferences = App.instance.getSharedPreferences(
        Strings.get(R.string.multi_user_prefs_name),
        Context.MODE_PRIVATE
    )

    /**
     * When it is registered on a SharedPreferences and a change reports the API host key, it
     * recomputes apiHostUrl with the same fallback rule that createAdapter uses.
     */
    val prefListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == Strings.get(R.string.multi_user_prefs_apiHost_key)) {
            apiHostUrl = multiUserPrefs.getString(
                Strings.get(R.string.multi_user_prefs_apiHost_key),
                Strings.get(R.string.appVersion_baseUrl))
            .let {
                // A missing or blank stored host, such as "" or "   ", falls back to the app's
                // base URL string resource.
                if (it.isNullOrBlank()){
                    App.instance.getString(R.string.appVersion_baseUrl)
                } else {
                    multiUserPrefs.getString(App.instance.getString(R.string.multi_user_prefs_apiHost_key), App.instance.getString(R.string.appVersion_baseUrl))!!
                }
            }
        }
    }

    /**
     * Runs once, from the service initializer. Besides returning the builder, it has two side
     * effects the class relies on: it sets apiHostUrl, and it replaces the companion's httpClient
     * with one that carries the timeouts and the AuthInterceptor.
     */
    private fun createAdapter(): Retrofit.Builder {

        // This is the first assignment to the lateinit apiHostUrl, so the property is readable as
        // soon as the instance exists.
        apiHostUrl =  multiUserPrefs.getString(
            Strings.get(R.string.multi_user_prefs_apiHost_key),
            Strings.get(R.string.appVersion_baseUrl))
            .let {
                if (it.isNullOrBlank()){
                    App.instance.getString(R.string.appVersion_baseUrl)
                } else {
                    multiUserPrefs.getString(App.instance.getString(R.string.multi_user_prefs_apiHost_key), App.instance.getString(R.string.appVersion_baseUrl))!!
                }
            }

        // Holders shared with the header interceptor
        val lang = Ref.ObjectRef<String>()
        // Ref.ObjectRef is a mutable box. The interceptor receives the box rather than its current
        // value, so any later write to element is visible through it.
        val selectedLanguageTag = Ref.ObjectRef<String>()
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(App.instance.applicationContext)
        // An unset language setting defaults to "sys", which means follow the system locale.
        var langSetting =  sharedPref.getString(
            App.instance.applicationContext.getString(R.string.default_prefs_lang_key),
            "sys"
        )!!

        // The language is resolved only once, when the singleton is built. A later change of the
        // setting or of the locale does not update selectedLanguageTag in this class.
        val langTag = Locale.getDefault().toLanguageTag()
        if (langSetting.equals("sys", ignoreCase = true)){
            // Only the exact tags zh-CN and zh-TW are recognised, with case ignored. Any other
            // tag, for example en-US or zh-HK, resolves to the English label.
            langSetting = when {
                langTag.equals("zh-CN", ignoreCase = true) -> App.instance.applicationContext.getString(
                    R.string.language_simplified_chinese)
                langTag.equals("zh-TW", ignoreCase = true) -> App.instance.applicationContext.getString(
                    R.string.language_traditional_chinese)
                else -> App.instance.applicationContext.getString(R.string.language_english)
            }
        }
 
        // Maps the chosen label to the tag given to the interceptor: simplified Chinese gives
        // "zh", traditional gives "zh-TW", and anything else gives "en". Example: setting "sys"
        // with system locale zh-TW picks the traditional label, then "zh-TW". A stored value that
        // matches none of the three labels also gives "en".
        selectedLanguageTag.element = when {
            langSetting.equals(App.instance.applicationContext.getString(R.string.language_simplified_chinese), ignoreCase = true) -> "zh"
            langSetting.equals(App.instance.applicationContext.getString(R.string.language_traditional_chinese), ignoreCase = true) -> "zh-TW"
            else -> "en"
        }

        // Both connect and read time out after 60 seconds. This assignment replaces the plain
        // client created in the companion, and the Retrofit built below uses this configured
        // client. The interceptor receives the two language boxes and this instance.
        httpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor(lang, this, selectedLanguageTag))
            .build()
        // KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection,
        // honouring constructor defaults and nullability. asLenient makes the converter accept
        // JSON that strict parsing would reject.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // Returns a builder rather than a Retrofit, so the service initializer finishes it with
        // build() and create().
        return Retrofit.Builder()
            .baseUrl("http://localhost".toHttpUrl())
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
    }

    /**
     * Built eagerly during construction. This initializer is what triggers createAdapter, and
     * therefore the assignments to apiHostUrl and httpClient.
     */
    private val service: ApiService = createAdapter()
        .build()
        .create(ApiService::class.java)

    /**
     * Declared after service but with no initializer, so the value set by createAdapter is not
     * overwritten when initialization reaches this property.
     */
    lateinit var apiHostUrl: String

    /**
     * The grant type, client id and redirect URI come from string resources. clientId.toInt() runs
     * inside the safeApiCall block, so a non-numeric resource throws NumberFormatException there,
     * not before the call.
     */
    suspend fun postOauthToken(codeVerifier: String, code: String) =
        Strings.get(R.string.grant_type)
            .let {grantType ->
                Strings.get(R.string.clientId)
                    .let {clientId ->
                        Strings.get(R.string.redirect_uri)
                            .let {redirectUri ->
                                safeApiCall(Dispatchers.IO) {
                                    service.postOauthToken(
                                        grantType = grantType,
                                        clientId = clientId.toInt(),
                                        redirectUri = redirectUri,
                                        codeVerifier = codeVerifier,
                                        code = code
                                    )
                                }
                            }
                    }
            }

    suspend fun postPushyToken(pushyToken: String) =
        safeApiCall(Dispatchers.IO) { service.postPushyToken(pushyToken) }

    suspend fun getUserProfile() =
        safeApiCall(Dispatchers.IO) { service.getUserProfile() }

    suspend fun getAccountBalanceMenu() =
        safeApiCall(Dispatchers.IO) { service.getAccountBalanceMenu() }

    suspend fun postCurrencyConversionBalance(fromCurrency: String?, toCurrency: String?, amount: String?, type: String?) =
        safeApiCall(Dispatchers.IO) { service.postCurrencyConversionBalance(fromCurrency, toCurrency, amount, type) }

    suspend fun postInternalTransferBalance(toLogin: String, toFullName: String, amount: String?, recipientRemark: String, myRemark: String?, oneTimePasscode: String?) =
        safeApiCall(Dispatchers.IO) { service.postInternalTransferBalance(toLogin, toFullName, amount, recipientRemark, myRemark, oneTimePasscode) }

     suspend fun postPushBalance(amount: String?, remark: String?, oneTimePasscode: String?) =
        safeApiCall(Dispatchers.IO) {
            service.postPushBalance(amount, remark, oneTimePasscode)
        }

    suspend fun postPullBalance(amount: String?, remark: String?, oneTimePasscode: String?) =
        safeApiCall(Dispatchers.IO) {
            service.postPullBalance(amount, remark, oneTimePasscode)
        }

    suspend fun getServiceTerminals() =
        safeApiCall(Dispatchers.IO) { service.getServiceTerminals() }

    /**
     * The paged lists go through withContext instead of safeApiCall. The caller gets exactly what
     * service returns, and any exception thrown by the call propagates out of this function.
     */
    suspend fun getDepositHistories(page: Int) =
        withContext(Dispatchers.IO){
            service.getDepositHistories(page)
        }

    suspend fun getOnlineDepositList() =
        safeApiCall(Dispatchers.IO) { service.getOnlineDepositList() }

    suspend fun getOnlineDepositRedirectUrl(baseUrl: String) =
        safeApiCall(Dispatchers.IO) { service.getOnlineDepositRedirectUrl(baseUrl) }

    suspend fun getSpecificDepositHistory(id: Int) =
        safeApiCall(Dispatchers.IO) { service.getSpecificDepositHistory(id) }

    suspend fun patchCancelSpecificDepositHistory(depositId: Int) =
        safeApiCall(Dispatchers.IO) {
            // The cancel status for deposits and withdrawals comes from
            // depositWithdrawal_patch_statusCancelLowerCase. This is a different resource from the
            // one used to cancel balance histories and profile documents.
            service.patchCancelSpecificDepositHistory(depositId, (Strings.get(R.string.depositWithdrawal_patch_statusCancelLowerCase)))
        }

    suspend fun getSpecificDepositProofOfTransactions(depositId: Int, depositPotId: Int) =
        safeApiCall(Dispatchers.IO) {
            service.getSpecificDepositProofOfTransactions(depositId, depositPotId)
        }

    suspend fun getPotTransactionTypes(id: Int) =
        safeApiCall(Dispatchers.IO) { service.getPotTransactionTypes(id) }

    /**
     * sendingBankCountryId is sent as decimal text, so 44 becomes "44". The attachments follow
     * after the text fields.
     */
    suspend fun postCreatePot(depositId: Int, transactionType: String, sendingBankCountryId: Int, sendingBankName: String, referenceNumber: String?, transactionDate: String, remark: String?, file: List<File>) =
        safeApiCall(Dispatchers.IO) {
            // Each form field becomes its own multipart part. Optional fields that are null are
            // left out of the request.
            service.postCreatePot(depositId, createMultipartBody(file,
                "transaction_type" to transactionType,
                "sending_bank_country_id" to sendingBankCountryId.toString(),
                "sending_bank_name" to sendingBankName,
                "transaction_reference_number" to referenceNumber,
                "transaction_at" to transactionDate,
                "remark" to remark))
        }

    suspend fun postUploadDocumentOnPot(depositId: Int, depositPotId: Int, file: List<File>) =
        safeApiCall(Dispatchers.IO) {
            // With no text parts, an empty file list leaves the form with no parts at all.
            // OkHttp's MultipartBody.Builder.build() then throws IllegalStateException inside the
            // safeApiCall block.
            service.postUploadDocumentOnPot(depositId, depositPotId, createMultipartBody(file))
        }

    /**
     * One multipart form: the text parts that are not null, then every file as its own
     * "files[]" part, so the server receives them as one array in list order. A file whose type
     * the content resolver does not know goes without a Content-Type.
     */
    private fun createMultipartBody(file: List<File>, vararg textParts: Pair<String, String?>): MultipartBody =
        MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // Each Pair is destructured into name and value, and a null value adds no part at all
            // rather than an empty one. Example: in postCreatePot, a null remark with a reference
            // number present yields five text parts instead of six.
            textParts.forEach { (name, value) -> value?.let { addFormDataPart(name, it) } }
            // asRequestBody streams the file's contents when the request body is written, not when
            // this builder runs. Each file must therefore still exist and be readable until the
            // request is sent. The part's length is taken from the file.
            file.forEach { fileAttachment ->
                addFormDataPart(
                    App.instance.getString(R.string.multipart_document_array),
                    fileAttachment.name,
                    fileAttachment.asRequestBody(App.instance.contentResolver.getType(Uri.fromFile(fileAttachment))?.toMediaTypeOrNull())
                )
            }
        }.build()

    suspend fun getDepositPotDocuments(depositId: Int, depositPotId: Int, documentId: Int) =
        safeApiCall(Dispatchers.IO) {
            service.getDepositPotDocuments(depositId, depositPotId, documentId)
        }

    suspend fun postDepositCreate(serviceTerminal: String?, login: String?, amount: String?) =
        safeApiCall(Dispatchers.IO) { service.postDepositCreate(serviceTerminal, login, amount) }

    suspend fun getSpecificAccountBalanceHistory(menuHistoryId: Int) =
        safeApiCall(Dispatchers.IO) { service.getSpecificAccountBalanceHistory(menuHistoryId) }


    /**
     * The status is passed through exactly as given, unlike the cancel calls, which take their
     * status from a string resource.
     */
    suspend fun patchCurrencyConversionSpecificAccountBalanceHistory(menuHistoryId: Int, status: String) =
        safeApiCall(Dispatchers.IO) {
            service.patchCurrencyConversionSpecificAccountBalanceHistory(menuHistoryId, status)
        }

    suspend fun patchCancelSpecificAccountBalanceHistory(menuHistoryId: Int) =
        safeApiCall(Dispatchers.IO) {
            // Cancellations of balance histories and of profile documents both use
            // history_patch_statusCanceledLowerCase.
            service.patchCancelSpecificAccountBalanceHistory(menuHistoryId, (Strings.get(R.string.history_patch_statusCanceledLowerCase)))
        }

    suspend fun getBankCountryList() =
        safeApiCall(Dispatchers.IO) { service.getBankCountryList() }

    suspend fun postCreateBankAccount(
        type: String?,
        bankCountryId: Int?,
        name: String?,
        erc20Address: String?,
        trc20Address: String?,
        bankName: String?,
        bankAccountNumber: String?,
        iban: String?,
        beneficiaryName: String?,
        bankAddress: String?,
        bankAccountCurrencyCode: String?,
        swiftCode: String?,
        routingNumber: String?,
        cnState: String?,
        cnCity: String?,
        cnBranch: String?,
        bsbCode: String?
    ) = safeApiCall(Dispatchers.IO) {
        service.postCreateBankAccount(
            type,
            bankCountryId,
            name,
            erc20Address,
            trc20Address,
            bankName,
            bankAccountNumber,
            iban,
            beneficiaryName,
            bankAddress,
            bankAccountCurrencyCode,
            swiftCode,
            routingNumber,
            cnState,
            cnCity,
            cnBranch,
            bsbCode
        )
    }

    suspend fun getBankAccountList(page: Int) =
        withContext(Dispatchers.IO){
            service.getBankAccountList(page)
        }

    suspend fun getSpecificBankAccount(id: Int) =
        safeApiCall(Dispatchers.IO) { service.getSpecificBankAccount(id) }

    suspend fun deleteBankAccount(id: Int) =
        safeApiCall(Dispatchers.IO) { service.deleteBankAccount(id) }

    suspend fun postSendVerificationCodeEmail(userBankId: Int) =
        safeApiCall(Dispatchers.IO) { service.postSendVerificationCodeEmail(userBankId) }


    suspend fun patchVerifyUserBank(userBankId: Int, clientVerificationCode: String?) =
        safeApiCall(Dispatchers.IO) { service.patchVerifyUserBank(userBankId, clientVerificationCode) }

    suspend fun getWithdrawalHistories(page: Int) =
        withContext(Dispatchers.IO){
            service.getWithdrawalHistories(page)
        }


    suspend fun getWithdrawalCreateSelectOptions() =
        safeApiCall(Dispatchers.IO) { service.getWithdrawalCreateSelectOptions() }

    /**
     * withdrawalFrom and remark are left out when null. userBankId is sent as decimal text, so 7
     * becomes "7".
     */
    suspend fun postCreateWithdrawal(withdrawalFrom: String?, amount: String, userBankId: Int, reasonOfWithdrawal: String, otherReasonOfWithdrawal: String?, remark: String?, oneTimePasscode: String?, file: List<File>) =
        safeApiCall(Dispatchers.IO) {
            // Amount is sent as text to keep the user's entered value as-is. The one-time passcode
            // part is sent only when one was supplied; a blank other reason is dropped too.
            service.postCreateWithdrawal(createMultipartBody(file,
                "withdrawal_from" to withdrawalFrom,
                "amount" to amount,
                "user_bank_id" to userBankId.toString(),
                "reason_of_withdrawal" to reasonOfWithdrawal,
                "other_reason_of_withdrawal" to otherReasonOfWithdrawal?.takeIf { it.isNotBlank() },
                "remark" to remark,
                "one_time_passcode" to oneTimePasscode))
        }

    suspend fun getSpecificWithdrawalHistory(id: Int) =
        safeApiCall(Dispatchers.IO) { service.getSpecificWithdrawalHistory(id) }

    suspend fun patchCancelSpecificWithdrawalHistory(withdrawalId: Int) =
        safeApiCall(Dispatchers.IO) {
            service.patchCancelSpecificWithdrawalHistory(withdrawalId, (Strings.get(R.string.depositWithdrawal_patch_statusCancelLowerCase)))
        }

    suspend fun getWithdrawalDocument(withdrawalId: Int, documentId: Int) =
        safeApiCall(Dispatchers.IO) {
            service.getWithdrawalDocument(withdrawalId, documentId)
        }

    suspend fun postUploadFilesOnWithdrawal(withdrawalId: Int, file: List<File>) =
        safeApiCall(Dispatchers.IO) {
            // Like postUploadDocumentOnPot, this sends only files, so an empty list ends in the
            // same IllegalStateException from build().
            service.postUploadFilesOnWithdrawal(withdrawalId, createMultipartBody(file))
        }

    suspend fun getProfileDocumentsData() =
        safeApiCall(Dispatchers.IO) {
            service.getProfileDocumentsData()
        }

    suspend fun postUploadProfileDocuments(file: List<File>) =
        safeApiCall(Dispatchers.IO) {
            service.postUploadProfileDocuments(createMultipartBody(file))
        }

    suspend fun getSpecificProfileDocument(documentId: Int) =
        safeApiCall(Dispatchers.IO) { service.getSpecificProfileDocument(documentId) }

    suspend fun patchCancelProfileDocumentStatus(documentId: Int) =
        safeApiCall(Dispatchers.IO) {
            service.patchCancelProfileDocumentStatus(documentId, (Strings.get(R.string.history_patch_statusCanceledLowerCase)))
        }

    suspend fun getLatestAppVersion() =
        safeApiCall(Dispatchers.IO) {
            // The platform is always sent as the fixed value "android".
            service.getLatestAppVersion("android")
        }

    suspend fun getSupportPostsList(id: Int) =
        safeApiCall(Dispatchers.IO) { service.getSupportPostsList(id) }

    suspend fun getSupportTicketList(page: Int) =
        withContext(Dispatchers.IO){
            service.getSupportTicketList(page)
        }

    suspend fun getSupportTicketTypes() =
        safeApiCall(Dispatchers.IO) { service.getSupportTicketTypes() }

    /**
     * keywords, title and message are non-null, so all three text parts are always present and
     * come before any attachments.
     */
    suspend fun postSupportTicket(keywords: String, title: String, message: String, file: List<File>) =
        safeApiCall(Dispatchers.IO) {
            service.postSupportTicket(createMultipartBody(file,
                "keywords" to keywords, "title" to title, "message" to message))
        }

    suspend fun getSupportPostDocuments(supportTicketId: Int, supportPostId: Int, documentId: Int) =
        safeApiCall(Dispatchers.IO) {
            service.getSupportPostDocuments(supportTicketId, supportPostId, documentId)
        }

    suspend fun postSupportTicketReply(
        id: Int,
        message: String,
        file: List<File>
    ) =
        safeApiCall(Dispatchers.IO) {
            // The message part is always added, so the form has at least one part and an empty
            // file list still builds.
            service.postSupportTicketReply(id, createMultipartBody(file, "message" to message))
        }

    suspend fun getDiscoverList(page: Int) =
        withContext(Dispatchers.IO){
            service.getDiscoverList(page)
        }

    suspend fun postSignLpoa( slug: String) =
        safeApiCall(Dispatchers.IO) {
            service.postSignLpoa(slug)
        }

    suspend fun postLogout() =
        safeApiCall(Dispatchers.IO) {
            service.postLogout()
        }

    /**
     * Same withContext pattern as the other paged lists: nothing from the call is wrapped by
     * safeApiCall.
     */
    suspend fun getAccountBalanceHistories( page: Int) =
        withContext(Dispatchers.IO){
            service.getAccountBalanceHistories(page)
        }


    suspend fun getCurrencyConversionData() =
        safeApiCall(Dispatchers.IO) {
            service.getCurrencyConversionData()
        }

    suspend fun getFundManagerList(page: Int) =
        withContext(Dispatchers.IO){
            service.getFundManagerList(page)
        }

    suspend fun getSpecificFundManager( slug: String) =
        safeApiCall(Dispatchers.IO) {
            service.getSpecificFundManager(slug)
        }

    suspend fun getPammOrdersList(page:Int, fundManager: String?,  closedFrom: String?,  closedUntil: String?) =
        withContext(Dispatchers.IO){
            service.getPammOrdersList(page, fundManager, closedFrom, closedUntil)
        }

    suspend fun getSpecificPammOrder(fundManagerSlug: String,  pammOrderId: String) =
        safeApiCall(Dispatchers.IO) {
            service.getSpecificPammOrder(fundManagerSlug, pammOrderId)
        }

    suspend fun getFundAttachmentsList(page: Int) =
        withContext(Dispatchers.IO){
            service.getFundAttachmentsList(page)
        }

    suspend fun getFundAttachmentsListBySlug(page: Int, slug: String, status:String) =
        withContext(Dispatchers.IO){
            service.getFundAttachmentsListBySlug(page, slug, status)
        }

    suspend fun getSpecificFundAttachment( slug: String, id:Int) =
        safeApiCall(Dispatchers.IO) {
            service.getSpecificFundAttachment(slug, id)
        }

    suspend fun getCreateFundAttachmentTnc( fundManagerSlug: String) =
        safeApiCall(Dispatchers.IO) {
            service.getCreateFundAttachmentTnc(fundManagerSlug)
        }

    suspend fun postSubmitFundAttachment( slug: String, amount: String) =
        safeApiCall(Dispatchers.IO) {
            service.postSubmitFundAttachment(slug, amount)
        }

    /**
     * The new status is passed through unchanged and is not taken from a string resource.
     */
    suspend fun patchFundAttachmentStatus( slug: String, id: Int, status: String) =
        safeApiCall(Dispatchers.IO) {
            service.patchFundAttachmentStatus(slug, id, status)
        }

    suspend fun getClosingBatchList(page: Int) =
        withContext(Dispatchers.IO){
            service.getClosingBatchList(page)
        }

    suspend fun getSpecificClosingBatch(closingBatchId: Int) =
        safeApiCall(Dispatchers.IO) { service.getSpecificClosingBatch(closingBatchId) }

    suspend fun getSpecificClosingBatchItems(closingBatchId: Int) =
        safeApiCall(Dispatchers.IO) { service.getSpecificClosingBatchItems(closingBatchId) }

    suspend fun getPammFundManagerList() =
        safeApiCall(Dispatchers.IO) {
            service.getPammFundManagerList()
        }

    companion object {
        /**
         * Companion initializers run in declaration order. This plain client is created first,
         * then replaced by createAdapter while instance is being built. If the two declarations
         * were swapped, this initializer would run afterwards and reset httpClient to an
         * unconfigured client.
         */
        private var httpClient = OkHttpClient()

        /**
         * Created eagerly when the companion is first initialized. App.instance and its resources
         * must be available by then, because construction reads preferences and strings.
         */
        val instance = RetrofitInstance()
    }
}
