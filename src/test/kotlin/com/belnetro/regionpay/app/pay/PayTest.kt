/*
 * Tests paying at a shop from region 1's my page, through Robolectric screens and standIn.server.
 * scanShop opens the scanner and shows it a shop QR code. payAt first sets a GPS last-known
 * location, then opens the payment screen of the registered shop. shown waits for that screen's
 * pay button. The pay and confirm extensions type an amount, reach the confirmation and send the
 * payment. Tests then check the fields the app sent, the USER's balance of 5000, the server's
 * payment records, the sound played and volumes set, and the dialog each failure brings.
 */
package com.belnetro.regionpay.app.pay

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.Phone
import com.belnetro.regionpay.app.StandIn
import com.belnetro.regionpay.app.StandIn.Companion.USER
import com.belnetro.regionpay.app.StandIn.Companion.app
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.use_case.FailedCompletePaymentUseCase
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity
import com.belnetro.regionpay.app.ui.payment.complete.PaymentCompleteActivity
import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity
import com.belnetro.regionpay.app.ui.payment.input.PaymentErrorType
import com.belnetro.regionpay.app.ui.qr.read.ReadQrCodeActivity
import java.io.File
import java.net.UnknownHostException
import java.time.Clock
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubs.server.MINUTE

/** Paying at a shop: its QR code, the amount, the confirmation with its timer, the payment. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayTest {
    /**
     * JUnit builds a new PayTest, and so a new StandIn rule, for each test method.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * A getter, so each use reads standIn.server.state again; the tests change it only inside
     * synchronized blocks on it.
     */
    private val state get() = standIn.server.state

    /** My page's pay button, the camera allowed and the QR code of [text] in front of it: the scanner. */
    private fun scanShop(myPage: Activity, text: String): Activity {
        // This pay button is enabled because myPage() waited for it.
        myPage.view<View>("display_qr_code").performClick()
        val reader = next(myPage)
        showQr(text)
        allow(reader, Manifest.permission.CAMERA)
        // Unlike the charge scan, only a started screen ends the wait: even an unknown shop code
        // opens a screen, which then shows its dialog.
        scan { opened(reader) }
        return reader
    }

    /** The payment screen of the shop read from my page, with the shop's details loaded; the phone is at the shop. */
    private fun payAt(): PaymentActivity {
        // This latitude and longitude come back as geo_lat and geo_long in both the confirm_price
        // and the pay_to_shop requests.
        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = 43.0621; longitude = 141.3544; time = 1 }
        shadowOf(app().getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, gps)
        // SHOP-1000001 is the shop the server knows; the cast fails the test if the scan opened
        // any other screen.
        return shown(next(scanShop(standIn.myPage(), "SHOP-1000001")) as PaymentActivity)
    }

    /**
     * The pay button is enabled only once the shop's details have loaded, so callers wait for that
     * before typing.
     */
    private fun shown(pay: PaymentActivity) = pay.also { Phone.settle({ it.view<View>("payment_button").isEnabled }) }

    /** Types the amount key by key, taps Pay and waits for the price to be confirmed. */
    private fun PaymentActivity.pay(amount: String) {
        val field = view<EditText>("input_pay")
        // Appending one key at a time runs the field's handling for each keystroke, so "0300" ends
        // up as 300, as the typed-amount test shows.
        for (key in amount) field.text.append(key)
        view<View>("payment_button").performClick()
        // Waits for a confirm_price request that carries this screen's reserveNumber, so a request
        // from an earlier payment screen on the same server cannot end the wait; then for the
        // progress to hide and the timer to show.
        Phone.settle({
            standIn.server.lastRequest("confirm_price")?.get("yoyaku_no")?.asString == reserveNumber &&
                !view<View>("progress").isShown && view<TextView>("timer_text").text.isNotEmpty()
        })
        assertTrue(view<View>("confirm").isShown)
    }

    private fun PaymentActivity.confirm(until: () -> Boolean) {
        // Sends the confirmed payment; the caller's condition, such as a dialog or a started
        // screen, ends the wait.
        view<View>("confirm_button").performClick()
        Phone.settle(until)
    }

    private fun sent(api: String, field: String) = standIn.server.lastRequest(api)!![field].asString

    /** Media info for whatever the app plays, and the players it makes. */
    private fun players(): List<MediaPlayer> {
        val made = mutableListOf<MediaPlayer>()
        // Every source the app plays gets a 200 ms duration and no preparation delay, so a sound
        // ends within the 300 ms the sound test idles.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        // Call this before the app makes a player: the list fills as players are created, and the
        // tests expect exactly one.
        ShadowMediaPlayer.setCreateListener { player, _ -> made += player }
        return made
    }

    @Test
    fun theShopsQrCodeOpensPaymentForThatShop() {
        val myPage = standIn.myPage()
        // An unregistered code still opens a screen, which then shows the server's message in a
        // dialog.
        val unknown = next(scanShop(myPage, "SHOP-9999999"))
        Phone.settle({ dialogTexts().isNotEmpty() })
        assertTrue(dialogTexts().toString(), dialogTexts().contains("This QR code is not a registered shop."))
        tapDialog("Back") // reads again
        val reader = next(unknown)
        assertTrue(reader is ReadQrCodeActivity)
        showQr("SHOP-1000001")
        scan { opened(reader) }
        // The second scan, from the reopened scanner, reaches the registered shop's payment
        // screen; read_shopqr carried the scanned text.
        val pay = shown(next(reader) as PaymentActivity)
        assertEquals("SHOP-1000001", sent("read_shopqr", "shop_qr"))
        // The screen shows the region, the shop and the 5000 balance.
        assertTrue(Phone.texts(pay).toString(), Phone.texts(pay).containsAll(listOf("みどりペイ", "みどり商店", "5000")))
    }

    @Test
    fun theAmountIsConfirmedWithAFiveMinuteCountdownAndBackReturnsToTheInput() {
        val pay = payAt()
        // Typed as 0, 3, 0, 0: the leading zero is dropped, so pay_bypoint is sent as 300.
        pay.pay("0300")
        assertEquals(listOf("300", "43.0621", "141.3544"), listOf("pay_bypoint", "geo_lat", "geo_long").map { sent("confirm_price", it) })
        assertTrue(Phone.texts(pay).toString(), Phone.texts(pay).contains("300"))
        // The timer started at five minutes and has run a few seconds, so it reads 4:5 followed by
        // a digit.
        assertTrue(pay.view<TextView>("timer_text").text.matches(Regex("4:5\\d")))
        // Back from the confirmation returns to the amount input instead of closing the screen.
        pay.onBackPressedDispatcher.onBackPressed()
        assertTrue(pay.view<View>("input").isShown && !pay.view<View>("confirm").isShown)
    }

    @Test
    fun payingDeductsThePointsPlaysTheRegionsSoundAndShowsTheReceipt() {
        val players = players()
        val audio = app().getSystemService(AudioManager::class.java)
        // Known starting volumes of music 3 and alarm 2, so both the change while the sound plays
        // and the restore afterwards can be seen.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0)
        val pay = payAt()
        pay.pay("300")
        pay.view<View>("confirm_button").performClick()
        pay.onBackPressedDispatcher.onBackPressed()                 // Back while it is sent: the payment still shows
        Phone.settle({ opened(pay) })
        // 5000 - 300 = 4700: the payment reached the server even though Back was pressed.
        assertEquals(4700, standIn.server.points(USER, 1))
        assertEquals(listOf("300", "43.0621", "141.3544"), listOf("pay_bypoint", "geo_lat", "geo_long").map { sent("pay_to_shop", it) })
        val payment = state.payments.last()
        assertEquals(listOf("みどり商店", 300), listOf(payment.shopName, payment.points))
        // the sound the region's my page downloaded, at mid volume, then the volumes as they were
        val sound = File(app().filesDir, "1/v1/pay.wav")
        // The single player was given the file my page downloaded under filesDir/1/v1, not the
        // built-in sound.
        assertEquals(DataSource.toDataSource(app(), Uri.fromFile(sound)), shadowOf(players.single()).dataSource)
        // While the sound plays, the music stream reads 7 and the alarm stream 3, against the 3
        // and 2 set above.
        assertEquals(listOf(7, 3), listOf(AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM).map { audio.getStreamVolume(it) })
        // Idling 300 ms outruns the 200 ms duration set in players(), so playback ends and the
        // volumes go back to 3 and 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf(3, 2), listOf(AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM).map { audio.getStreamVolume(it) })
        val receipt = next(pay)
        assertTrue(receipt is PaymentCompleteActivity)
        // The receipt shows the amount, the server's payment number and its time formatted with
        // MINUTE.
        assertTrue(Phone.texts(receipt).toString(), Phone.texts(receipt).containsAll(listOf("300", payment.paymentNo, payment.time.format(MINUTE))))
    }

    @Test
    fun theAmountDropsALeadingZeroAndNoAmountIsNotSent() {
        val pay = payAt()
        // Pay with nothing typed only shows the not_input_payment_point dialog; no confirm_price
        // request is made.
        pay.view<View>("payment_button").performClick()
        assertTrue(dialogTexts().contains(pay.getString(R.string.not_input_payment_point)))
        assertNull(standIn.server.lastRequest("confirm_price"))
        tapDialog("OK")
        val field = pay.view<EditText>("input_pay")
        // Records the field after each keystroke: a lone 0 is kept, a digit typed after it
        // replaces it, and later zeros stay, so 0, 7, 0, 5 gives 0, 7, 70, 705.
        val shown = listOf("0", "7", "0", "5").map { field.text.append(it); field.text.toString() }
        assertEquals(listOf("0", "7", "70", "705"), shown)
        field.setText("0500")                                        // pasted: only the zero goes
        assertEquals("500", field.text.toString())
    }

    @Test
    fun eachPaymentFailureShowsTheDialogTheCodePicksForIt() {
        val first = payAt()
        // not enough points: spent elsewhere after the price was confirmed
        first.pay("300")
        // The balance is cut to 100 after a price of 300 was confirmed, so the payment itself is
        // refused.
        synchronized(state) { state.membership(USER, 1)!!.points = 100 }
        first.confirm { dialogTexts().isNotEmpty() }
        assertEquals(setOf(R.string.payment_dialog_invalid_error_title, R.string.payment_dialog_invalid_error_message,
            R.string.payment_dialog_invalid_title_ng).map { first.getString(it) }.toSet(), dialogTexts().toSet())
        // Nothing was taken from the 100.
        assertEquals(100, standIn.server.points(USER, 1))
        tapDialog(first.getString(R.string.payment_dialog_invalid_title_ng))
        // The NG button of the invalid dialog starts LocalTabActivity.
        assertEquals(LocalTabActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        // the reservation ran out: the server's message; Back returns to the amount
        val expired = shown(Phone.open(first.intent) as PaymentActivity)
        expired.pay("50")
        // The server's clock runs six minutes ahead, past the five-minute countdown, so the
        // payment is refused as run out.
        synchronized(state) { state.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(6)) }
        expired.confirm { dialogTexts().isNotEmpty() }
        assertEquals(setOf(expired.getString(R.string.payment_dialog_title_ng), "The time for this payment has run out. Please read the shop's QR code again.",
            expired.getString(R.string.back), expired.getString(R.string.payment_dialog_bt_ng)), dialogTexts().toSet())
        // Back closes the dialog and shows the amount input again.
        tapDialog(expired.getString(R.string.back))
        assertTrue(expired.view<View>("input").isShown)
        // Puts the real clock back before the next case.
        synchronized(state) { state.clock = Clock.systemDefaultZone() }

        // no answer from the server: the payment may have gone through, so the history is offered
        val lost = shown(Phone.open(first.intent) as PaymentActivity)
        lost.pay("50")
        // With the server stopped, the payment gets no answer.
        standIn.server.stop()
        lost.confirm { dialogTexts().isNotEmpty() }
        assertEquals(setOf(R.string.payment_dialog_title_ng, R.string.no_data, R.string.payment_dialog_to_history,
            R.string.payment_dialog_bt_ng).map { lost.getString(it) }.toSet(), dialogTexts().toSet())
        tapDialog(lost.getString(R.string.payment_dialog_to_history))
        // Choosing the history selects the history tab, and LocalTabActivity is started.
        assertTrue(lost.viewModel.localTabRepository.isHistoryTabSelected())
        assertEquals(LocalTabActivity::class.java.name, shadowOf(lost).nextStartedActivity.component!!.className)
        // offline, the host not found: the network dialog
        val offline = FailedCompletePaymentUseCase()(UnknownHostException(), false, "offline", "no data") as Status.Error
        assertEquals(PaymentErrorType.NETWORK_ERROR, offline.error!!.type)
    }

    @Test
    fun theWholeBalanceCanBePaidToZeroWithTheBuiltInSoundWhenNoneWasDownloaded() {
        val players = players()
        val pay = payAt()
        // This runs after payAt(), so it replaces what my page downloaded; the empty pay.wav sits
        // in 1 itself, not in 1/v1 where the earlier test found the sound.
        File(app().filesDir, "1").run { deleteRecursively(); mkdirs(); resolve("pay.wav").writeText("") } // a file, no sound folder
        pay.pay("5000")
        pay.confirm { opened(pay) }
        // The whole 5000 is paid, which leaves 0.
        assertEquals(0, standIn.server.points(USER, 1))
        val builtIn = Uri.parse("android.resource://${app().packageName}/${R.raw.pay_sound}")
        // With no downloaded sound, the single player plays the app's raw pay_sound resource.
        assertEquals(DataSource.toDataSource(app(), builtIn), shadowOf(players.single()).dataSource)
        // the next shop read warns that no points are left
        Phone.open(pay.intent)
        // Reopening payment with a zero balance brings the no-points dialog.
        Phone.settle({ dialogTexts().isNotEmpty() })
        assertTrue(dialogTexts().toString(), dialogTexts().contains("ポイント残高がありません。"))
    }
}
