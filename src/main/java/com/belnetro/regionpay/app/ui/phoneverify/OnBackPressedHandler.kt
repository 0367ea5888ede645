package com.belnetro.regionpay.app.ui.phoneverify

import androidx.activity.OnBackPressedCallback

/**
 * Back on the verification screen sends the task to the background, as on the login screen, so
 * the user can read the SMS and come back to the code boxes.
 */
class OnBackPressedHandler(private val activity: PhoneVerifyActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        activity.moveTaskToBack(true)
    }
}
