/*
 * Tests how MainActivity handles app links. route feeds one path under links.example to a bare
 * RegionViewState and returns the appLinksType it chose, so routing and parameter checks run with
 * no screen at all. The other tests use RegionPhone to start MainActivity on a link and follow the
 * screens it opens, in four cases: joined regions, regions reached through the join dialog and
 * description, rejected links, and a logged-out user.
 */
package com.belnetro.regionpay.app.region

import android.content.DialogInterface
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.main.ui.RegionViewState
import app.region.Charge
import app.region.CompanyDetail
import app.region.Home
import app.region.Payment
import app.region.PaymentHistory
import app.region.RegionMyPage
import app.region.Welcome
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.Phone
import com.belnetro.regionpay.app.StandIn
import com.belnetro.regionpay.app.region.RegionPhone.check
import com.belnetro.regionpay.app.region.RegionPhone.joined
import com.belnetro.regionpay.app.region.RegionPhone.next
import com.belnetro.regionpay.app.region.RegionPhone.start
import com.belnetro.regionpay.app.region.RegionPhone.tap
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity
import com.belnetro.regionpay.app.ui.chargecodeconfirm.ChargeCodeConfirmActivity
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App links opened on MainActivity: each reaches its screen; the join branch; rejected links; logged out. */
@RunWith(RobolectricTestRunner::class)
class AppLinkTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * All six constructor arguments and handleIntent's first argument are null, so in these calls
     * the URI alone decides the type.
     */
    private fun route(path: String) = RegionViewState(null, null, null, null, null, null)
        .apply { handleIntent(null, Uri.parse("https://links.example$path")) }.appLinksType

    @Test
    fun eachRouteMatchesItsPathAndRejectsBadParameters() {
        // Region id 0 is the home route, not a region's my page.
        assertTrue(route("/appli/region/0") is Home)
        assertEquals(7, (route("/appli/region/7") as RegionMyPage).regionId)
        assertEquals("HOKUTO2024", (route("/appli/company/HOKUTO2024") as CompanyDetail).specificCode)
        (route("/appli/charge/1/KQ7ZP") as Charge).let { assertEquals(1, it.regionId); assertEquals("KQ7ZP", it.chargeCode) }
        (route("/appli/payment/1/SHOP-1000001") as Payment).let { assertEquals(1, it.regionId); assertEquals("SHOP-1000001", it.qrCode) }
        assertEquals(3, (route("/appli/history/3") as PaymentHistory).regionId)
        // A non-number id, region 0 for payment, a negative id and an unknown path all fall back
        // to Welcome.secondary; the path serves as the failure message.
        for (bad in listOf("/appli/region/x", "/appli/charge/x/KQ7ZP", "/appli/payment/0/SHOP", "/appli/history/-1", "/appli/other/1"))
            assertEquals(bad, Welcome.secondary, route(bad))
        // A known path on another host is refused the same way, while no URI at all gives
        // Welcome.primary.
        assertEquals(Welcome.secondary, RegionViewState(null, null, null, null, null, null)
            .apply { handleIntent(null, Uri.parse("https://elsewhere.example/appli/region/1")) }.appLinksType)
        assertEquals(Welcome.primary, RegionViewState(null, null, null, null, null, null).apply { handleIntent(null, null) }.appLinksType)
    }

    @Test
    fun eachLinkOfAJoinedRegionReachesItsScreen() {
        standIn.logIn()
        // For the home route, MainActivity stays and starts nothing.
        assertTrue(shadowOf(start("/appli/region/0")).nextStartedActivity == null)
        val myPage = next(start("/appli/region/1"))
        assertTrue(myPage is LocalTabActivity)
        // My page gets region 1 as its regionId extra; -1 would mean the extra is missing.
        assertEquals(1, myPage.intent.getIntExtra("regionId", -1))
        assertTrue(Phone.texts(next(start("/appli/company/HOKUTO2024"))).contains("ほくと社員ポイント"))
        assertTrue(next(start("/appli/charge/1/KQ7ZP-M2XRB-T9VWC-H4LND")) is ChargeCodeConfirmActivity)
        val pay = next(start("/appli/payment/1/SHOP-1000001"))
        assertTrue(pay is PaymentActivity)
        assertTrue(Phone.texts(pay).contains("みどり商店"))
        // The payment link passes its QR code on as the shopCode extra.
        assertEquals("SHOP-1000001", pay.intent.getStringExtra("shopCode"))
        val history = next(start("/appli/history/1"))
        assertTrue(history is LocalTabActivity)
        // The history link opens my page with the history tab selected in the bottom navigation.
        assertEquals(R.id.navigation_history, history.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }

    /** Accepts the offer of the region's description, joins it there and returns the screen the link continues to. */
    private fun joinFromLink(link: String, regionId: Int, regionName: String): android.app.Activity {
        // The link names a region the user has not joined, so MainActivity first offers its
        // description in a dialog; the positive button accepts.
        val main = start(link)
        (RegionPhone.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Phone.settle()
        val detail = next(main)
        assertTrue(detail is RegionDetailActivity)
        assertTrue(Phone.texts(detail).contains(regionName))
        // Add works only after accept is checked, as RegionJobsTest shows.
        check(detail, R.id.accept)
        tap(detail, R.id.add)
        assertTrue(joined(standIn, regionId))
        // After joining, the screen started next is the one the link was leading to.
        return next(detail)
    }

    @Test
    fun aLinkToARegionNotJoinedOffersItsDescriptionAndContinuesAfterJoining() {
        standIn.logIn()
        // Region 3's my page link ends on that region's my page once the user has joined it.
        val myPage = joinFromLink("/appli/region/3", 3, "しおかぜ村")
        assertTrue(myPage is LocalTabActivity)
        assertEquals(3, myPage.intent.getIntExtra("regionId", -1))
        // A charge link for region 2 needs the join first, then reaches the charge confirmation.
        assertTrue(joinFromLink("/appli/charge/2/Z5HUD-Q8JVE-N2TRS-W7GXA", 2, "あおば町") is ChargeCodeConfirmActivity)
    }

    @Test
    fun aRegionsDescriptionFetchedWithNoMessageOpensAtOnce() {
        standIn.logIn()
        val main = start() as MainActivity
        main.appLinks.regionListViewModel.fetchRegionDetail(3)   // as the not-added branches do, here with no message stored
        Phone.settle()
        // With no stored message there is no dialog to accept, so the description opens straight
        // away.
        assertNull(RegionPhone.dialog())
        assertTrue(Phone.texts(next(main)).contains("しおかぜ村"))
    }

    @Test
    fun aRejectedLinkShowsTheWrongLinkMessageAndALoggedOutUserIsSentToLogin() {
        // Before logIn, the link starts LoginActivity with should_show_login_dialog set.
        val loggedOut = shadowOf(start("/appli/region/1")).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, loggedOut.component!!.className)
        assertTrue(loggedOut.getBooleanExtra("should_show_login_dialog", false))
        standIn.logIn()
        // Once logged in, an unknown path keeps MainActivity and shows wrong_app_link_message.
        val main = start("/appli/nothing/1")
        assertTrue(main is MainActivity)
        assertTrue(RegionPhone.dialogTexts().contains(main.getString(R.string.wrong_app_link_message)))
    }
}
