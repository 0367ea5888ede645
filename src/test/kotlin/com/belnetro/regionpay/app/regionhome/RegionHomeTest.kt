/*
 * Drives the region home screen and the screens it opens, end to end under Robolectric: each test
 * sets up the server state kept by the StandIn rule, logs in, and reaches LocalTabActivity through
 * the main screen's first region card or an app link. The private helpers keep a fixed order: open
 * the home, switch bottom tabs, lay out a RecyclerView so its rows exist, then pop the next
 * started intent. Assertions read colours, texts, intent extras, files under filesDir and the
 * server's memberships, so they show both what the app displays and what it changes.
 */
package com.belnetro.regionpay.app.regionhome

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.history.HistoryFragment
import app.localtop.LocalTopTabFragment
import app.belrivan.ui.BelriVanFragment
import app.ui.shop.NearShopTabFragment
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.Phone
import com.belnetro.regionpay.app.StandIn
import com.belnetro.regionpay.app.StandIn.Companion.USER
import com.belnetro.regionpay.app.StandIn.Companion.app
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.Charge
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth

/** The region home (LocalTabActivity) and its tabs, from the main screen's region card. */
@RunWith(RobolectricTestRunner::class)
class RegionHomeTest {
    /**
     * The rule is put on the getter so JUnit sees it; each test gets its own StandIn, and so its
     * own server state.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * A getter rather than a stored value, so every read goes through the current rule's server.
     */
    private val state get() = standIn.server.state

    /** From the launcher, logged in: taps the first region card of the main screen. */
    private fun openRegionHome(): LocalTabActivity {
        // Logging in first makes the main screen list the user's region cards; without it the wait
        // below would not end on its condition.
        standIn.logIn()
        val main = Phone.open(Phone.launcherIntent())
        val cards = main.findViewById<RecyclerView>(R.id.user_index_list)
        // Waits for more than one child, so the first card is bound before it is tapped.
        Phone.settle({ cards.childCount > 1 })
        cards.getChildAt(0).performClick()
        // Phone.next(main) is cast outright, so a card that opens anything else fails here with a
        // ClassCastException.
        return Phone.next(main) as LocalTabActivity
    }

    private fun tab(home: LocalTabActivity, index: Int): Fragment {
        // The bar's first child holds one view per menu item, so index counts items from the left;
        // the tests map 0 to 3 onto the top, notices, near shops and history fragments.
        val bottom = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        (bottom.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        // The condition never holds, so the 1500 bound ends the wait, which gives the fragment
        // transaction time to run before the container is read.
        Phone.settle({ false }, 1500)
        return home.supportFragmentManager.findFragmentById(R.id.container)!!
    }

    /**
     * Robolectric does no layout pass of its own; measuring and laying out at 1000 by 2000 makes
     * the RecyclerView create child rows, so getChildAt and text reads see them.
     */
    private fun list(root: View, id: Int) = root.findViewById<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next screen
     * started, in order, or null.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity

    @Test
    fun regionHomeSwitchesTabsWhenTappedAndItsDrawerOpensTheMenuScreens() {
        val home = openRegionHome()
        // The toolbar and bottom bar take region 1's colour; the hex of its RGB part is what
        // opened[4] later carries as color_code.
        assertEquals(0xFF2E7D32.toInt(), (home.binding.toolbar.background as ColorDrawable).color)
        assertEquals(0xFF2E7D32.toInt(), (home.binding.bottomNavigation.background as ColorDrawable).color)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is LocalTopTabFragment)
        assertTrue(tab(home, 1) is BelriVanFragment)
        assertTrue(tab(home, 3) is HistoryFragment)
        assertTrue(tab(home, 2) is NearShopTabFragment)
        assertTrue(tab(home, 0) is LocalTopTabFragment)
        // Clears intents already started from the home, so the list below holds only what the
        // drawer items start, one per item.
        shadowOf(home).clearNextStartedActivities()
        val menu = home.findViewById<NavigationView>(R.id.navigation_view).menu
        val opened = listOf(R.id.home, R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.menu6, R.id.menu10).map {
            menu.performIdentifierAction(it, 0)
            started(home)
        }
        assertEquals(
            listOf("MainActivity", "RegionListActivity", "NoticesActivity", "ModifyUserInfoActivity", "ChargeHistoryActivity", "SecuritySettingActivity", "WebActivity", "WebActivity"),
            opened.map { it.component!!.shortClassName.substringAfterLast('.') })
        // opened[4] comes from menu4 (ChargeHistoryActivity), which carries the region id and its
        // colour as six hex digits with no alpha.
        assertEquals(1, opened[4].getIntExtra("region_id", -1))
        assertEquals("2E7D32", opened[4].getStringExtra("color_code"))
        // menu10 opens WebActivity on the licence page; the URL is found by searching the extras'
        // string form, so its key does not matter.
        assertTrue(opened[7].extras.toString().contains("https://service.example/appli/license.php"))
    }

