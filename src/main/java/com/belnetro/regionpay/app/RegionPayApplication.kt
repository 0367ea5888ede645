/*
 * Sets up process-wide state when the app starts: onCreate attaches a process lifecycle observer,
 * publishes this object through the static instance field, then sets the app-lock state from a
 * pass code in default shared preferences.
 */
package com.belnetro.regionpay.app

import android.preference.PreferenceManager
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.GeneratedHiltApplication
import app.di.LifecycleEventHandler
import applock.AppLockState
import com.belnetro.regionpay.app.domain.CountryData

/*
 * The master application class.
 */
class RegionPayApplication : GeneratedHiltApplication() {
    val countries : ArrayList<CountryData> = arrayListOf()
    var countryLoadFailed: Boolean = false


    val lifecycleObserver = LifecycleEventHandler(0, this)

    override fun onCreate() {
        super.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        // instance stays null until onCreate has run, so code reading it earlier gets null.
        instance = this

        val context = applicationContext
        // A missing key and an empty string both count as no pass code.
        val lockCode = PreferenceManager.getDefaultSharedPreferences(context).getString("KEY_PASS_CODE_LOCK_NUMBER", null)
        // Lock mode 2 when a pass code is stored, otherwise 1
        AppLockState.state = if (!lockCode.isNullOrEmpty()) {
            2
        } else {
            1
        }
    }

    companion object {
        @JvmField
        var instance: RegionPayApplication? = null
    }
}
