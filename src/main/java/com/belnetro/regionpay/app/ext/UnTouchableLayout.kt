/*
 * A constraint layout that handles touch-down and touch-up in its own onTouchEvent, so those
 * touches stop at this layout when they land on it rather than on a child.
 */
package com.belnetro.regionpay.app.ext

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class UnTouchableLayout(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)

        // Down runs click handling and is consumed. Up is consumed with no other action. Every
        // other action, such as move or cancel, returns false.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                super.performClick()
                return true
            }
            MotionEvent.ACTION_UP -> {
                return true
            }
            else -> return false
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
