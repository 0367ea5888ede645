package com.belnetro.regionpay.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import app.di2.SingletonComponentImpl
import app.network2.ApiRepository
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StandInServer

/**
 * Starts the stand-in API server for one test, points the app's API base URL setting at it and
 * gives the device a Wi-Fi connection.
 */
class StandIn : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer().start()
        System.setProperty("regionpay.api.base_url", server.baseUrl)
        val connectivity = app().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    override fun after() {
        server.stop()
        System.clearProperty("regionpay.api.base_url")
    }

    companion object {
        const val USER = "+819012345678"
        const val PASSWORD = "password1"

        fun app(): RegionPayApplication = RuntimeEnvironment.getApplication() as RegionPayApplication

        /** The singleton component the application built. */
        fun graph(): SingletonComponentImpl = app().generatedComponent() as SingletonComponentImpl

        fun api(): ApiRepository = ApiRepository(graph().apiInterfaceProvider.get())
    }
}
