/*
 * Exercises the app's network core through the singleton component the Application builds, while
 * StandIn's rule runs a StandInServer for each test. Tests sign in with StandIn.logIn, call
 * ApiRepository directly and pass its replies to the use cases. They then check which Status or
 * auth code comes back, and how the tokens read back through the component's token repository
 * provider change.
 */
package com.belnetro.regionpay.app

import com.belnetro.regionpay.app.StandIn.Companion.USER
import com.belnetro.regionpay.app.StandIn.Companion.api
import com.belnetro.regionpay.app.StandIn.Companion.app
import com.belnetro.regionpay.app.StandIn.Companion.graph
import com.belnetro.regionpay.app.domain.AuthCodeItem
import com.belnetro.regionpay.app.domain.NoticeResponse
import com.belnetro.regionpay.app.domain.RegionApiError
import app.network.ApiFailure
import app.network.safeApiCall
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.use_case.BaseUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The core as the application builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CoreTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun loginWithTheSmsCodeStoresTheTokens() {
        val bearer = standIn.logIn()
        // logIn returns the bearer it read from the repository, so this checks that a later get
        // from the provider still sees the stored bearer.
        assertEquals(bearer, graph().tokenRepositoryProvider.get().bearer)
        assertTrue(graph().tokenRepositoryProvider.get().accessToken!!.isNotEmpty())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val oldBearer = standIn.logIn()
        val tokens = graph().tokenRepositoryProvider.get()
        // After expireJwts the server treats the user's current JWT as expired, so the fetch below
        // comes back needing a refresh.
        standIn.server.expireJwts(USER)
        val useCase = SucceededApiUseCase<NoticeResponse>(api(), tokens)
        val expired = api().fetchNotices(tokens.bearer!!, tokens.accessToken!!, tokens.fcmToken!!)
        // The use case only judges a reply that was already fetched: it refreshes the bearer and
        // answers Retry, and repeating the call is left to its caller, as the loop below does.
        assertEquals(Status.Retry, useCase(app(), expired, expired.acctoken, "offline"))
        assertNotEquals(oldBearer, tokens.bearer)
        // As the view models do, the call is repeated while the use case answers Retry
        var status: Status<NoticeResponse, Throwable> = Status.Retry
        // Three rounds bound the retries. Once a round yields anything but Retry, the later rounds
        // do nothing, and the cast below fails the test if no Success came.
        repeat(3) {
            if (status == Status.Retry) {
                // Reads the bearer and accessToken again each round, because the refresh replaced
                // them in the repository.
                val again = api().fetchNotices(tokens.bearer!!, tokens.accessToken!!, tokens.fcmToken!!)
                status = useCase(app(), again, again.acctoken, "offline")
            }
        }
        assertTrue((status as Status.Success).data!!.notices!!.isNotEmpty())
    }

    @Test
    fun authCodesMapToTheirResults() = runBlocking {
        val useCase = BaseUseCase(api(), graph().tokenRepositoryProvider.get())
        // Each message carries its code's number, so the two full-item asserts show that 62 and
        // 999 keep their message and only the auth code is replaced.
        fun convert(code: Int) = runBlocking { useCase.convertAuthCode(app(), AuthCodeItem(code, "message $code")) }
        assertEquals(BaseUseCase.OK, convert(0).authCode)
        assertEquals(BaseUseCase.NG_TO_REGISTER, convert(52).authCode)
        assertEquals(BaseUseCase.NG_TO_LOGIN, convert(53).authCode)
        assertEquals(BaseUseCase.NG_TO_LOGIN, convert(81).authCode)
        assertEquals(AuthCodeItem(BaseUseCase.INVALID_REGION_ID, "message 62"), convert(62))
        assertEquals(AuthCodeItem(BaseUseCase.NG_OTHERS, "message 999"), convert(999))
        // 61 and 76 need stored tokens: without them the user is sent to login
        assertEquals(BaseUseCase.NG_TO_LOGIN, convert(61).authCode)
        assertEquals(BaseUseCase.NG_TO_LOGIN, convert(76).authCode)
    }

    @Test
    fun aMissingAcctokenIsFetchedAgain() = runBlocking {
        standIn.logIn()
        val tokens = graph().tokenRepositoryProvider.get()
        // rotateAcctokens makes the stored acctoken outdated on the server, so code 61 now has
        // tokens to work with: convertAuthCode fetches a new acctoken and answers NG_AGAIN, where
        // the previous test, with no tokens, got NG_TO_LOGIN.
        standIn.server.rotateAcctokens(USER)
        val stale = tokens.accessToken
        val useCase = BaseUseCase(api(), tokens)
        assertEquals(BaseUseCase.NG_AGAIN, useCase.convertAuthCode(app(), AuthCodeItem(61, "")).authCode)
        // Checks that the repository's acctoken was replaced, not only the code that was returned.
        assertNotEquals(stale, tokens.accessToken)
    }

    @Test
    fun aNon2xxReplyIsFoldedIntoTheResponse() = runBlocking {
        // An unknown bearer: the server answers 401 with {status_code, auth_code, status_msg}
        val reply = api().fetchNotices("not-a-token", "acctoken", "fcm-token")
        // The 401 is not thrown. Its status, auth code and message are read from the error body
        // into the same reply type.
        assertEquals(401, reply.statusCode)
        assertEquals(76, reply.authCode)
        assertTrue(reply.statusMsg.isNotEmpty())
        // An error page that is not JSON (a proxy's, say) gives the default failure, an error
        val page = "<html><body>502 Bad Gateway</body></html>".toResponseBody("text/html".toMediaType())
        // safeApiCall cannot parse the HTML body, so it gives an ApiFailure holding a default
        // RegionApiError. That error's auth code then converts to NG_OTHERS, as an unknown code
        // does.
        val failure = safeApiCall { Response.error<Any>(502, page) } as ApiFailure
        assertEquals(RegionApiError(), failure.error)
        val useCase = BaseUseCase(api(), graph().tokenRepositoryProvider.get())
        assertEquals(BaseUseCase.NG_OTHERS, useCase.convertAuthCode(app(), AuthCodeItem(failure.error.authCode, "")).authCode)
    }
}
