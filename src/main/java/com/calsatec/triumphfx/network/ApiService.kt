/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions covering login, profile,
 * deposits, withdrawals, bank accounts, balance moves, support tickets, documents, closing
 * batches, fund managers, PAMM orders and newsletters. Each call suspends until the response
 * arrives and returns its body converted to the declared type. Most writes return a Message, and
 * document downloads return the raw ResponseBody. Form writes send named fields, while uploads
 * take a RequestBody built by the caller. Many calls chain through ids: an id taken from a list or
 * detail response goes into the path of the later detail, cancel, verify or document call.
 */
package com.calsatec.triumphfx.network

import com.calsatec.triumphfx.network.closing.ClosingBatchItemsData
import com.calsatec.triumphfx.network.closing.ClosingBatchList
import com.calsatec.triumphfx.network.closing.SpecificClosingBatch
import com.calsatec.triumphfx.network.deposit.DepositHistoryData
import com.calsatec.triumphfx.network.deposit.OnlinePaymentData
import com.calsatec.triumphfx.network.deposit.OnlinePaymentResponse
import com.calsatec.triumphfx.network.deposit.PotCreateData
import com.calsatec.triumphfx.network.deposit.ServiceTerminalData
import com.calsatec.triumphfx.network.deposit.SpecificDepositHistoryData
import com.calsatec.triumphfx.network.deposit.SpecificDepositProofOfTransactionsData
import com.calsatec.triumphfx.network.discover.DiscoverDataList
import com.calsatec.triumphfx.network.fundManagement.FundAttachmentCreateData
import com.calsatec.triumphfx.network.fundManagement.FundAttachmentListData
import com.calsatec.triumphfx.network.fundManagement.FundManagerListData
import com.calsatec.triumphfx.network.fundManagement.PammFundManagerData
import com.calsatec.triumphfx.network.fundManagement.PammOrdersListData
import com.calsatec.triumphfx.network.fundManagement.SpecificFundAttachmentData
import com.calsatec.triumphfx.network.fundManagement.SpecificFundManagerData
import com.calsatec.triumphfx.network.fundManagement.SpecificPammOrderData
import com.calsatec.triumphfx.network.login.LoginData
import com.calsatec.triumphfx.network.menuAccountBalance.AccountBalanceCurrencyConversionData
import com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistoryData
import com.calsatec.triumphfx.network.menuAccountBalance.MenuData
import com.calsatec.triumphfx.network.menuAccountBalance.SpecificMenuAccountHistoryData
import com.calsatec.triumphfx.network.myBankAccount.BankAccountListData
import com.calsatec.triumphfx.network.myBankAccount.BankCountryData
import com.calsatec.triumphfx.network.myBankAccount.SpecificBankAccountData
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.network.settings.AppVersionData
import com.calsatec.triumphfx.network.tickets.SelectOptionsData
import com.calsatec.triumphfx.network.tickets.SupportTicketDetailsData
import com.calsatec.triumphfx.network.tickets.SupportTicketList
import com.calsatec.triumphfx.network.userProfile.UserProfileData
import com.calsatec.triumphfx.network.withdrawal.SpecificWithdrawalHistoryData
import com.calsatec.triumphfx.network.withdrawal.WithdrawalCreateData
import com.calsatec.triumphfx.network.withdrawal.WithdrawalHistoryData

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every path starts with "/", so Retrofit resolves it from the host root of the base URL and drops
 * any path segment the base URL carries. For these suspend functions, a non-2xx status throws
 * HttpException instead of returning a body. No header is declared on any method.
 */
interface ApiService {

    /**
     * Exchanges an authorization code for LoginData with a form POST. The code_verifier field
     * follows the PKCE extension of OAuth 2.0, so it must be the verifier whose challenge was sent
     * when the code was requested. The Int clientId is written into the form as its decimal
     * string.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun postOauthToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: Int,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("code") code: String
    ) : LoginData

    @GET("/api/users/profile")
    suspend fun getUserProfile() : UserProfileData

    /**
     * Takes no body and no parameters, so it acts on whatever identity the request carries.
     */
    @POST("/api/logout")
    suspend fun postLogout() : Message

    @GET("/api/account/deposits/online-deposit")
    suspend fun getOnlineDepositList() : OnlinePaymentData

    /**
     * Has no path in the annotation, so the whole target comes from the url argument. A relative
     * value is resolved against the base URL, and an absolute one replaces it, so this can follow
     * a redirect link returned by another response.
     */
    @GET
    suspend fun getOnlineDepositRedirectUrl(@Url url: String?) : OnlinePaymentResponse

