/*
 * Fires the view's click when a finger goes down, not on release. Returning true consumes the down
 * event, so the view's own touch handling skips it; every other action returns false.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * OnTouchListener for ACTION_DOWN events.
 * ACTION_DOWN時のイベントを受け取るOnTouchListener
 */
public final class ActionDownClickListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = false;
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            handled = true;
            view.performClick();
        }
        return handled;
    }
}
