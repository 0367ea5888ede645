/*
 * Declares the HTTP contract that Retrofit turns into a client for the app's backend. Each suspend
 * method maps to one endpoint under the same versioned path prefix. Most methods send a
 * caller-supplied Authorization value plus a JSON body, which is either a typed request model or a
 * loose string map. The interface holds no state and needs no call order, so session flows such as
 * login, tokenRefresh and logout are sequenced by callers.
 */
package app.network

import com.belnetro.regionpay.app.domain.AddRegionRequestItem
import com.belnetro.regionpay.app.domain.AddRegionResponse
import com.belnetro.regionpay.app.domain.AgreeToRegionTermsRequestItem
import com.belnetro.regionpay.app.domain.AgreeToRegionTermsResponse
import com.belnetro.regionpay.app.domain.AgreeToTerms
import com.belnetro.regionpay.app.domain.AgreeToTermsRequestItem
import com.belnetro.regionpay.app.domain.ApiResponse
import com.belnetro.regionpay.app.domain.ChargeCodeResponse
import com.belnetro.regionpay.app.domain.ChargeHistoryRequestItem
import com.belnetro.regionpay.app.domain.ChargeHistoryResponse
import com.belnetro.regionpay.app.domain.ChargedRequest
import com.belnetro.regionpay.app.domain.CheckVersionResponse
import com.belnetro.regionpay.app.domain.CompanyDescriptionResponse
import com.belnetro.regionpay.app.domain.ConfirmChargeRequest
import com.belnetro.regionpay.app.domain.ConfirmPriceRequestItem
import com.belnetro.regionpay.app.domain.Countries
import com.belnetro.regionpay.app.domain.CreateAccountItem
import com.belnetro.regionpay.app.domain.FetchNearShopRequestItem
import com.belnetro.regionpay.app.domain.FetchShopQrCodeRequestItem
import com.belnetro.regionpay.app.domain.HistoryRequestItem
import com.belnetro.regionpay.app.domain.HistoryResponse
import com.belnetro.regionpay.app.domain.LocalNoticesRequestItem
import com.belnetro.regionpay.app.domain.LoginItem
import com.belnetro.regionpay.app.domain.NearShopItem
import com.belnetro.regionpay.app.domain.NoticeResponse
import com.belnetro.regionpay.app.domain.PasswordResetItem
import com.belnetro.regionpay.app.domain.PaymentCompleteItem
import com.belnetro.regionpay.app.domain.PaymentCompletionRequestItem
import com.belnetro.regionpay.app.domain.RegionDescriptionRequestItem
import com.belnetro.regionpay.app.domain.RegionDetailResponse
import com.belnetro.regionpay.app.domain.RegionMyPageItem
import com.belnetro.regionpay.app.domain.RegionNoticeResponse
import com.belnetro.regionpay.app.domain.RegionRequestItem
import com.belnetro.regionpay.app.domain.Regions
import com.belnetro.regionpay.app.domain.RegisterUserInfoItem
import com.belnetro.regionpay.app.domain.SearchCompany
import com.belnetro.regionpay.app.domain.ShopQrCodeItem
import com.belnetro.regionpay.app.domain.SmsAuthResponse
import com.belnetro.regionpay.app.domain.UserInfoItem
import com.belnetro.regionpay.app.domain.UserRegionAccount
import com.belnetro.regionpay.app.domain.UserRegionAccountRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every call here is a POST, including countries, which has no body. Paths start with "/", so
 * Retrofit resolves them against the host root and drops any path segment in the base URL. Each
 * method returns Response<T>, so HTTP error statuses do not throw. Callers must check
 * isSuccessful, and body() is null on failure. Only transport or conversion errors throw.
 */
interface RegionPayApi {
    /**
     * The token goes into the Authorization header exactly as passed. This interface adds no
     * scheme prefix, so callers must supply the full header value.
     */
    @POST("/appli_api/v2/charged.php")
    suspend fun charged(
        @Header("Authorization") token: String,
        @Body request: ChargedRequest
    ): Response<ChargeCodeResponse>

    /**
     * Map bodies have no compile-time schema. Each key is sent unchanged as a field name, so a
     * misspelt key reaches the server as is.
     */
    @POST("/appli_api/v2/oshirase.php")
    suspend fun notice(
        @Header("Authorization") token: String,
        @Body request: Map<String, String>
    ): Response<NoticeResponse>

