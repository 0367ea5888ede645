package app.util2;

import android.view.View;

import ib.l_2;

import jb.w_2;

/**
 * Ignores clicks that come within intervalMillis of the last accepted one.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final w_2 pushedAt;
    public final long intervalMillis;
    public final l_2 listener;

    @Override
    public final void onClick(View view) {
        w_2 pushedAt = this.pushedAt;
        l_2 listener = this.listener;
        // With intervalMillis 3000 and the last accepted click at t=10000, clicks before t=13000
        // are dropped. A null view never fires.
        if (view != null && System.currentTimeMillis() - pushedAt.q >= this.intervalMillis) {
            // Stored before the listener runs, so the window starts at acceptance.
            pushedAt.q = System.currentTimeMillis();
            listener.p(view);
        }
    }

    public DebouncedClickListener(w_2 pushedAt, long intervalMillis, l_2 listener) {
        this.pushedAt = pushedAt;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }
}
