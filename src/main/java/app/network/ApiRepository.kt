/*
 * Turns each server endpoint into a suspend method that returns the endpoint's own response type.
 * A public method builds a call object or calls a top-level call function, passes that work to
 * safeApiCall, and unwraps the result. Call objects reach the Retrofit client through
 * repository.apiInterface, an immutable property, so no call changes the repository. The "Bearer "
 * prefix for the token is added in one of two places: some methods add it before building the
 * call, and some call classes add it themselves. A raw token therefore has to enter at the right
 * point to be prefixed exactly once.
 */
package app.network

import android.os.Build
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

/**
 * Each nested class wraps one endpoint. The constructor captures the arguments, and invoke() runs
 * the suspend request and returns the Retrofit Response without checking its status.
 *
 * Every method sends one request through safeApiCall and returns the same type whichever way it
 * ends. On ApiFailure that type is built from the error's statusCode, authCode and statusMessage,
 * so a failure reaches the caller as an ordinary value and must be told apart by those fields. No
 * when has an else branch, so each compiles only while ApiSuccess and ApiFailure cover every
 * result safeApiCall can give.
 *
 * The nested call classes, and the call functions beside this file, reach the client only through
 * the repository they are given, which is why each one takes it.
 */
class ApiRepository(internal val apiInterface: RegionPayApi) {

    /**
     * Receives a token that charged() has already prefixed with "Bearer ", and passes it on
     * untouched. invoke is not marked operator, so callers must write .invoke() by name.
     */
    class ChargedCall(
        private val repository: ApiRepository,
        private val token: String,
        private val request: ChargedRequest
    ) {
        suspend fun invoke() = repository.apiInterface.charged(token, request)
    }

    /**
     * Sends no token. All five fields go into one map, and device_name is read from Build.MODEL
     * when invoke runs rather than taken from a constructor argument.
     */
    class LoginCall(
        private val terminalId: String,
        private val userId: String,
        private val password: String,
        private val fcmToken: String,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<LoginItem> {
            // The map keys are the names sent over the wire: renaming a Kotlin parameter changes
            // nothing that is sent, but changing a key does.
            return repository.apiInterface.login(
                mapOf(
                    "terminal_id" to terminalId,
                    "device_name" to Build.MODEL,  // 기기 이름 추가
                    "user_id" to userId,
                    "password" to password,
                    "fcm_token" to fcmToken
                )
            )
        }
    }


    /**
     * Sends four Int fields. checkVersion(1, 4, 2, d) produces the map major=1, minor=4, patch=2,
     * device_type=d, so the version parts travel as separate numbers.
     */
    class CheckVersionCall(
        private val major: Int,
        private val minor: Int,
        private val patch: Int,
        private val deviceType: Int,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<CheckVersionResponse> {
            return repository.apiInterface.checkVersion(
                mapOf<String, Int>(
                    "major" to major,
                    "minor" to minor,
                    "patch" to patch,
                    "device_type" to deviceType
                )
            )
        }
    }


    /**
     * Unlike ChargedCall and AddRegionCall, this class adds "Bearer " itself, so it must be given
     * the raw token: token "abc" is sent as "Bearer abc".
     */
    class AgreeTermsCall(
        private val token: String,
        private val repository: ApiRepository,
        private val request: AgreeToTermsRequestItem
    ) {
        suspend operator fun invoke(): Response<AgreeToTerms> {
            return repository.apiInterface.agreeToTerms(
                "Bearer $token", request
            )
        }
    }

    /**
     * Uses the same prefixing rule as AgreeTermsCall. An already prefixed token would go out as
     * "Bearer Bearer abc".
     */
    class AgreeRegionTermsCall(
        private val token: String,
        private val repository: ApiRepository,
        private val request: AgreeToRegionTermsRequestItem
    ) {
        suspend operator fun invoke(): Response<AgreeToRegionTermsResponse> {
            return repository.apiInterface.agreeToRegionTerms(
                "Bearer $token", request
            )
        }
    }

    /**
     * Passes the prefixed token as the first argument and puts acctoken and fcm_token in a map, so
     * acctoken travels separately from the bearer value.
     */
    class FetchUserInfoCall(
        private val token: String,
        private val acctoken: String,
        private val fcmToken: String,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<UserInfoItem> {
            return repository.apiInterface.getUserInfo(
                "Bearer $token", mapOf<String, String>(
                    "acctoken" to acctoken,
                    "fcm_token" to fcmToken
                )
            )
        }
    }


    /**
     * Sends the prefixed current token together with refresh_token in the map. The reply is parsed
     * as the generic ApiResponse, the same type confirmPrice returns.
     */
    class GetAcctokenCall(
        private val token: String,
        private val refreshToken: String,
        private val fcmToken: String,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<ApiResponse> {
            return repository.apiInterface.getAccessToken(
                "Bearer $token", mapOf<String, String>(
                    "refresh_token" to refreshToken,
                    "fcm_token" to fcmToken
                )
            )
        }
    }


