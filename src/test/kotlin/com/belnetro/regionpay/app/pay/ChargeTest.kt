/*
 * Drives the charge screens of region 1 through Robolectric against standIn.server, and checks
 * what the app sends and what the server then holds. Tests enter in one of two ways. scanCharge
 * clicks my page's charge button, puts a QR image in front of the camera and allows the camera.
 * typedCodeScreen turns on the region's chargeGotoCode flag before my page is built, then opens
 * the code input screen. Tests read the last recorded request through sent and check the USER's
 * region 1 balance, which stays at 5000 until the 1000-point code is charged.
 */
package com.belnetro.regionpay.app.pay

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.Phone
import com.belnetro.regionpay.app.StandIn
import com.belnetro.regionpay.app.StandIn.Companion.USER
import com.belnetro.regionpay.app.StandIn.Companion.api
import com.belnetro.regionpay.app.StandIn.Companion.graph
import com.belnetro.regionpay.app.domain.ChargedRequest
import com.belnetro.regionpay.app.ui.charge.code.ChargeCodeInputActivity
import com.belnetro.regionpay.app.ui.chargecodecomplete.ChargeCodeCompleteActivity
import com.belnetro.regionpay.app.ui.chargecodeconfirm.ChargeCodeConfirmActivity
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Charging points by a charge code, read as a QR code or typed in, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChargeTest {
    /**
     * JUnit makes a new ChargeTest, and with it a new StandIn rule, for each test method.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * Split on '-', this gives the four five-character parts that go into the boxes code1 to
     * code4.
     */
    private val code = "KQ7ZP-M2XRB-T9VWC-H4LND" // region 1, 1000 pt

    /** My page's "Read a charge QR code" button, the camera allowed and the QR code of [text] in front of it. */
    private fun scanCharge(myPage: Activity, text: String): Activity {
        myPage.view<View>("charge_button").performClick()
        // next skips the system permission dialogs, so reader is the app's own scanner screen.
        val reader = next(myPage)
        // The QR image is in place before the permission answer below lets the scanner start.
        showQr(text)
        allow(reader, Manifest.permission.CAMERA)
        // The wait ends when the scanner opens a screen or shows a dialog; the dialog case covers
        // a code the server refuses, where no screen opens.
        scan { opened(reader) || dialogTexts().isNotEmpty() }
        return reader
    }

    /** My page of a region whose server says to charge by typed code: its "Charge" button opens the input screen. */
    private fun typedCodeScreen(): Pair<Activity, Activity> {
        // The flag is set before myPage() runs, so the my page it opens belongs to a region with
        // chargeGotoCode on.
        synchronized(standIn.server.state) { standIn.server.state.regions.getValue(1).chargeGotoCode = true }
        val myPage = standIn.myPage()
        // With that flag set, charge_qr_code leads to ChargeCodeInputActivity; my page is returned
        // too, so a later scan can use it.
        myPage.view<View>("charge_qr_code").performClick()
        return myPage to next(myPage).also { assertTrue(it is ChargeCodeInputActivity) }
    }

    /**
     * Reads one field from the body of the last request recorded for that API; the !! fails the
     * test if the app never called it.
     */
    private fun sent(api: String, field: String) = standIn.server.lastRequest(api)!![field].asString

    @Test
    fun aChargeQrCodeOpensTheConfirmationWithItsPointsAndExpiry() {
        val confirm = next(scanCharge(standIn.myPage(), code))
        assertEquals(code, sent("comfirm_chargecode", "charge_code"))
        // A scanned code is sent with read_type 1, and a typed one with 2.
        assertEquals("1", sent("comfirm_chargecode", "read_type"))
        assertTrue(confirm is ChargeCodeConfirmActivity)
        assertTrue(Phone.texts(confirm).containsAll(listOf("みどりペイ", "1000")))
        // The expiry notice is a dialog over the confirmation screen; on failure the assertion
        // message lists the dialog's texts.
        assertTrue(dialogTexts().toString(), "ポイント有効期限" in dialogTexts() && dialogTexts().any { it.endsWith("まで有効です。") })
        // Confirming the code charges nothing yet, so the balance is still the starting 5000.
        assertEquals(5000, standIn.server.points(USER, 1))
    }

    @Test
    fun aTypedCodeIsJoinedAndSentAsTypedIn() {
        val (_, input) = typedCodeScreen()
        val boxes = (1..4).map { input.view<EditText>("code$it") }
        // Focus starts in the first box; the loop below depends on the app moving it on, and
        // single fails if no box or more than one box has focus.
        boxes[0].requestFocus()
        // each box that fills up hands the focus to the next one
        for (part in code.split("-")) boxes.single { it.isFocused }.setText(part)
        // Confirm joins the four boxes with '-' into the full code, which the next assertions
        // compare with code.
        input.view<View>("confirm_button").performClick()
        // Waits until the input screen has started the confirmation, which happens after the
        // server answers.
        Phone.settle({ opened(input) })
        assertEquals(code, sent("comfirm_chargecode", "charge_code"))
        assertEquals("2", sent("comfirm_chargecode", "read_type"))
        val confirm = next(input)
        assertTrue(confirm is ChargeCodeConfirmActivity)
        assertTrue(Phone.texts(confirm).contains("1000"))
    }

    @Test
    fun confirmingChargesTheCodeOnceAndTheCompletionLeadsBackToMyPage() {
        val confirm = next(scanCharge(standIn.myPage(), code))
        tapDialog("OK") // the expiry notice
        // Sends the charge; settling until a screen opens waits for the server's answer.
        confirm.view<View>("charge_confirm_button").performClick()
        Phone.settle({ opened(confirm) })
        // 5000 + 1000 = 6000, and exactly one charge of 1000 is recorded for this code.
        assertEquals(6000, standIn.server.points(USER, 1))
        assertEquals(listOf(code to 1000), standIn.server.state.charges.map { it.code to it.points })
        val complete = next(confirm)
        assertTrue(complete is ChargeCodeCompleteActivity)
        assertTrue(Phone.texts(complete).containsAll(listOf("みどりペイ", "1000")))
        complete.view<View>("back_to_mypage_button").performClick()
        val myPage = next(complete)
        assertTrue(myPage is LocalTabActivity)
        // My page shows the new balance only after loading it, so the test waits for 6000 before
        // asserting.
        Phone.settle({ "6000" in Phone.texts(myPage) })
        assertTrue(Phone.texts(myPage).toString(), "6000" in Phone.texts(myPage))
    }

    @Test
    fun aBoxNotFullIsRefusedAndAnEmptiedBoxSendsTheFocusBack() {
        val (_, input) = typedCodeScreen()
        val boxes = (1..4).map { input.view<EditText>("code$it") }
        // The first part has an extra X and the last has only four characters.
        listOf("KQ7ZPX", "M2XRB", "T9VWC", "H4LN").forEachIndexed { i, part -> boxes[i].setText(part) }
        assertEquals("KQ7ZP", boxes[0].text.toString()) // five characters a box
        input.view<View>("confirm_button").performClick()
        // The short last box makes confirm show the error_charge_code dialog, and no confirmation
        // request reaches the server.
        assertTrue(dialogTexts().contains(input.getString(R.string.error_charge_code)))
        assertNull(standIn.server.lastRequest("comfirm_chargecode"))
        tapDialog("OK")
        // Emptying box 4, then 3, then 2 each moves the focus back one box; the loop stops at 1
        // because box 1 has no box before it.
        for (i in 3 downTo 1) {
            boxes[i].setText("")
            assertTrue("box ${i + 1} emptied", boxes[i - 1].isFocused)
        }
    }

    @Test
    fun anUnknownOrUsedCodeShowsTheServersMessageAndChargesNothing() {
        val (myPage, input) = typedCodeScreen()
        runBlocking { // the code was charged earlier on another phone
            // Uses the app's own stored tokens and API, so the server counts the code as charged
            // before the phone types it; the !! rely on the log-in that myPage() did.
            val tokens = graph().tokenRepositoryProvider.get()
            api().charged(tokens.bearer!!, ChargedRequest(tokens.accessToken!!, 1, code, tokens.fcmToken!!, 1))
        }
        code.split("-").forEachIndexed { i, part -> input.view<EditText>("code${i + 1}").setText(part) }
        input.view<View>("confirm_button").performClick()
        Phone.settle({ dialogTexts().isNotEmpty() })
        assertTrue(dialogTexts().toString(), dialogTexts().contains("This charge code has already been used."))
        // The input screen stays open: it neither starts the confirmation nor finishes.
        assertFalse(opened(input) || input.isFinishing)
        tapDialog("OK")

        // The same my page then scans a code the server does not know; scan returns when the
        // dialog shows, since no screen opens.
        val reader = scanCharge(myPage, "ZZZZZ-ZZZZZ-ZZZZZ-ZZZZZ")
        assertTrue(dialogTexts().toString(), dialogTexts().contains("This charge code is not valid."))
        assertFalse(opened(reader))
        // Only the direct charge counted (5000 + 1000 = 6000); neither refused code added
        // anything.
        assertEquals(6000, standIn.server.points(USER, 1))
    }
}
