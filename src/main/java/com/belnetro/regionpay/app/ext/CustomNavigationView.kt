/*
 * A navigation drawer view that puts an ActionDownClickListener on itself at construction and
 * reports every click as handled.
 */
package com.belnetro.regionpay.app.ext

import android.content.Context
import android.util.AttributeSet

import app.util.ActionDownClickListener

import com.google.android.material.navigation.NavigationView

class CustomNavigationView(context: Context, attrs: AttributeSet) : NavigationView(context, attrs) {

    init {
        setOnTouchListener(ActionDownClickListener())
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
