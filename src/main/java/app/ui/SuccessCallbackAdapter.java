/*
 * Adapts a Kotlin one-argument function into a Play services task success listener, and the
 * function's return value is discarded.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Sends a success value to the callback without change. Both kinds behave the same.
 */
public final class SuccessCallbackAdapter implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public SuccessCallbackAdapter(Function1 function1, int kind) {
        this.callback = function1;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function1 = this.callback;
        // Kind 0 and every other value, including negatives, invoke the callback with the same
        // object.
        switch (this.kind) {
            case 0:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
