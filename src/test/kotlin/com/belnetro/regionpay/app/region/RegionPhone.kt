package com.belnetro.regionpay.app.region

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import com.belnetro.regionpay.app.Phone
import com.belnetro.regionpay.app.StandIn
import com.belnetro.regionpay.app.StandIn.Companion.USER
import org.robolectric.shadows.ShadowDialog

/** Region-job helpers: a logged-in user, the launcher (optionally with an app link), taps and dialogs. */
object RegionPhone {
    /** The app started from the launcher, or from an app link on https://links.example. */
    fun start(link: String? = null): Activity = Phone.open(Phone.launcherIntent().apply {
        if (link != null) { action = Intent.ACTION_VIEW; data = Uri.parse("https://links.example$link") }
    })

    fun tap(activity: Activity, id: Int) { activity.findViewById<View>(id).performClick(); Phone.settle() }

    fun check(activity: Activity, id: Int) { activity.findViewById<CheckBox>(id).isChecked = true }

    /** The screen opened last from this one, or fails. */
    fun next(from: Activity): Activity = Phone.next(from) ?: error("nothing opened from ${from.javaClass.simpleName}")

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogTexts(): List<String> {
        val d = dialog() ?: return emptyList()
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is android.widget.TextView && v.visibility == View.VISIBLE && v.text.isNotBlank()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(d.window!!.decorView)
        return out
    }

    fun joined(standIn: StandIn, regionId: Int) = standIn.server.state.membership(USER, regionId) != null
}