    /**
     * The page number is always sent as a query parameter. Every other paged list in this
     * interface uses the same page query.
     */
    @GET("/api/account/deposits")
    suspend fun getDepositHistories(
        @Query("page") page: Int,
    ) : DepositHistoryData

    @GET("/api/account/deposits/{id}")
    suspend fun getSpecificDepositHistory(
        @Path("id") id: Int
    ) : SpecificDepositHistoryData

    @FormUrlEncoded
    @PATCH("/api/account/deposits/{depositId}")
    suspend fun patchCancelSpecificDepositHistory(
        @Path("depositId") id: Int,
        @Field("status") status: String?,
    ) : Message

    @GET("/api/account/withdrawals/create")
    suspend fun getWithdrawalCreateSelectOptions() : WithdrawalCreateData

    @GET("/api/account/withdrawals")
    suspend fun getWithdrawalHistories(
        @Query("page") page: Int,
    ) : WithdrawalHistoryData

    @GET("/api/account/withdrawals/{id}")
    suspend fun getSpecificWithdrawalHistory(
        @Path("id") id: Int
    ) : SpecificWithdrawalHistoryData

    @FormUrlEncoded
    @PATCH("/api/account/withdrawals/{withdrawalId}")
    suspend fun patchCancelSpecificWithdrawalHistory(
        @Path("withdrawalId") id: Int,
        @Field("status") status: String?,
    ) : Message

    @GET("/api/account/withdrawals/{withdrawalId}/documents/{documentId}")
    suspend fun getWithdrawalDocument(
        @Path("withdrawalId") withdrawalId: Int,
        @Path("documentId") documentId: Int
    ): ResponseBody

    @GET("/api/account/user-banks")
    suspend fun getBankAccountList(
        @Query("page") page: Int,
    ) : BankAccountListData

    @GET("/api/account/user-banks/create")
    suspend fun getBankCountryList() : BankCountryData

    /**
     * Has no body. The PATCH in patchVerifyUserBank hits the same path to submit the code that
     * this request asks the server to send.
     */
    @POST("/api/account/user-banks/{userBankId}/client-verifications")
    suspend fun postSendVerificationCodeEmail(
        @Path("userBankId") userBankId: Int
    ) : Message

    /**
     * Sends client_verification_code to the same user-bank path that postSendVerificationCodeEmail
     * posts to. The userBankId has to match the one that code was requested for.
     */
    @FormUrlEncoded
    @PATCH("/api/account/user-banks/{userBankId}/client-verifications")
    suspend fun patchVerifyUserBank(
        @Path("userBankId") userBankId: Int,
        @Field("client_verification_code") clientVerificationCode: String?
    ) : Message

    @GET("/api/account/user-banks/{id}")
    suspend fun getSpecificBankAccount(
        @Path("id") id: Int
    ) : SpecificBankAccountData

    @DELETE("/api/account/user-banks/{id}")
    suspend fun deleteBankAccount(
        @Path("id") id: Int
    ) : Message

    @GET("/api/account/balance-histories/menu")
    suspend fun getAccountBalanceMenu() : MenuData

    @GET("/api/account/balance-histories")
    suspend fun getAccountBalanceHistories(
        @Query("page") page: Int,
    ) : MenuAccountHistoryData

    @GET("/api/account/balance-histories/currency-conversions/create")
    suspend fun getCurrencyConversionData() : AccountBalanceCurrencyConversionData

    /**
     * Any of the four fields that is null is left out of the form, so the server only sees the
     * ones that were given.
     */
    @FormUrlEncoded
    @POST("/api/account/balance-histories/currency-conversions")
    suspend fun postCurrencyConversionBalance(
        @Field("from_currency") fromCurrency: String?,
        @Field("to_currency") toCurrency: String?,
        @Field("amount") amount: String?,
        @Field("type") type: String?
    ) : Message