    /**
     * Suspend functions suspend the calling coroutine until the reply or an exception arrives, so
     * they can be called from the main thread. The typed PaymentCompletionRequestItem body means
     * its fields are fixed at compile time, unlike the map-based calls.
     */
    @POST("/appli_api/v2/pay_to_shop.php")
    suspend fun payToShop(
        @Header("Authorization") token: String,
        @Body request: PaymentCompletionRequestItem
    ): Response<PaymentCompleteItem>

    /**
     * The body is a typed AddRegionRequestItem. Its reply is parsed into its own
     * AddRegionResponse, which no other method here shares.
     */
    @POST("/appli_api/v2/addregion.php")
    suspend fun addRegion(
        @Header("Authorization") token: String,
        @Body request: AddRegionRequestItem
    ): Response<AddRegionResponse>

    /**
     * Sent without an Authorization header, as are smsAuth, createAccount, passwordReset,
     * checkVersion and countries.
     */
    @POST("/appli_api/v2/login.php")
    suspend fun login(@Body request: Map<String, String>): Response<LoginItem>

    /**
     * Request and response use distinct models, UserRegionAccountRequest and UserRegionAccount, so
     * either can change without affecting the other.
     */
    @POST("/appli_api/v2/userregionaccount.php")
    suspend fun userRegionAccount(
        @Header("Authorization") token: String,
        @Body request: UserRegionAccountRequest
    ): Response<UserRegionAccount>

    /**
     * The map values are Int, so these fields are serialized as JSON numbers rather than strings.
     */
    @POST("/appli_api/v2/check_version.php")
    suspend fun checkVersion(@Body request: Map<String, Int>): Response<CheckVersionResponse>

    /**
     * Shares LoginItem with login and logout, so a field change in that model affects how all
     * three responses are parsed.
     */
    @POST("/appli_api/v2/sms_auth.php")
    suspend fun smsAuth(@Body request: Map<String, String>): Response<LoginItem>

    /**
     * Takes the current Authorization value and a string map, and returns SmsAuthResponse. That is
     * a different model from the LoginItem returned by smsAuth, so the two flows are parsed
     * differently.
     */
    @POST("/appli_api/v2/token_refresh.php")
    suspend fun tokenRefresh(
        @Header("Authorization") token: String,
        @Body request: Map<String, String>
    ): Response<SmsAuthResponse>

    /**
     * Shares ChargeCodeResponse with charged, so a change to that model changes how both replies
     * are read. The request here is a ConfirmChargeRequest rather than a ChargedRequest.
     */
    @POST("/appli_api/v2/comfirm_chargecode.php")
    suspend fun confirmChargeCode(
        @Header("Authorization") token: String,
        @Body request: ConfirmChargeRequest
    ): Response<ChargeCodeResponse>

    /**
     * The map body carries whatever keys the caller builds. Its reply is decoded as
     * CompanyDescriptionResponse.
     */
    @POST("/appli_api/v2/company_description.php")
    suspend fun companyDescription(
        @Header("Authorization") token: String,
        @Body request: Map<String, String>
    ): Response<CompanyDescriptionResponse>

    /**
     * Takes only a string map, so account creation needs no prior token. Its result is a
     * CreateAccountItem.
     */
    @POST("/appli_api/v2/createacc.php")
    suspend fun createAccount(@Body request: Map<String, String>): Response<CreateAccountItem>

    /**
     * The request uses AgreeToTermsRequestItem, which is separate from the region-level terms call
     * agreeToRegionTerms and its model.
     */
    @POST("/appli_api/v2/agree_to_terms.php")
    suspend fun agreeToTerms(
        @Header("Authorization") token: String,
        @Body request: AgreeToTermsRequestItem
    ): Response<AgreeToTerms>

    /**
     * Search input travels as string map entries, so every value is sent as a JSON string.
     */
    @POST("/appli_api/v2/search_company.php")
    suspend fun searchCompany(
        @Header("Authorization") token: String,
        @Body request: Map<String, String>
    ): Response<SearchCompany>

    /**
     * Takes no parameters, so every call sends an identical request and the reply can differ only
     * by server state.
     */
    @POST("/appli_api/v2/countries.php")
    suspend fun countries(): Response<Countries>

    /**
     * Declared on one line but shaped like the others: an Authorization value, a typed
     * FetchShopQrCodeRequestItem body and a ShopQrCodeItem result.
     */
    @POST("/appli_api/v2/read_shopqr.php")
    suspend fun readShopQr(@Header("Authorization") token: String, @Body request: FetchShopQrCodeRequestItem): Response<ShopQrCodeItem>