    @Test
    fun myPageShowsTheRegionItsExtrasAndOpensThePayAndChargeScreens() {
        // One show_banner entry with one banner gives one child of bannerContainer; the point_info
        // text is shown with its slash turned into a line break, as the containsAll below expects.
        state.regions.getValue(1).additionalInfo = JsonParser.parseString(
            """[{"type":"show_banner","banners":[{"url":"https://example.org/b","img":"/images/b1.png"}]},{"type":"point_info","text":"基本 4000/ボーナス 1000"}]""").asJsonArray
        val home = openRegionHome()
        val top = home.supportFragmentManager.findFragmentById(R.id.container) as LocalTopTabFragment
        // Waits until the points text reaches 5000, so the page fetch has finished before any text
        // is read.
        Phone.settle({ top.binding.points.text == "5000" })
        val texts = Phone.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("みどりペイ", "みどり市", "5000", "基本 4000\nボーナス 1000")))
        assertEquals(1, top.binding.bannerContainer.childCount)
        val screens = listOf(top.binding.displayQrCode, top.binding.chargeQrCode, top.binding.chargeButton).map {
            it.performClick()
            started(home)
        }
        assertEquals(listOf("ReadQrCodeActivity", "ReadChargeQrCodeActivity", "ReadChargeQrCodeActivity"),
            screens.map { it.component!!.shortClassName.substringAfterLast('.') })
        // The pay screen takes regionId and payName while both charge screens take region_id and
        // pay_name, so each extra is read under its own screen's key.
        assertEquals(listOf(1, 1, 1), listOf(screens[0].getIntExtra("regionId", -1), screens[1].getIntExtra("region_id", -1), screens[2].getIntExtra("region_id", -1)))
        assertEquals(listOf("みどりペイ", "みどりペイ"), listOf(screens[0].getStringExtra("payName"), screens[1].getStringExtra("pay_name")))
    }

    @Test
    fun newRegionTermsAskForAgreementAndCancelGoesBackToMain() {
        // Raising the region's terms version to 2 makes opening the home show the agreement
        // dialog; agreeing stores 2 on the membership.
        state.regions.getValue(1).termsVersion = 2
        val home = openRegionHome()
        Phone.settle({ ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Phone.settle({ state.memberships.first { it.regionId == 1 }.agreedTerms == 2L })
        assertEquals(2L, state.memberships.first { it.regionId == 1 }.agreedTerms)

        state.regions.getValue(1).termsVersion = 3
        val top = home.supportFragmentManager.findFragmentById(R.id.container) as LocalTopTabFragment
        shadowOf(home).clearNextStartedActivities()
        // Fetching the page again after the version moves to 3 shows the dialog a second time;
        // cancelling starts MainActivity and leaves agreedTerms at 2.
        top.localTopViewModel.fetchMyPage(1)
        Phone.settle({ ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Phone.settle({ false }, 500)
        assertEquals("MainActivity", started(home).component!!.shortClassName.substringAfterLast('.'))
        assertEquals(2L, state.memberships.first { it.regionId == 1 }.agreedTerms)
    }

    @Test
    fun aRegionTheUserHasLeftGoesBackToMain() {
        standIn.logIn()
        val main = Phone.open(Phone.launcherIntent())
        val cards = main.findViewById<RecyclerView>(R.id.user_index_list)
        Phone.settle({ cards.childCount > 1 })
        // The membership is removed after the cards are shown, so the tapped card still opens the
        // home, and the home then finds the user no longer in the region.
        state.memberships.removeIf { it.regionId == 1 }
        cards.getChildAt(0).performClick()
        val home = Phone.next(main)!!
        // Peeks rather than pops, so the started intent is still there for the assertion below.
        Phone.settle({ shadowOf(home).peekNextStartedActivity() != null })
        assertEquals("MainActivity", started(home).component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun myPageDownloadsThePaySoundOnceIntoTheRegionsFolder() {
        val home = openRegionHome()
        // The sound is saved as filesDir/<region id>/<folder>/pay.wav; for region 1 the folder
        // here is v1.
        val file = File(home.filesDir, "1/v1/pay.wav")
        Phone.settle({ file.length() > 44 })
        // A downloaded WAV file starts with the four ASCII bytes RIFF.
        assertEquals("RIFF", file.readBytes().copyOf(4).decodeToString())
        // Overwriting the file and fetching again checks that an existing file is kept, not
        // fetched again: the text stays "kept".
        file.writeText("kept")
        val top = home.supportFragmentManager.findFragmentById(R.id.container) as LocalTopTabFragment
        top.localTopViewModel.fetchMyPage(1)
        Phone.settle({ false }, 1000)
        assertEquals("kept", file.readText())
    }

    @Test
    fun paySoundFolderRules() {
        val home = openRegionHome()
        val region = File(home.filesDir, "1")
        val top = home.supportFragmentManager.findFragmentById(R.id.container) as LocalTopTabFragment
        // Sets the region's pay sound, fetches the page and waits up to 1500 for the expected
        // file; where no file is meant to appear, the bound ends the wait.
        fun fetchWith(paySound: String, file: File) {
            state.regions.getValue(1).paySound = paySound
            top.localTopViewModel.fetchMyPage(1)
            Phone.settle({ file.exists() }, 1500)
        }
        // The first fetch, on opening the home, makes v1 before the rules below are tried.
        Phone.settle({ File(region, "v1/pay.wav").exists() })
        // A new version goes into its own folder and the old folders go
        fetchWith("/sounds/1/pay.wav?v2", File(region, "v2/pay.wav"))
        assertEquals(listOf("v2"), region.list()!!.toList())
        // No folder name (none, or an empty one after '?') saves under the package name
        fetchWith("/sounds/1/pay.wav?", File(region, "${home.packageName}/pay.wav"))
        assertEquals(listOf(home.packageName), region.list()!!.toList())
        // A folder name that leaves the region's folder saves nothing
        fetchWith("/sounds/1/pay.wav?../../escape", File(home.filesDir.parentFile, "escape/pay.wav"))
        assertFalse(File(home.filesDir.parentFile, "escape").exists())
        assertEquals(listOf(home.packageName), region.list()!!.toList())
        // A full URL is fetched as it is
        fetchWith("${standIn.server.baseUrl}sounds/1/pay.wav?v3", File(region, "v3/pay.wav"))
        assertEquals(listOf("v3"), region.list()!!.toList())
    }

    @Test
    fun noticesTabListsTheRegionsNoticesAndOpensThem() {
        val home = openRegionHome()
        val notices = tab(home, 1)
        val rows = list(notices.requireView(), R.id.list)
        Phone.settle({ rows.adapter!!.itemCount > 0 })
        assertTrue(Phone.texts(home).contains("みどりペイ加盟店が増えました。"))
        rows.getChildAt(0).performClick()
        val web = started(home)
        assertEquals("WebActivity", web.component!!.shortClassName.substringAfterLast('.'))
        assertTrue(web.extras.toString().contains(standIn.server.baseUrl + "pages/notice/3"))
    }

    @Test
    fun nearShopsTabLoadsTheMapForTheDevicesLocation() {
        // The permission and a GPS last-known location are set before the home opens, so the map
        // URL carries that location: lat=43.06 and lng=141.35.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app().getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 43.06; longitude = 141.35; time = System.currentTimeMillis()
        })
        val home = openRegionHome()
        val shops = tab(home, 2) as NearShopTabFragment
        val web = shops.binding.webView
        Phone.settle({ shadowOf(web).lastLoadedUrl != null })
        assertEquals(standIn.server.baseUrl + "pages/shopmap?region_id=1&lat=43.06&lng=141.35", shadowOf(web).lastLoadedUrl)
        // Geolocation only for the map page's own origin
        val answers = mutableListOf<Boolean>()
        val callback = GeolocationPermissions.Callback { _, allow, _ -> answers += allow }
        // The prompt is answered true for the server's own origin and false for any other one,
        // giving the answers list [true, false].
        shadowOf(web).webChromeClient!!.onGeolocationPermissionsShowPrompt(standIn.server.baseUrl, callback)
        shadowOf(web).webChromeClient!!.onGeolocationPermissionsShowPrompt("https://elsewhere.example", callback)
        assertEquals(listOf(true, false), answers)
        // Links go out to other apps
        shadowOf(home).clearNextStartedActivities()
        // Returning true means the WebView does not load the tel: link itself; the activity starts
        // an intent with that URI as data.
        assertTrue(shadowOf(web).webViewClient!!.shouldOverrideUrlLoading(web, request("tel:0110000001")))
        assertEquals(Uri.parse("tel:0110000001"), started(home).data)
    }

    @Test
    fun nearShopsTabAsksForLocationAndLoadsTheMapOnceGranted() {
        val home = openRegionHome()
        // Opening the home asks for the permission at once, with request code 1000, before the
        // near-shops tab is chosen.
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(1000, asked.requestCode)
        tab(home, 2)
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Sends the result by hand once the permission is granted; 0 is
        // PackageManager.PERMISSION_GRANTED, and the home is expected to load the map with no
        // other step.
        home.onRequestPermissionsResult(1000, asked.requestedPermissions, intArrayOf(0, 0))
        Phone.settle({ false }, 1500)
        val shops = home.supportFragmentManager.findFragmentById(R.id.container) as NearShopTabFragment
        Phone.settle({ shadowOf(shops.binding.webView).lastLoadedUrl != null })
        assertTrue(shadowOf(shops.binding.webView).lastLoadedUrl!!.startsWith(standIn.server.baseUrl + "pages/shopmap?region_id=1"))
    }

    /**
     * A WebResourceRequest built only to call shouldOverrideUrlLoading: a main-frame GET with a
     * user gesture and no headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun historyTabShowsTheMonthsPaymentsAndMovesOnlyWhereThereIsAMonth() {
        val home = openRegionHome()
        val history = tab(home, 3) as HistoryFragment
        val view = history.requireView()
        fun month() = view.findViewById<android.widget.TextView>(R.id.month).text.toString()
        fun shown(id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE
        // The list's diff runs off the main thread, so its rows may come after the month text.
        fun listed(vararg rows: String): Boolean {
            // Each check lays the list out again, so rows the diff has just delivered are in the
            // view tree before texts are read.
            list(view, R.id.history_list)
            return Phone.texts(home).containsAll(rows.toList())
        }
        val now = YearMonth.now()
        Phone.settle({ month().isNotEmpty() && listed("500 pt", "みどり商店") })
        // The month is shown as the year and a two-digit month, so month 3 shows as 03.
        assertEquals("%d/%02d".format(now.year, now.monthValue), month())
        assertTrue(listed("500 pt", "みどり商店"))
        // In the current month only the back arrow shows; one month back, the back arrow hides and
        // forward shows, so moving is allowed only toward months the test has data for.
        assertTrue(shown(R.id.last_month) && !shown(R.id.next_month))

        view.findViewById<View>(R.id.last_month).performClick()
        val last = now.minusMonths(1)
        Phone.settle({ month() == "%d/%02d".format(last.year, last.monthValue) && listed("1,200 pt", "みどりカフェ") })
        assertTrue(listed("1,200 pt", "みどりカフェ"))
        assertTrue(!shown(R.id.last_month) && shown(R.id.next_month))

        view.findViewById<View>(R.id.next_month).performClick()
        Phone.settle({ month() == "%d/%02d".format(now.year, now.monthValue) })
        assertTrue(shown(R.id.last_month) && !shown(R.id.next_month))
    }

    @Test
    fun theMonthMovedToFromAHistoryLinkStaysWhenTheAppComesBack() {
        standIn.logIn()
        val main = Phone.open(Phone.launcherIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://links.example/appli/history/1")))
        // The history link on the main screen starts LocalTabActivity; building that activity from
        // the started intent replays the link, so the home opens on the history tab.
        val home = Robolectric.buildActivity(LocalTabActivity::class.java, started(main)).setup()
        val view = home.get().supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        fun month() = view.findViewById<android.widget.TextView>(R.id.month).text.toString()
        val last = YearMonth.now().minusMonths(1).let { "%d/%02d".format(it.year, it.monthValue) }
        Phone.settle({ month().isNotEmpty() })
        view.findViewById<View>(R.id.last_month).performClick()
        Phone.settle({ month() == last })
        // Pause, stop, start and resume mimic leaving and coming back to the app; the month picked
        // before must stay rather than reset to the current one.
        home.pause().stop().start().resume()
        Phone.settle({ false }, 1500)
        assertEquals(last, month())
    }

    @Test
    fun chargeHistoryListsActiveChargesBeforeExpiredOnes() {
        val now = LocalDateTime.now()
        // Charge arguments as used here: user, region, code, two amounts, a creation time and a
        // valid-until date; OLD ran out 20 days ago, MID yesterday, and NEW is still valid.
        state.charges += Charge(USER, 1, "OLD-CODE", 300, 0, now.minusDays(200), LocalDate.now().minusDays(20))
        state.charges += Charge(USER, 1, "NEW-CODE", 1000, 800, now.minusDays(1), LocalDate.now().plusDays(179))
        state.charges += Charge(USER, 1, "MID-CODE", 2000, 0, now.minusDays(100), LocalDate.now().minusDays(1))
        val home = openRegionHome()
        home.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu4, 0)
        val charges = Phone.next(home)!!
        val rows = list(charges.window.decorView, R.id.history_list)
        Phone.settle({ rows.adapter!!.itemCount == 3 })
        list(charges.window.decorView, R.id.history_list)
        val texts = Phone.texts(charges)
        // 3300 is 300 + 1000 + 2000, the sum of the three charges' first amounts.
        assertTrue(texts.contains("3300 pt"))
        val order = texts.filter { it.endsWith("-CODE") }
        // The active charge comes first, then the expired ones, MID before OLD.
        assertEquals(listOf("NEW-CODE", "MID-CODE", "OLD-CODE"), order)
        fun dateColour(row: View) = row.findViewById<android.widget.TextView>(R.id.valid_until).currentTextColor
        val expired = (0 until 3).map { dateColour(rows.getChildAt(it)) == 0xFFFF0000.toInt() }
        assertEquals(listOf(false, true, true), expired)
        // A row of an expired charge, used again for an active one, takes the active colour back
        val row = rows.adapter!!.createViewHolder(rows, 0).also { rows.adapter!!.bindViewHolder(it, 2); rows.adapter!!.bindViewHolder(it, 0) }
        assertEquals(dateColour(rows.getChildAt(0)), dateColour(row.itemView))
        // Opened with no region colour, the screen takes the default one
        val plain = Phone.open(Intent(app(), charges.javaClass).putExtra("region_id", 1))
        assertEquals(0xFF17BBEF.toInt(), ((plain.findViewById<View>(R.id.toolbar).background) as ColorDrawable).color)
    }
}
