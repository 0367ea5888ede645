package com.belnetro.regionpay.app.region

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import app.ui.login.LoginContext
import app.ui.login.LoginType
import com.belnetro.regionpay.app.Phone
import com.belnetro.regionpay.app.StandIn
import com.belnetro.regionpay.app.StandIn.Companion.PASSWORD
import com.belnetro.regionpay.app.StandIn.Companion.USER
import com.belnetro.regionpay.app.StandIn.Companion.api
import com.belnetro.regionpay.app.StandIn.Companion.graph
import com.belnetro.regionpay.app.domain.use_case.SucceededLoginUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededSmsAuthUseCase
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog

/** Region-job helpers: a logged-in user, the launcher (optionally with an app link), taps and dialogs. */
object RegionPhone {
    /** Logs the seeded user in through the SMS code, as CoreTest does. */
    fun logIn(standIn: StandIn) = runBlocking {
        val tokens = graph().tokenRepositoryProvider.get()
        val login = graph().loginRepositoryProvider.get()
        tokens.putFcmToken("fcm-token")
        val reply = api().login("", USER, PASSWORD, "fcm-token")
        SucceededLoginUseCase(api(), tokens, login)(reply, LoginType.LOGIN_TYPE_PHONE_VERIFY, LoginContext.LOGIN_CONTEXT_PHONE_VERIFY, USER, PASSWORD, "")
        val verified = api().smsAuth(standIn.server.lastSmsCode(USER)!!, reply.terminalId!!, "fcm-token")
        SucceededSmsAuthUseCase(api(), login, tokens)(verified, USER, PASSWORD)
    }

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
