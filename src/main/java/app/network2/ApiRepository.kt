package app.network2

import android.os.Build
import com.belnetro.regionpay.app.domain.AddRegionRequestItem
import com.belnetro.regionpay.app.domain.AgreeToRegionTermsRequestItem
import com.belnetro.regionpay.app.domain.AgreeToTermsRequestItem
import com.belnetro.regionpay.app.domain.ChargedRequest
import com.belnetro.regionpay.app.domain.PaymentCompletionRequestItem
import retrofit2.Response

/**
 * Each nested class wraps one endpoint. The constructor captures the arguments, and invoke() runs
 * the suspend request and returns the Retrofit Response without checking its status.
 */
class ApiRepository {
    /**
     * The nested call classes can reach this private client only through the repository they are
     * given, which is why each one takes it.
     */
    private val apiInterface: ApiInterface = ApiClient.apiInterface


    class ChargedCall(
        private val repository: ApiRepository,
        private val token: String,
        private val request: ChargedRequest
    ) {
        /**
         * The token goes out unchanged, with no "Bearer " prefix as most calls here add, so the
         * caller must pass the full header value. invoke is not an operator here, so call it by
         * name rather than as charged().
         */
        suspend fun invoke() = repository.apiInterface.charged(token, request)
    }

    class LoginCall(
        private val terminalId: String,
        private val userId: String,
        private val password: String,
        private val fcmToken: String,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<LoginResponseBody> {
            // The login map also carries Build.MODEL, read at call time rather than passed in,
            // beside the caller's fields.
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


    class CheckVersionCall(
        private val major: Int,
        private val minor: Int,
        private val patch: Int,
        private val deviceType: Int,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<CheckVersionResponseBody> {
            // The version goes as separate numbers, so 1.4.2 is sent as major=1, minor=4, patch=2,
            // plus device_type.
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


    class AgreeTermsCall(
        private val token: String,
        private val repository: ApiRepository,
        private val request: AgreeToTermsRequestItem
    ) {
        suspend operator fun invoke(): Response<AgreeToTermsResponseBody> {
            return repository.apiInterface.agreeToTerms(
                "Bearer $token", request
            )
        }
    }

    class AgreeRegionTermsCall(
        private val token: String,
        private val repository: ApiRepository,
        private val request: AgreeToRegionTermsRequestItem
    ) {
        suspend operator fun invoke(): Response<AgreeRegionTermsResponseBody> {
            return repository.apiInterface.agreeToRegionTerms(
                "Bearer $token", request
            )
        }
    }

    class FetchUserInfoCall(
        private val token: String,
        private val acctoken: String,
        private val fcmToken: String,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<LoginResponseBody> {
            // Two credentials travel separately: token goes in the Bearer header and acctoken goes
            // in the body map.
            return repository.apiInterface.fetchUserInfo(
                "Bearer $token", mapOf<String, String>(
                    "acctoken" to acctoken,
                    "fcm_token" to fcmToken
                )
            )
        }
    }


    class GetAcctokenCall(
        private val token: String,
        private val refreshToken: String,
        private val fcmToken: String,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<AcctokenResponseBody> {
            // The refresh token is sent in the body, while the current token still goes in the
            // Bearer header.
            return repository.apiInterface.getAcctoken(
                "Bearer $token", mapOf<String, String>(
                    "refresh_token" to refreshToken,
                    "fcm_token" to fcmToken
                )
            )
        }
    }


    class LogoutCall(
        private val fcmToken: String,
        private val token: String,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<ApiResponseBody> {
            return repository.apiInterface.logout(
                "Bearer $token",
                mapOf<String, String>("fcm_token" to fcmToken)
            )
        }
    }

    class PasswordResetCall(
        private val userId: String,
        private val fcmToken: String,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<ApiResponseBody> {
            return repository.apiInterface.passwordReset(
                mapOf<String, String>(
                    "device_name" to Build.MODEL,  // 기기 이름 추가
                    "user_id" to userId,
                    "fcm_token" to fcmToken,
                )
            )
        }
    }

    class FetchNoticesCall(
        private val token: String,
        private val acctoken: String,
        private val fcmToken: String,
        private val repository: ApiRepository
    ) {
        suspend operator fun invoke(): Response<NoticesResponseBody> {
            return repository.apiInterface.fetchNotices(
                "Bearer $token", mapOf<String, String>(
                    "acctoken" to acctoken,
                    "fcm_token" to fcmToken
                )
            )
        }
    }

    class AddRegionCall(
        private val repository: ApiRepository,
        private val token: String,
        private val request: AddRegionRequestItem
    ) {
        suspend operator fun invoke(): Response<AddRegionResponseBody> {
            // The token is passed raw, the same as in ChargedCall, so any "Bearer " prefix must
            // already be in it.
            return repository.apiInterface.addRegion(token, request)
        }
    }

    class CompletePaymentCall(
        private val token: String,
        private val repository: ApiRepository,
        private val request: PaymentCompletionRequestItem
    ) {
        suspend operator fun invoke(): Response<ApiResponseBody> {
            return repository.apiInterface.completePayment(
                "Bearer $token", request
            )
        }
    }

}
