/*
 * Wraps a click callback with a time gate. The last accepted time lives in a LongRef passed in by
 * the caller, so listeners that share one ref are gated together.
 */
package app.util;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Ignores clicks that come within intervalMillis of the last accepted one.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final Ref.LongRef pushedAt;
    public final long intervalMillis;
    public final Function1 listener;

    @Override
    public final void onClick(View view) {
        // With an interval of 500 and a last accepted click at 1000, a click at 1400 is ignored
        // and one at 1500 runs. Ignored clicks leave pushedAt unchanged, and a null view never
        // runs the callback.
        if (view != null && System.currentTimeMillis() - pushedAt.element >= this.intervalMillis) {
            pushedAt.element = System.currentTimeMillis();
            listener.invoke(view);
        }
    }

    public DebouncedClickListener(Ref.LongRef pushedAt, long intervalMillis, Function1 listener) {
        this.pushedAt = pushedAt;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }
}
