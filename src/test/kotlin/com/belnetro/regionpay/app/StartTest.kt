/*
 * Checks the first screens a logged-out user sees: the launcher's activity starts LoginActivity.
 * The test then settles until a text containing 日本 appears, since the country list arrives from
 * the server after the screen opens, and prints all texts if it never does.
 */
package com.belnetro.regionpay.app

import com.belnetro.regionpay.app.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun theLauncherLeadsALoggedOutUserToTheLoginScreenWithTheServersCountry() {
        val main = Phone.open(Phone.launcherIntent())
        val login = Phone.next(main)
        assertTrue(login is LoginActivity)
        Phone.settle({ Phone.texts(login!!).any { it.contains("日本") } })
        assertTrue(Phone.texts(login!!).toString(), Phone.texts(login).any { it.contains("日本") })
    }
}