    /**
     * Has the same field set as postPullBalance and differs only in path. A null one_time_passcode
     * is omitted from the form instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("/api/account/balance-histories/push")
    suspend fun postPushBalance(
        @Field("amount") amount: String?,
        @Field("remark") remark: String?,
        @Field("one_time_passcode") oneTimePasscode: String?,
    ) : Message

    @FormUrlEncoded
    @POST("/api/account/balance-histories/pull")
    suspend fun postPullBalance(
        @Field("amount") amount: String?,
        @Field("remark") remark: String?,
        @Field("one_time_passcode") oneTimePasscode: String?,
    ) : Message

    /**
     * login, beneficiary_name and beneficiary_remark are non-null, so they are always sent.
     * amount, remark and one_time_passcode are dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("/api/account/balance-histories/transfer")
    suspend fun postInternalTransferBalance(
        @Field("login") toLogin: String,
        @Field("beneficiary_name") toFullName: String,
        @Field("amount") amount: String?,
        @Field("beneficiary_remark") beneficiary_remark: String,
        @Field("remark") remark: String?,
        @Field("one_time_passcode") oneTimePasscode: String?,
    ) : Message

    @GET("/api/account/balance-histories/{balance_history}")
    suspend fun getSpecificAccountBalanceHistory(
        @Path("balance_history") id: Int
    ) : SpecificMenuAccountHistoryData

    @FormUrlEncoded
    @PATCH("/api/account/balance-histories/{balance_history}")
    suspend fun patchCancelSpecificAccountBalanceHistory(
        @Path("balance_history") id: Int,
        @Field("status") status: String?,
    ) : Message

    /**
     * Shares the balance_history id with patchCancelSpecificAccountBalanceHistory but targets the
     * currency-conversions path, so it only reaches ids that exist under that route.
     */
    @FormUrlEncoded
    @PATCH("/api/account/balance-histories/currency-conversions/{balance_history}")
    suspend fun patchCurrencyConversionSpecificAccountBalanceHistory(
        @Path("balance_history") id: Int,
        @Field("status") status: String?,
    ) : Message

    @GET("/api/account/deposits/bank-wire/create")
    suspend fun getServiceTerminals() : ServiceTerminalData

    /**
     * A null type omits the query parameter entirely, leaving just /api/latest-app-version.
     */
    @GET("/api/latest-app-version")
    suspend fun getLatestAppVersion(@Query("type") type: String?) : AppVersionData

    /**
     * Posts only the pushy_token field to /api/users and returns the updated UserProfileData, not
     * a Message.
     */
    @FormUrlEncoded
    @POST("/api/users")
    suspend fun postPushyToken(
        @Field("pushy_token") pushyToken: String?
    ) : UserProfileData

    /**
     * Takes every field the server might need for any account type. Since Retrofit skips null
     * fields, a caller only fills the ones that fit the chosen type. For example, a call with only
     * type, name and erc20_address set sends just those three fields.
     */
    @FormUrlEncoded
    @POST("/api/account/user-banks")
    suspend fun postCreateBankAccount(
        @Field("type")type: String?,
        @Field("bank_country_id")bankCountryId: Int?,
        @Field("name")name: String?,
        @Field("erc20_address")erc20Address: String?,
        @Field("trc20_address")trc20Address: String?,
        @Field("bank_name")bankName: String?,
        @Field("bank_account_number")bankAccountNumber: String?,
        @Field("international_bank_account_number") iban: String?,
        @Field("beneficiary_name")beneficiaryName: String?,
        @Field("bank_address")bankAddress: String?,
        @Field("bank_account_currency_code") bankAccountCurrencyCode: String?,
        @Field("swift_code")swiftCode: String?,
        @Field("routing_number")routingNumber: String?,
        @Field("cn_state")cnState: String?,
        @Field("cn_city")cnCity: String?,
        @Field("cn_branch")cnBranch: String?,
        @Field("australian_bsb_code")bsbCode: String?
    ) : Message

    @GET("/api/support/support-tickets")
    suspend fun getSupportTicketList(
        @Query("page") page: Int,
    ) : SupportTicketList

    @GET("/api/support/support-tickets/create")
    suspend fun getSupportTicketTypes(): SelectOptionsData

    @POST("/api/support/support-tickets")
    suspend fun postSupportTicket(
        @Body fileIMG: RequestBody,
    ): Message

    @GET("/api/support/support-tickets/{id}")
    suspend fun getSupportPostsList(
        @Path("id") id: Int
    ) : SupportTicketDetailsData

    /**
     * All three ids are path segments, so the ticket, the post and the document must belong
     * together for the server to find the file.
     */
    @GET("/api/support/support-tickets/{support_ticket_id}/support-posts/{support_post_id}/documents/{document_id}")
    suspend fun getSupportPostDocuments(
        @Path("support_ticket_id") supportTicketId: Int,
        @Path("support_post_id") supportPostId: Int,
        @Path("document_id") documentId: Int
    ): ResponseBody

