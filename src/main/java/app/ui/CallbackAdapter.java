/*
 * Adapts a Kotlin one-argument function to the Play task listener interfaces. Every kind forwards
 * a success result unchanged, and a failure calls the function with null, so the exception itself
 * is not passed on.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements OnSuccessListener, OnFailureListener {
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                // Kind 0 and every other kind take the same path.
                this.callback.invoke(result);
                return;
            default:
                this.callback.invoke(result);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 1:
                this.callback.invoke(null);
                return;
            default:
                this.callback.invoke(null);
                return;
        }
    }
}
