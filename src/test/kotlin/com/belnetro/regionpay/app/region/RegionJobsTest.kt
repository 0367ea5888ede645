/*
 * Tests the region list and joining, starting from MainActivity, with RegionPhone starting screens
 * and tapping or checking views. regionList opens the list either from the main screen's add card
 * or from the drawer's menu1 item. openRow taps a row found by its text and expects the region's
 * description. Every join is checked on the server through joined, and the screens that follow are
 * checked to show it.
 */
package com.belnetro.regionpay.app.region

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.Phone
import com.belnetro.regionpay.app.StandIn
import com.belnetro.regionpay.app.region.RegionPhone.check
import com.belnetro.regionpay.app.region.RegionPhone.joined
import com.belnetro.regionpay.app.region.RegionPhone.next
import com.belnetro.regionpay.app.region.RegionPhone.start
import com.belnetro.regionpay.app.region.RegionPhone.tap
import com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyActivity
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity
import com.belnetro.regionpay.app.ui.area.list.RegionListActivity
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Region list, joining a region and adding a company region, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class RegionJobsTest {
    @get:Rule
    val standIn = StandIn()

    /** The row of the recycler view that shows this text. */
    private fun row(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { v -> (v as ViewGroup).let { g -> (0 until g.childCount).any { (g.getChildAt(it) as? TextView)?.text == text } } }

    /** The region list, opened from the drawer, or from the main screen's add card. */
    private fun regionList(fromAddCard: Boolean = false): Activity {
        val main = start()
        // The add card is the card that holds an add_text view; otherwise the drawer's menu1
        // action opens the list.
        if (fromAddCard) main.findViewById<RecyclerView>(R.id.user_index_list).let { cards ->
            (0 until cards.childCount).map { cards.getChildAt(it) }.first { it.findViewById<View>(R.id.add_text) != null }.performClick()
        } else main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.menu1, 0)
        // Both ways must land on RegionListActivity.
        return next(main).also { assertTrue(it is RegionListActivity) }
    }

    private fun openRow(list: Activity, text: String): Activity {
        row(list.findViewById(R.id.region_list), text).performClick()
        // Settling lets the description start before next reads the screen that was started.
        Phone.settle()
        return next(list).also { assertTrue(it is RegionDetailActivity) }
    }

    @Test
    fun theRegionListShowsRegionsAndOpensTheTappedOnesDescription() {
        standIn.logIn()
        val list = regionList(fromAddCard = true)
        val texts = Phone.texts(list)
        assertTrue(texts.containsAll(listOf("北海道", "みどりペイ", "長野県", "あおばコイン")))
        val joinedRow = row(list.findViewById(R.id.region_list), "みどりペイ")
        // Region 1, already joined, shows the added mark; an unjoined region's mark is gone.
        assertEquals(View.VISIBLE, joinedRow.findViewById<View>(R.id.added).visibility)
        assertEquals(View.GONE, row(list.findViewById(R.id.region_list), "あおばコイン").findViewById<View>(R.id.added).visibility)
        val detail = openRow(list, "あおばコイン")
        assertTrue(Phone.texts(detail).contains("あおば町"))
    }

    @Test
    fun joiningARegionRecordsItAndTheMainScreenAndListShowIt() {
        standIn.logIn()
        val detail = openRow(regionList(), "あおばコイン")
        val add = detail.findViewById<Button>(R.id.add)
        // Add stays disabled until accept is checked.
        assertFalse(add.isEnabled)
        check(detail, R.id.accept)
        assertTrue(add.isEnabled)
        tap(detail, R.id.add)
        // Region 2 is now joined on the server, and the main screen that opens next lists it.
        assertTrue(joined(standIn, 2))
        val main = next(detail)
        assertTrue(main is MainActivity)
        assertTrue(Phone.texts(main).contains("あおばコイン"))
        val list = regionList()
        // The reopened list marks it as added too.
        assertEquals(View.VISIBLE, row(list.findViewById(R.id.region_list), "あおばコイン").findViewById<View>(R.id.added).visibility)
        // Cancel only closes the description
        val again = openRow(list, "しおかぜポイント")
        tap(again, R.id.cancel)
        assertTrue(again.isFinishing)
    }

    @Test
    fun aCompanyCodeOpensTheCompanysDescriptionAndJoinsIt() {
        standIn.logIn()
        val list = regionList()
        tap(list, R.id.toolbar_add_region)
        val add = next(list)
        assertTrue(add is RegionAddCompanyActivity)
        val button = add.findViewById<Button>(R.id.region_add_button)
        // Disabled while the code field is empty; any text enables it.
        assertFalse(button.isEnabled)
        val code = add.findViewById<EditText>(R.id.region_add_company)
        code.setText("NOSUCHCODE")
        assertTrue(button.isEnabled)
        tap(add, R.id.region_add_button)
        // A code the server does not know shows its message; the dialog is dismissed before the
        // retry.
        assertTrue(RegionPhone.dialogTexts().contains("The company code is incorrect."))
        RegionPhone.dialog()!!.dismiss()
        code.setText("HOKUTO2024")
        Thread.sleep(3100) // the add button ignores a second tap within 3 s
        tap(add, R.id.region_add_button)
        // The right code opens the company region's description.
        val detail = next(add)
        assertTrue(Phone.texts(detail).contains("ほくと社員ポイント"))
        check(detail, R.id.accept)
        tap(detail, R.id.add)
        // Accepting and adding joins region 4.
        assertTrue(joined(standIn, 4))
    }
}