    /**
     * Takes fcmToken before token. Its reply type is LoginItem, which login and smsAuth also
     * return.
     */
    class LogoutCall(
        private val fcmToken: String,
        private val token: String,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<LoginItem> {
            return repository.apiInterface.logout(
                "Bearer $token",
                mapOf<String, String>("fcm_token" to fcmToken)
            )
        }
    }

    /**
     * Like LoginCall, it needs no token and reads device_name from Build.MODEL when invoke runs.
     */
    class PasswordResetCall(
        private val userId: String,
        private val fcmToken: String,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<PasswordResetItem> {
            return repository.apiInterface.passwordReset(
                mapOf<String, String>(
                    "device_name" to Build.MODEL,  // 기기 이름 추가
                    "user_id" to userId,
                    "fcm_token" to fcmToken,
                )
            )
        }
    }

    /**
     * Has the same shape as FetchUserInfoCall: a prefixed token plus acctoken and fcm_token in a
     * map. Only the endpoint and the reply type differ.
     */
    class FetchNoticesCall(
        private val token: String,
        private val acctoken: String,
        private val fcmToken: String,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<NoticeResponse> {
            return repository.apiInterface.notice(
                "Bearer $token", mapOf<String, String>(
                    "acctoken" to acctoken,
                    "fcm_token" to fcmToken
                )
            )
        }
    }

    /**
     * Passes token through as given, because addRegion() builds the "Bearer " value before
     * constructing this class.
     */
    class AddRegionCall(
        private val repository: ApiRepository,
        private val token: String,
        private val request: AddRegionRequestItem
    ) {
        suspend operator fun invoke(): Response<AddRegionResponse> {
            return repository.apiInterface.addRegion(token, request)
        }
    }

    /**
     * Adds "Bearer " itself, so completePayment passes its authToken unchanged. The endpoint
     * called is payToShop.
     */
    class CompletePaymentCall(
        private val token: String,
        private val repository: ApiRepository,
        private val request: PaymentCompletionRequestItem
    ) {
        suspend operator fun invoke(): Response<PaymentCompleteItem> {
            return repository.apiInterface.payToShop(
                "Bearer $token", request
            )
        }
    }

