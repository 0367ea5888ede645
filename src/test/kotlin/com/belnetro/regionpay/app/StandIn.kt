/*
 * A JUnit rule that runs a StandInServer around each test and points the app at it through system
 * properties: the API base URL and the shop and map hosts. before starts the server before setting
 * the properties, because they hold its baseUrl; after stops it and clears them. The companion
 * gives tests the Robolectric Application, the singleton component that Application built, and a
 * new ApiRepository over that component's API interface. logIn uses all three to sign in the
 * seeded user.
 */
package com.belnetro.regionpay.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import app.di.SingletonComponentImpl
import app.network.ApiRepository
import app.ui.login.LoginContext
import app.ui.login.LoginType
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.use_case.SucceededLoginUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededSmsAuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StandInServer

/**
 * Starts the stand-in API server for one test, points the app's API base URL and its image/terms
 * and map host settings at it and gives the device a Wi-Fi connection.
 */
class StandIn : ExternalResource() {
    /**
     * lateinit and set in before, so reading it outside a running rule throws.
     */
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer().start()
        System.setProperty("regionpay.api.base_url", server.baseUrl)
        // The hosts get the base URL without its trailing slash, while the API base URL keeps it.
        for (host in HOSTS) System.setProperty(host, server.baseUrl.trimEnd('/'))
        val connectivity = app().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Marks the active network as Wi-Fi, so app code that checks the active network's
        // transports sees a connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    /** Logs the seeded user in through the SMS code, as LoginViewModel and PhoneVerifyViewModel do; the bearer token. */
    fun logIn(): String = runBlocking {
        val tokens = graph().tokenRepositoryProvider.get()
        val login = graph().loginRepositoryProvider.get()
        tokens.putFcmToken("fcm-token")
        val reply = api().login("", USER, PASSWORD, "fcm-token")
        val status = SucceededLoginUseCase(api(), tokens, login)(
            reply, LoginType.LOGIN_TYPE_PHONE_VERIFY, LoginContext.LOGIN_CONTEXT_PHONE_VERIFY, USER, PASSWORD, ""
        )
        // The seeded user's first login asks for an SMS code. The code is then read back from the
        // server's record of the SMS it sent.
        assertTrue((status as Status.Success).data!!.needSmsAuth)
        val verified = api().smsAuth(server.lastSmsCode(USER)!!, reply.terminalId!!, "fcm-token")
        assertTrue(SucceededSmsAuthUseCase(api(), login, tokens)(verified, USER, PASSWORD) is Status.Success)
        // The bearer that SucceededSmsAuthUseCase stored in the token repository.
        tokens.bearer!!
    }

    override fun after() {
        server.stop()
        System.clearProperty("regionpay.api.base_url")
        HOSTS.forEach(System::clearProperty)
    }

    companion object {
        /**
         * The seeded user's number. The server also keys its SMS codes by this number, as
         * lastSmsCode(USER) shows.
         */
        const val USER = "+819012345678"
        const val PASSWORD = "password1"
        val HOSTS = listOf("regionpay.shop.base_url", "regionpay.map.base_url")

        /**
         * A cast, so a run whose Application is of another class fails here.
         */
        fun app(): RegionPayApplication = RuntimeEnvironment.getApplication() as RegionPayApplication

        /** The singleton component the application built. */
        fun graph(): SingletonComponentImpl = app().generatedComponent() as SingletonComponentImpl

        /**
         * Each call builds a new ApiRepository over the API interface from the component.
         */
        fun api(): ApiRepository = ApiRepository(graph().apiInterfaceProvider.get())
    }
}
