/*
 * Robolectric tests that drive the main screen and the screens it opens, against the server state,
 * login and object graph supplied by the StandIn rule. Each test first edits
 * `standIn.server.state` where needed, then opens screens. It then checks the intents those
 * screens start, the dialogs they show, what reached the server and what was saved to preferences.
 * The private helpers build on one another: `main()` logs in and opens the launcher, `menu()`
 * fires drawer items and returns the started intent, and `open()` keeps activity controllers so
 * the pass-code test can send the whole app to the background and back.
 */
package com.belnetro.regionpay.app.mainscreen

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.Phone
import com.belnetro.regionpay.app.StandIn
import com.belnetro.regionpay.app.StandIn.Companion.USER
import com.belnetro.regionpay.app.StandIn.Companion.api
import com.belnetro.regionpay.app.StandIn.Companion.graph
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.belnetro.regionpay.app.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import applock.AppLockState
import com.belnetro.regionpay.app.ui.lock.PassCodeLockActivity
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity
import com.belnetro.regionpay.app.ui.notice.NoticesActivity
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity
import com.belnetro.regionpay.app.ui.security.SecuritySettingActivity
import com.belnetro.regionpay.app.ui.area.list.RegionListActivity
import com.belnetro.regionpay.app.ui.main.MainEffect
import com.belnetro.regionpay.app.ui.main.TaskViewModel
import com.belnetro.regionpay.app.service.RegionFirebaseMessagingService
import android.app.NotificationManager
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Switch
import android.preference.PreferenceManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** Taps the item at [pos] of a RecyclerView after laying it out. */
fun RecyclerView.tap(pos: Int) {
    // `measure(0, 0)` passes UNSPECIFIED specs, and the fixed 1000 by 2000 layout gives the list
    // real bounds. Without that, no view holders are bound, `findViewHolderForAdapterPosition`
    // returns null and the `!!` throws; items that don't fit in that height have no holder either.
    measure(0, 0); layout(0, 0, 1000, 2000)
    findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    // Runs whatever the click posted to the main looper, so that a started activity or dialog is
    // recorded before the caller reads it.
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Controllers for activities started through `open()`, in opening order. Activities opened
     * with `Phone.open` are not added, so the background step in the pass-code test pauses and
     * stops these controllers alone.
     */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** As Phone.open, keeping the controller so the app can be sent to the background. */
    private fun open(intent: Intent): Activity {
        // The intent must name its component, or the `!!` throws. The class is loaded by that name
        // and cast without a check, and `setup()` takes the activity through create, start and
        // resume.
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        opened += c
        Phone.settle()
        return c.get()
    }

    private fun main(): MainActivity {
        // Logging in comes first because a logged-out user is sent from the main screen to login,
        // as the logout tests show.
        standIn.logIn()
        val main = open(Phone.launcherIntent()) as MainActivity
        // Waits until the regions have loaded into the adapter, so callers can read the lists and
        // tap items straight away.
        Phone.settle({ main.regionsAdapter.itemCount > 0 })
        return main
    }

    private fun menu(main: MainActivity, id: Int): Intent {
        // Fires the drawer item's handler as a tap would. `nextStartedActivity` removes the intent
        // it returns, so each call gets the intent that this item started.
        main.binding.navigationView.menu.performIdentifierAction(id, 0)
        return shadowOf(main).nextStartedActivity
    }

    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * `android.R.id.message` is the TextView that AlertDialog uses for its message text; a dialog
     * without a message makes the `!!` throw.
     */
    private fun message(d: AlertDialog) = d.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Each character selects a keypad view by resource name: "1234" clicks `input_code1`,
     * `input_code2`, `input_code3` and `input_code4`, in that order.
     */
    private fun press(lock: Activity, code: String) = code.forEach {
        lock.findViewById<android.view.View>(lock.resources.getIdentifier("input_code$it", "id", lock.packageName)).performClick()
    }

    @Test
    fun mainScreenShowsRegionsAndNoticesAndOpensThem() {
        standIn.server.state.seed.notices.forEach { it.colorCode = "zz" }  // a colour code that doesn't parse
        // The seed is changed before `main()` because the main screen reads the notices when it
        // loads.
        val main = main()
        val texts = Phone.texts(main)
        assertEquals(2, main.regionsAdapter.itemCount)  // region 1 plus the add card
        assertTrue(texts.containsAll(listOf("みどり市", "みどりペイ", "5000", "新しい地域が追加されました。")))
        val version = main.packageManager.getPackageInfo(main.packageName, 0).versionName
        // The expected text is built from the installed package's `versionName` through the same
        // string resource, so the check follows any version change.
        assertEquals(main.getString(R.string.version_name_text, version), main.binding.versionText.text.toString())
        // The first region card starts the local tab with that region's id, colour code and page
        // image path taken from the seeded region.
        main.binding.userIndexList.tap(0)
        val tab = shadowOf(main).nextStartedActivity
        assertEquals(LocalTabActivity::class.java.name, tab.component!!.className)
        assertEquals(1, tab.getIntExtra("regionId", -1))
        assertEquals("2E7D32", tab.getStringExtra("colorCode"))
        assertEquals("/images/region1.png", tab.getStringExtra("pageImageUrl"))
        // Position 1 is the add card, which opens the region list.
        main.binding.userIndexList.tap(1)
        assertEquals(RegionListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.binding.noticeList.tap(0)
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("path")!!.endsWith("pages/notice/3"))
        // The default passed here is true, so the check fails unless the extra is present and set
        // to false.
        assertFalse(web.getBooleanExtra("IS_TRANSLATION", true))
    }

    @Test
    fun newTermsAreAgreedThenTheQueueGoesOnToThePermission() {
        val user = standIn.server.state.users.getValue(USER)
        user.agreedTerms = 0
        standIn.server.state.seed.latestVersion = "9.0.0"             // an optional update: Play has none to offer here
        val main = main()
        // The terms dialog appears once the startup tasks have run, so the test waits for it
        // rather than reading it right after launch.
        Phone.settle({ main.termsDialog?.isShowing == true })
        val terms = main.termsDialog!!
        // The neutral button opens the terms page with ACTION_VIEW. The test then fetches that URL
        // over HTTP from the test server to check that the page exists.
        terms.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(standIn.server.baseUrl + "pages/terms", page.data.toString())
        assertTrue(URL(page.data.toString()).readText().contains("<h1>利用規約</h1>"))
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both conditions must hold: the agreement has reached the server, and the task queue has
        // passed the update step and reached the permission request.
        Phone.settle({ user.agreedTerms == 1L && shadowOf(main).lastRequestedPermission != null }, 10000)
        assertEquals(1L, user.agreedTerms)
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(main).lastRequestedPermission.requestedPermissions[0])
    }

    @Test
    fun cancellingNewTermsLogsOut() {
        standIn.server.state.users.getValue(USER).agreedTerms = 0
        val main = main()
        Phone.settle({ main.termsDialog?.isShowing == true })
        // The negative button logs out. It starts the login screen, finishes the main screen and
        // clears the stored bearer token.
        main.termsDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Phone.settle({ main.isFinishing })
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        assertTrue(graph().tokenRepositoryProvider.get().bearer.isNullOrEmpty())
    }

    @Test
    fun startUpTasksRunInTheCodesOrder() {
        val tasks = TaskViewModel(StandIn.app())
        val terms = com.belnetro.regionpay.app.domain.TermsItem("u", 1, "t", "b", "ok", "terms", "cancel")
        val update = com.belnetro.regionpay.app.domain.AppUpdateInfo(1, null)
        // The arguments are given as terms, update and notices URL, yet the expected order below
        // puts notices before the update.
        tasks.postEffects(terms, update, "https://service.example/n", null, null)
        // `generateSequence` ends when its lambda returns null. `takeIf` gives null once
        // `runNextTask` leaves an `EmptyEffect`, so the list holds every effect the queue
        // produced, in order.
        val order = generateSequence { tasks.runNextTask(); tasks.effects.value!!.takeIf { it !is MainEffect.EmptyEffect } }
            .map { it.javaClass.simpleName }.toList()
        assertEquals(listOf("AgreeToTerms", "ShowNotices", "ShowUpdate", "RequestNotificationPermission"), order)
        tasks.postEffects(notices = "not a url")   // an earlier queue is dropped, a bad URL adds nothing
        // After a repost with an unusable notices URL, the permission request is the one effect
        // still pending.
        assertEquals(listOf(MainEffect.RequestNotificationPermission.INSTANCE), tasks.pendingEffects.toList())
    }

    @Test
    fun drawerOpensTheScreensAndPages() {
        val main = main()
        assertEquals(RegionListActivity::class.java.name, menu(main, R.id.menu1).component!!.className)
        assertEquals(NoticesActivity::class.java.name, menu(main, R.id.menu2).component!!.className)
        assertEquals(ModifyUserInfoActivity::class.java.name, menu(main, R.id.menu3).component!!.className)
        assertEquals(SecuritySettingActivity::class.java.name, menu(main, R.id.menu4).component!!.className)
        // Each page path is appended to the service host. The intent's title must match the drawer
        // item's title, and IS_TRANSLATION must be present and true, since its default here is
        // false.
        val pages = listOf(R.id.menu5 to "appli/about.php", R.id.menu6 to "appli/help.php", R.id.menu7 to "privacy_policy.php?webview=true",
            R.id.menu8 to "appli/terms.php", R.id.menu9 to "appli/license.php")
        for ((id, page) in pages) {
            val web = menu(main, id)
            assertEquals("https://service.example/$page", web.getStringExtra("path"))
            assertEquals(main.binding.navigationView.menu.findItem(id).title.toString(), web.getStringExtra("title"))
            assertTrue(web.getBooleanExtra("IS_TRANSLATION", false))
        }
    }

    @Test
    fun noticesListOpensANotice() {
        val notices = Phone.open(menu(main(), R.id.menu2))
        val list = notices.findViewById<RecyclerView>(R.id.notice_list)
        // Notices load asynchronously, so the test waits for a non-empty adapter before counting
        // them.
        Phone.settle({ (list.adapter?.itemCount ?: 0) > 0 })
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(Phone.texts(notices).contains("メンテナンスのお知らせ：1月20日 2:00〜4:00 はご利用いただけません。"))
        list.tap(0)
        val web = shadowOf(notices).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("path")!!.endsWith("pages/notice/3"))
    }

    @Test
    fun webPageLoadsAllowedUrlsInsideAndSendsOthersOut() {
        val web = Phone.open(menu(main(), R.id.menu5)) as WebActivity
        assertEquals(web.binding.toolbar.title, Phone.texts(web).first())
        val view = web.binding.webView as WebView
        // The first URL loaded carries the page path plus `stt_lang` and `tz` query parameters;
        // `tz` must contain no slash.
        val loaded = Uri.parse(shadowOf(view).lastLoadedUrl)
        assertEquals("/appli/about.php", loaded.path)
        assertTrue(loaded.getQueryParameter("stt_lang") in setOf("ja", "en"))
        assertFalse(loaded.getQueryParameter("tz")!!.contains("/"))
        val client = shadowOf(view).webViewClient
        // `go` asks the page's WebViewClient about a main-frame GET. A false result lets the
        // WebView load the URL itself, while true means the app took the URL and the WebView does
        // not load it.
        fun go(url: String) = client.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url); override fun isForMainFrame() = true; override fun isRedirect() = false
            override fun hasGesture() = true; override fun getMethod() = "GET"; override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // The wallet host's withdrawal form and `intent:` URLs stay inside the WebView; a URL on
        // another host is handed to an outside activity.
        assertFalse(go("https://wallet.example/withdrawal_form.php?x=1"))
        assertFalse(go("intent://x"))
        assertTrue(go("https://other.example/"))
        assertEquals("https://other.example/", shadowOf(web).nextStartedActivity.data.toString())
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // can handle an intent. The mailto link then ends in the browser-not-found dialog.
        shadowOf(StandIn.app()).checkActivities(true)
        assertTrue(go("mailto:a@b.example"))
        assertEquals(web.getString(R.string.error_browser_not_found_message), message(dialog()))
    }

    @Test
    fun modifyUserInfoShowsSavesAndLogsOut() {
        val modify = Phone.open(menu(main(), R.id.menu3)) as ModifyUserInfoActivity
        val b = modify.binding
        // The user's details load asynchronously, so the test waits for the zip field to fill
        // before reading any field.
        Phone.settle({ b.zipEditText.text.isNotEmpty() })
        assertEquals("0600001", b.zipEditText.text.toString())
        assertEquals("北海道みどり市1-1", b.addressEdit.text.toString())
        assertTrue(b.birthEditText.text.contains("1990"))
        assertTrue(b.sexEditText.text.isNotEmpty())
        b.zipEditText.setText("1000001")
        // Registering sends the edited zip code to the server. The test waits for the result
        // dialog, then checks the stored user info.
        b.registButton.performClick()
        Phone.settle({ ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("1000001", standIn.server.state.users.getValue(USER).info!!.zip)
        assertTrue(dialog().isShowing)
        b.passwordReset.performClick()
        assertEquals(PasswordForgetActivity::class.java.name, shadowOf(modify).nextStartedActivity.component!!.className)
        b.signOutLink.performClick()
        assertEquals("https://service.example/withdrawal_login.php", shadowOf(modify).nextStartedActivity.getStringExtra("path"))
        b.toLogoutLinear.performClick()
        var started: Intent? = null
        Phone.settle({
            // Drains started intents until one for the main screen turns up, so any intents
            // started before it are discarded.
            generateSequence { shadowOf(modify).nextStartedActivity }
                .firstOrNull { it.component?.className == MainActivity::class.java.name }?.also { started = it } != null
        }, 10000)
        val main = Phone.open(started!!)                             // the main screen, which sends a logged-out user to login
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        assertTrue(graph().tokenRepositoryProvider.get().bearer.isNullOrEmpty())
    }

    @Test
    fun passCodeIsSetThenLocksTheAppAfterTheBackground() {
        val main = main()
        val security = open(menu(main, R.id.menu4)) as SecuritySettingActivity
        val switch = security.findViewById<Switch>(R.id.pass_code_lock_switch)
        // Turning the switch on starts the pass-code entry screen. That screen is opened through
        // `open()` so it takes part in the background step below.
        switch.performClick()
        val set = open(shadowOf(security).nextStartedActivity)
        // The first code is entered and then confirmed. A mismatched confirmation shows the retry
        // dialog, and a matching confirmation stores the code in default shared preferences as
        // plain text.
        press(set, "1234"); press(set, "1235")                       // mismatch: retry the confirmation
        assertEquals(set.getString(R.string.security_confirm_retry), message(dialog()))
        press(set, "1234")
        assertEquals("1234", PreferenceManager.getDefaultSharedPreferences(set).getString("KEY_PASS_CODE_LOCK_NUMBER", null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the confirmation closes itself after 3 s
        assertEquals(4, AppLockState.state)
        assertTrue(set.isFinishing)
        // The app goes to the background and comes back
        opened.reversed().forEach { it.pause().stop() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // ProcessLifecycleOwner is a JVM-wide singleton that only the first test's application is
        // attached to: this application's observer gets the ON_STOP the process would send
        StandIn.app().lifecycleObserver.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        assertEquals(2, AppLockState.state)
        // Resuming the main screen's controller is enough to start the lock screen, which is
        // flagged with `unlock`.
        opened.first().start().resume()
        val lockIntent = shadowOf(main).nextStartedActivity
        assertTrue(lockIntent.getBooleanExtra("unlock", false))
        // Biometric support is turned off before the lock screen opens, so that the lock screen
        // decides against offering a biometric prompt.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(StandIn.app().getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(false)
        val lock = Phone.open(lockIntent) as PassCodeLockActivity
        assertEquals(3, AppLockState.state)
        assertNull(lock.biometricPrompt)             // not offered where BiometricManager can't authenticate
        press(lock, "9999")
        val wrong = dialog()
        assertEquals(lock.getString(R.string.passcode_wrong), message(wrong))
        // Dismissing the wrong-code dialog clears the digits entered so far, so the next press
        // starts a fresh code.
        wrong.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", lock.passCode)
        press(lock, "1234")
        assertEquals(4, AppLockState.state)
        assertTrue(lock.isFinishing)
    }

    @Test
    fun backWhileSettingACodeTurnsTheSwitchOff() {
        // A controller is kept for the security screen so that it can be paused and resumed after
        // the entry screen closes.
        val controller = Robolectric.buildActivity(SecuritySettingActivity::class.java, menu(main(), R.id.menu4)).setup()
        val security = controller.get()
        val switch = security.findViewById<Switch>(R.id.pass_code_lock_switch)
        switch.performClick()
        val set = Phone.open(shadowOf(security).nextStartedActivity) as PassCodeLockActivity
        set.onBackPressedDispatcher.onBackPressed()
        assertTrue(set.isFinishing)
        // On resume, with no code saved, the switch is turned back off.
        controller.pause().resume()
        assertFalse(switch.isChecked)
    }

    @Test
    fun aPushNotificationOpensItsPageThroughTheMainScreen() {
        standIn.logIn()
        // The service is set up directly and fed RemoteMessages, with no Firebase connection.
        val service = Robolectric.setupService(RegionFirebaseMessagingService::class.java)
        val manager = StandIn.app().getSystemService(NotificationManager::class.java)
        service.onMessageReceived(RemoteMessage.Builder("x@fcm").addData("info_url", "https://service.example/n").build())
        assertEquals(0, shadowOf(manager).allNotifications.size)     // data only: ignored
        // `gcm.n.e` together with the title and body keys marks this as a notification message, so
        // it posts a notification on the default channel. The tap intent carries the `info_url`.
        service.onMessageReceived(RemoteMessage.Builder("x@fcm").addData("gcm.n.e", "1").addData("gcm.n.title", "T")
            .addData("gcm.n.body", "B").addData("info_url", "https://service.example/n").build())
        val note = shadowOf(manager).allNotifications.single()
        assertEquals("default_channel_id", note.channelId)
        val open = shadowOf(note.contentIntent).savedIntent
        assertEquals("https://service.example/n", open.getStringExtra("info_url"))
        // a second message before the first is tapped keeps its own page
        service.onMessageReceived(RemoteMessage.Builder("x@fcm").addData("gcm.n.e", "1").addData("gcm.n.title", "T2")
            .addData("gcm.n.body", "B").addData("info_url", "https://service.example/m").build())
        // The second notification's intent carries the second URL, while the first notification's
        // intent still carries the first.
        val second = shadowOf(manager).allNotifications.single { it !== note }
        assertEquals("https://service.example/m", shadowOf(second.contentIntent).savedIntent.getStringExtra("info_url"))
        // The main screen opened from the notification finishes and starts the web page for that
        // URL, marked as coming from a push notification.
        val main = Phone.open(open)
        Phone.settle({ main.isFinishing })
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("path")!!.startsWith("https://service.example/n"))
        assertTrue(web.getBooleanExtra("PUSH_NOTIFICATION", false))
        val page = Phone.open(web) as WebActivity
        // Pressing back on a page opened from a push notification starts the main screen.
        page.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