    /**
     * accessToken and fcmToken are forwarded as given, with no check on their values.
     * fetchNotices, fetchUserInfo and regions take the same three Strings in the same order.
     */
    suspend fun searchCompany(authToken: String, accessToken: String, fcmToken: String): SearchCompany {
        // SearchCompanyCoroutine receives the raw authToken, and the repository comes last.
        return when (val responseStatus =
            safeApiCall { SearchCompanyCoroutine(authToken, accessToken, fcmToken, this).invoke() }) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                // run rebinds this to the error object, so these three reads come from the failure
                // and not from the repository.
                SearchCompany(statusCode = this.statusCode, authCode = this.authCode, statusMsg = this.statusMessage)
            }
        }
    }

    /**
     * smsToken takes the place that other methods give to authToken, and terminalId is sent where
     * those methods send an access token.
     */
    suspend fun smsAuth(smsToken: String, terminalId: String, fcmToken: String): LoginItem {
        return when (val responseStatus =
            safeApiCall { smsAuthCall(smsToken, terminalId, fcmToken, this) }) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                LoginItem(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    /**
     * The reply type is SmsAuthResponse, whereas getAcctoken, which also sends a refresh token,
     * returns ApiResponse.
     */
    suspend fun tokenRefresh(authToken: String, refreshToken: String, fcmToken: String): SmsAuthResponse {
        return when (val responseStatus =
            safeApiCall { tokenRefreshCall(authToken, refreshToken, fcmToken, this) }) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                SmsAuthResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun userRegionAccount(
        authToken: String,
        userRegionAccountRequest: UserRegionAccountRequest
    ): UserRegionAccount {
        // authToken reaches userRegionAccountCall unprefixed, and the request comes after the
        // repository, the reverse of the order AddRegionCall takes.
        return when (val responseStatus = safeApiCall {userRegionAccountCall(authToken, this, userRegionAccountRequest)}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                UserRegionAccount(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun addRegion(authToken: String, addRegionRequestItem: AddRegionRequestItem): AddRegionResponse {
        // The prefix is built here because AddRegionCall forwards its token untouched: authToken
        // "abc" reaches the client as "Bearer abc".
        val token = "Bearer $authToken"
        return when (val responseStatus = safeApiCall {AddRegionCall(this, token, addRegionRequestItem).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                AddRegionResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun agreeToRegionTerms(authToken: String, agreeRequestItem: AgreeToRegionTermsRequestItem): AgreeToRegionTermsResponse {
        // Passes the raw token because AgreeRegionTermsCall adds the prefix; prefixing here as
        // well would double it.
        return when (val responseStatus = safeApiCall {AgreeRegionTermsCall(authToken, this, agreeRequestItem).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                AgreeToRegionTermsResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun agreeToTerms(authToken: String, agreeRequestItem: AgreeToTermsRequestItem): AgreeToTerms {
        // Passes the raw token again, since AgreeTermsCall adds the prefix once.
        return when (val responseStatus = safeApiCall { AgreeTermsCall(authToken, this, agreeRequestItem).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                AgreeToTerms(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun charged(authToken: String, chargedRequest: ChargedRequest): ChargeCodeResponse {
        // ChargedCall adds no prefix, so the prefix is built here.
        val token = "Bearer $authToken"
        return when (val responseStatus = safeApiCall { ChargedCall(this, token, chargedRequest).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                ChargeCodeResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun checkVersion(
        majorVersion: Int,
        minorVersion: Int,
        patchVersion: Int,
        deviceType: Int
    ): CheckVersionResponse {
        // No token is involved. The four Ints are positional, so swapping minorVersion and
        // patchVersion would compile and report the wrong version.
        return when (val responseStatus = safeApiCall {CheckVersionCall(majorVersion, minorVersion, patchVersion, deviceType, this).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                CheckVersionResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun companyDescription(authToken: String, accessToken: String, fcmToken: String, specificCode: String): CompanyDescriptionResponse {
        // companyDescription passes accessToken, fcmToken and specificCode in
        // this order after the token. All are Strings, so a swap would not be caught at compile
        // time.
        return when (val responseStatus = safeApiCall {companyDescriptionCall(authToken, accessToken, fcmToken, specificCode, this)}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                CompanyDescriptionResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun completePayment(authToken: String, paymentCompletionRequestItem: PaymentCompletionRequestItem): PaymentCompleteItem {
        // Passes the raw token, since CompletePaymentCall adds the prefix.
        return when (val responseStatus = safeApiCall {CompletePaymentCall(authToken, this, paymentCompletionRequestItem).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                PaymentCompleteItem(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun confirmChargeCode(
        authToken: String,
        confirmChargeRequest: ConfirmChargeRequest
    ): ChargeCodeResponse {
        // Prefixes the token here and passes the repository first, the same order charged uses
        // with ChargedCall. Both methods return ChargeCodeResponse, so the return type does not
        // show which request produced it.
        val token = "Bearer $authToken"
        return when (val responseStatus = safeApiCall {confirmChargeCodeCall(this, token, confirmChargeRequest)}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                ChargeCodeResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun confirmPrice(authToken: String, confirmPriceRequestItem: ConfirmPriceRequestItem): ApiResponse {
        // authToken reaches confirmPriceCall unprefixed. The result is the generic ApiResponse,
        // which getAcctoken also returns.
        return when (val responseStatus = safeApiCall {confirmPriceCall(authToken, this, confirmPriceRequestItem)}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                ApiResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun createAccount(userId: String, password: String): CreateAccountItem {
        // userId and password are passed through without parsing; createAccountCall adds the
        // device name.
        return when (val responseStatus = safeApiCall {
            createAccountCall(userId, password, this)
        }) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                CreateAccountItem(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun fetchChargeHistory(
        authToken: String,
        chargeHistoryItem: ChargeHistoryRequestItem
    ): ChargeHistoryResponse {
        // One of the methods that prefixes the token before calling out; the request item follows
        // the token.
        val token = "Bearer $authToken"
        return when (val responseStatus = safeApiCall {fetchChargeHistoryCall(this, token, chargeHistoryItem)}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                ChargeHistoryResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun fetchCountries(): Countries {
        // The only method here that calls apiInterface directly, with no token, no argument and no
        // call class or function.
        return when (val responseStatus = safeApiCall {apiInterface.countries()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                Countries(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun fetchHistory(authToken: String, historyRequestItem: HistoryRequestItem): HistoryResponse {
        // Prefixes the token here before building FetchHistoryCoroutine with the repository first.
        val token = "Bearer $authToken"
        return when (val responseStatus = safeApiCall { FetchHistoryCoroutine(this, token, historyRequestItem).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                HistoryResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun fetchLocalNotices(
        authToken: String,
        localNoticesRequestItem: LocalNoticesRequestItem
    ): RegionNoticeResponse {
        // Passes the raw token to fetchLocalNoticesCall. The reply is RegionNoticeResponse, a
        // different type from the NoticeResponse that fetchNotices returns.
        return when (val responseStatus = safeApiCall {fetchLocalNoticesCall(authToken, this, localNoticesRequestItem)}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                RegionNoticeResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun fetchNearShop(authToken: String, nearShopRequestItem: FetchNearShopRequestItem): NearShopItem {
        // Passes the raw token and the request item to fetchNearShopCall, with the repository
        // between them.
        return when (val responseStatus = safeApiCall {fetchNearShopCall(authToken, this, nearShopRequestItem)}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                NearShopItem(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun fetchNotices(authToken: String, accessToken: String, fcmToken: String): NoticeResponse {
        // The raw token is correct here, because FetchNoticesCall adds "Bearer " itself.
        return when (val responseStatus = safeApiCall {FetchNoticesCall(authToken, accessToken, fcmToken, this).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                NoticeResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun fetchRegionMyPage(authToken: String, regionRequestItem: RegionRequestItem): RegionMyPageItem {
        // FetchRegionMyPageCoroutine receives the raw token, then the repository, then the
        // request.
        return when (val responseStatus = safeApiCall {FetchRegionMyPageCoroutine(authToken, this, regionRequestItem).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                RegionMyPageItem(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun fetchShopQrCode(authToken: String, shopQrCodeRequestItem: FetchShopQrCodeRequestItem): ShopQrCodeItem {
        return when (val responseStatus = safeApiCall {FetchShopQrCodeCoroutine(authToken, this, shopQrCodeRequestItem).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                ShopQrCodeItem(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun fetchUserInfo(
        authToken: String,
        accessToken: String,
        fcmToken: String
    ): UserInfoItem {
        // FetchUserInfoCall adds the prefix and sends accessToken and fcmToken under the keys
        // acctoken and fcm_token.
        return when (val responseStatus = safeApiCall {FetchUserInfoCall(authToken, accessToken, fcmToken, this).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                UserInfoItem(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun getAcctoken(authToken: String, refreshToken: String, fcmToken: String): ApiResponse {
        // refreshToken is sent as refresh_token next to the current token, which GetAcctokenCall
        // prefixes.
        return when (val responseStatus = safeApiCall {GetAcctokenCall(authToken,  refreshToken, fcmToken, this).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                ApiResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun login(terminalId: String, userId: String, password: String, fcmToken: String): LoginItem {
        // The arguments follow LoginCall's constructor order exactly, with the repository last.
        return when (val responseStatus = safeApiCall {LoginCall(terminalId, userId, password, fcmToken, this).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                LoginItem(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun logout(authToken: String, fcmToken: String): LoginItem {
        // LogoutCall takes fcmToken before authToken, the reverse of this method's parameters. Both
        // are Strings, so swapping them would still compile and send each value in the other's
        // place.
        return when (val responseStatus = safeApiCall {LogoutCall(fcmToken, authToken, this).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                LoginItem(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun passwordReset(userId: String, fcmToken: String): PasswordResetItem {
        // userId and fcmToken are passed through as given, the same way createAccount passes its
        // values. PasswordResetCall adds the device name, and the lambda's this comes last.
        return when (val responseStatus = safeApiCall {PasswordResetCall(userId, fcmToken, this).invoke()}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                PasswordResetItem(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun regionDescription(
        authToken: String,
        regionDescriptionRequestItem: RegionDescriptionRequestItem
    ): RegionDetailResponse {
        // Passes the raw token to regionDescriptionCall; a failure comes back as
        // RegionDetailResponse.
        return when (val responseStatus = safeApiCall {regionDescriptionCall(authToken, this, regionDescriptionRequestItem)}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                RegionDetailResponse(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    suspend fun regions(authToken: String, accessToken: String, fcmToken: String): Regions {
        // Takes the same three Strings as fetchNotices and hands them to regionsCall with the
        // repository last.
        return when (val responseStatus = safeApiCall {regionsCall(authToken, accessToken, fcmToken, this)}) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                Regions(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }

    /**
     * birthday, genderCode, zip and address are forwarded as text with no parsing or formatting
     * here, so they reach registerUserInfoCall exactly as the caller gives them.
     */
    suspend fun registerUserInfo(
        authToken: String,
        accessToken: String,
        birthday: String,
        genderCode: String,
        zip: String,
        address: String,
        fcmToken: String
    ): RegisterUserInfoItem {
        return when (val responseStatus = safeApiCall {
            // The six leading arguments are all Strings passed by position, so any reordering here
            // or in RegisterUserInfoCall compiles silently. zip must stay ahead of
            // address.
            registerUserInfoCall(
                authToken,
                accessToken,
                birthday,
                genderCode,
                zip,
                address,
                fcmToken,
                this
            )
        }) {
            is ApiSuccess -> {
                responseStatus.data
            }
            is ApiFailure -> responseStatus.error.run {
                RegisterUserInfoItem(this.statusCode, this.authCode, this.statusMessage)
            }
        }
    }
}