    /**
     * The typed FetchNearShopRequestItem body carries the search input. The reply is parsed into
     * NearShopItem.
     */
    @POST("/appli_api/v2/region_shopmap.php")
    suspend fun regionShopMap(
        @Header("Authorization") token: String,
        @Body request: FetchNearShopRequestItem
    ): Response<NearShopItem>

    /**
     * Unlike login, this call sends an Authorization value, so the caller needs the current token
     * to end the session.
     */
    @POST("/appli_api/v2/logout.php")
    suspend fun logout(
        @Header("Authorization") token: String,
        @Body request: Map<String, String>
    ): Response<LoginItem>

    /**
     * Uses RegionRequestItem as its body, and the reply is decoded into RegionMyPageItem.
     */
    @POST("/appli_api/v2/mypagetop.php")
    suspend fun myPageTop(
        @Header("Authorization") token: String,
        @Body request: RegionRequestItem
    ): Response<RegionMyPageItem>

    /**
     * Shares ApiResponse with confirmPrice, so both responses go through the same model.
     */
    @POST("/appli_api/v2/get_acctoken.php")
    suspend fun getAccessToken(
        @Header("Authorization") token: String,
        @Body request: Map<String, String>
    ): Response<ApiResponse>

    /**
     * User details go in a string map, so a numeric field must be passed as a string. Contrast
     * checkVersion, whose Int map sends numbers.
     */
    @POST("/appli_api/v2/regist_userinfo.php")
    suspend fun registerUserInfo(
        @Header("Authorization") token: String,
        @Body request: Map<String, String>
    ): Response<RegisterUserInfoItem>

    /**
     * Charge history uses ChargeHistoryRequestItem and ChargeHistoryResponse. These are separate
     * from the HistoryRequestItem and HistoryResponse pair used by accountHistory.
     */
    @POST("/appli_api/v2/charge_history.php")
    suspend fun chargeHistory(
        @Header("Authorization") token: String,
        @Body request: ChargeHistoryRequestItem
    ): Response<ChargeHistoryResponse>

    /**
     * Returns Regions, a different model from the RegionDetailResponse that regionDescription
     * returns.
     */
    @POST("/appli_api/v2/regionlist.php")
    suspend fun regionList(
        @Header("Authorization") token: String,
        @Body request: Map<String, String>
    ): Response<Regions>

    /**
     * Only a string map is sent, so a reset can be requested without a token.
     */
    @POST("/appli_api/v2/passwordreset.php")
    suspend fun passwordReset(@Body request: Map<String, String>): Response<PasswordResetItem>

    /**
     * The region-level terms agreement has its own request and response models,
     * AgreeToRegionTermsRequestItem and AgreeToRegionTermsResponse.
     */
    @POST("/appli_api/v2/agree_to_region_terms.php")
    suspend fun agreeToRegionTerms(
        @Header("Authorization") token: String,
        @Body request: AgreeToRegionTermsRequestItem
    ): Response<AgreeToRegionTermsResponse>

    /**
     * Posts a typed LocalNoticesRequestItem and returns RegionNoticeResponse. By contrast, notice
     * takes a string map and returns NoticeResponse, so the two notice calls cannot share parsing
     * code.
     */
    @POST("/appli_api/v2/region_oshirase.php")
    suspend fun belriVan(@Header("Authorization") token: String, @Body request:  LocalNoticesRequestItem): Response<RegionNoticeResponse>

    /**
     * The Authorization value and a string map go out, and the reply is parsed as UserInfoItem.
     */
    @POST("/appli_api/v2/get_userinfo.php")
    suspend fun getUserInfo(@Header("Authorization") token: String, @Body request: Map<String, String>): Response<UserInfoItem>

    /**
     * The typed HistoryRequestItem fixes the request fields at compile time.
     */
    @POST("/appli_api/v2/acc_history.php")
    suspend fun accountHistory(@Header("Authorization") token: String, @Body request: HistoryRequestItem): Response<HistoryResponse>

    /**
     * Takes a RegionDescriptionRequestItem body rather than a map, so the fields it sends are
     * fixed by that model.
     */
    @POST("/appli_api/v2/regionlist_description.php")
    suspend fun regionDescription(@Header("Authorization") token: String, @Body request: RegionDescriptionRequestItem): Response<RegionDetailResponse>

    /**
     * Takes a typed ConfirmPriceRequestItem, while getAccessToken sends a string map for the same
     * ApiResponse result.
     */
    @POST("/appli_api/v2/confirm_price.php")
    suspend fun confirmPrice(@Header("Authorization") token: String, @Body request: ConfirmPriceRequestItem): Response<ApiResponse>
}