    /**
     * The reply body is built by the caller like the one in postSupportTicket. The ticket id from
     * the list or detail call goes into the path.
     */
    @POST("/api/support/support-tickets/{id}/support-posts")
    suspend fun postSupportTicketReply(
        @Path("id") id: Int,
        @Body fileIMG: RequestBody,
    ): Message

    @GET("/api/account/documents")
    suspend fun getProfileDocumentsData() : DocumentData

    /**
     * Uploads to the same path that getProfileDocumentsData reads from.
     */
    @POST("/api/account/documents")
    suspend fun postUploadProfileDocuments(
        @Body fileIMG: RequestBody,
    ): Message

    /**
     * Returns the raw file bytes for one document id, in contrast to getProfileDocumentsData,
     * which returns parsed data.
     */
    @GET("/api/account/documents/{documentId}")
    suspend fun getSpecificProfileDocument(
        @Path("documentId") documentId: Int
    ): ResponseBody

    @FormUrlEncoded
    @PATCH("/api/account/documents/{documentId}")
    suspend fun patchCancelProfileDocumentStatus(
        @Path("documentId") documentId: Int,
        @Field("status") status: String?,
    ) : Message

    @GET("/api/account/closing-batches")
    suspend fun getClosingBatchList(
        @Query("page") page: Int,
    ) : ClosingBatchList

    @GET("/api/account/closing-batches/{closing_batch_id}")
    suspend fun getSpecificClosingBatch(
        @Path("closing_batch_id") id: Int
    ) : SpecificClosingBatch

    /**
     * Uses the same closing_batch_id as getSpecificClosingBatch but returns the batch items
     * instead of the batch itself.
     */
    @GET("/api/account/closing-batches/{closing_batch_id}/batch-items")
    suspend fun getSpecificClosingBatchItems(
        @Path("closing_batch_id") id: Int
    ) : ClosingBatchItemsData

    @GET("/api/account/fund-managers")
    suspend fun getFundManagerList(
        @Query("page") page: Int,
    ) : FundManagerListData

    /**
     * Retrofit URL-encodes the slug as a path segment by default. Reserved characters in it
     * therefore stay inside this one segment.
     */
    @GET("/api/account/fund-managers/{slug}")
    suspend fun getSpecificFundManager(
        @Path("slug") slug: String
    ) : SpecificFundManagerData

    /**
     * The copied-trade id is a String, not an Int, and is encoded into the path with the fund
     * manager slug.
     */
    @GET("/api/account/fund-managers/{fund_manager_slug}/copied-trades/{copied_trade}")
    suspend fun getSpecificPammOrder(
        @Path("fund_manager_slug") slug: String,
        @Path("copied_trade") copiedTradeId: String
    ) : SpecificPammOrderData

    @GET("/api/account/pamm/overview/investment")
    suspend fun getPammFundManagerList() : PammFundManagerData

    /**
     * page is always sent. fund_manager, closed_from and closed_until are each omitted when null,
     * so passing all three as null lists every order for that page.
     */
    @GET("/api/account/pamm/orders")
    suspend fun getPammOrdersList(
        @Query("page") page: Int,
        @Query("fund_manager") fundManager: String?,
        @Query("closed_from") closedFrom: String?,
        @Query("closed_until") closedUntil: String?,
    ) : PammOrdersListData

    /**
     * Fetches data for the fund-attachment form of one fund manager. postSubmitFundAttachment then
     * posts to the matching fund-attachments path for the same slug.
     */
    @GET("/api/account/fund-managers/{fund_manager_slug}/fund-attachments/create")
    suspend fun getCreateFundAttachmentTnc(
        @Path("fund_manager_slug") slug: String
    ): FundAttachmentCreateData

    /**
     * Posts with no body, so the slug in the path is the only input.
     */
    @POST("/api/account/fund-managers/{slug}/lpoa")
    suspend fun postSignLpoa(
        @Path("slug") slug: String
    ): Message

    /**
     * The amount is a nullable String. A null amount is dropped from the form, leaving a POST with
     * no fields.
     */
    @FormUrlEncoded
    @POST("/api/account/fund-managers/{fundManagerSlug}/fund-attachments")
    suspend fun postSubmitFundAttachment(
        @Path("fundManagerSlug") slug: String,
        @Field("amount") amount: String?,
    ): Message

    @GET("/api/account/fund-attachments")
    suspend fun getFundAttachmentsList(
        @Query("page") page: Int,
    ) : FundAttachmentListData

    /**
     * Hits the same path as getFundAttachmentsList. Here slug and status are non-null, so both
     * filters are always added. For example, page 2 becomes
     * ?page=2&fund_manager_slug=...&status=....
     */
    @GET("/api/account/fund-attachments")
    suspend fun getFundAttachmentsListBySlug(
        @Query("page") page: Int,
        @Query("fund_manager_slug") slug: String,
        @Query("status") status: String,
    ) : FundAttachmentListData

    @GET("/api/account/fund-managers/{fundManagerSlug}/fund-attachments/{fundAttachmentId}")
    suspend fun getSpecificFundAttachment(
        @Path("fundManagerSlug") slug: String,
        @Path("fundAttachmentId") id: Int
    ) : SpecificFundAttachmentData

    /**
     * Both the slug and the attachment id are needed to address the attachment, unlike the
     * single-id cancel PATCH methods elsewhere.
     */
    @FormUrlEncoded
    @PATCH("/api/account/fund-managers/{fundManagerSlug}/fund-attachments/{fundAttachmentId}")
    suspend fun patchFundAttachmentStatus(
        @Path("fundManagerSlug") slug: String,
        @Path("fundAttachmentId") id: Int,
        @Field("status") status: String?,
    ) : Message

    @GET("/api/account/newsletters")
    suspend fun getDiscoverList(
        @Query("page") page: Int,
    ) : DiscoverDataList

    /**
     * Uses the deposit id as its only input. postCreatePot later posts to the matching
     * deposit-proof-of-transactions path for the same id.
     */
    @GET("/api/account/deposits/{id}/deposit-proof-of-transactions/create")
    suspend fun getPotTransactionTypes(
        @Path("id") id: Int
    ) : PotCreateData

    /**
     * The amount is sent as typed, without grouping separators, e.g. "10000000.50".
     */
    @FormUrlEncoded
    @POST("/api/account/deposits/bank-wire")
    suspend fun postDepositCreate(
        @Field("service_terminal") serviceTerminal: String?,
        @Field("login") login: String?,
        @Field("amount") amount: String?,
    ): Message

    /**
     * Creates a proof-of-transaction record under one deposit using a caller-built body.
     */
    @POST("/api/account/deposits/{id}/deposit-proof-of-transactions")
    suspend fun postCreatePot(
        @Path("id") id: Int,
        @Body fileIMG: RequestBody,
    ): Message

    /**
     * Needs both the deposit id and the id of a proof-of-transaction under that deposit. The
     * document is attached to that record, so the record has to exist first.
     */
    @POST("/api/account/deposits/{depositId}/deposit-proof-of-transactions/{depositPotId}/documents")
    suspend fun postUploadDocumentOnPot(
        @Path("depositId") id: Int,
        @Path("depositPotId") depositPotId: Int,
        @Body fileIMG: RequestBody,
    ): Message

    /**
     * Reads one proof-of-transaction record by the same id pair that postUploadDocumentOnPot uses.
     */
    @GET("/api/account/deposits/{depositId}/deposit-proof-of-transactions/{depositPotId}")
    suspend fun getSpecificDepositProofOfTransactions(
        @Path("depositId") id: Int,
        @Path("depositPotId") depositPotId: Int,
    ) : SpecificDepositProofOfTransactionsData

    /**
     * The third path id selects one file within the record, and the full file is returned as a
     * ResponseBody.
     */
    @GET("/api/account/deposits/{depositId}/deposit-proof-of-transactions/{depositPotId}/documents/{documentId}")
    suspend fun getDepositPotDocuments(
        @Path("depositId") depositId: Int,
        @Path("depositPotId") depositPotId: Int,
        @Path("documentId") documentId: Int,
    ): ResponseBody

    /**
     * The withdrawal is created from one caller-built RequestBody, with no separate form fields.
     */
    @POST("/api/account/withdrawals")
    suspend fun postCreateWithdrawal(
        @Body fileIMG: RequestBody,
    ): Message

    /**
     * Attaches more files to an existing withdrawal. The withdrawalId is the same one used by
     * getSpecificWithdrawalHistory and getWithdrawalDocument.
     */
    @POST("/api/account/withdrawals/{withdrawalId}/documents")
    suspend fun postUploadFilesOnWithdrawal(
        @Path("withdrawalId") withdrawalId: Int,
        @Body fileIMG: RequestBody,
    ): Message
}
