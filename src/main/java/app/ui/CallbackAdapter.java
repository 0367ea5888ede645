package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Receives task results and failures and hands both to one callback. kind is stored, but both
 * branches do the same thing.
 */
public final class CallbackAdapter implements OnSuccessListener, OnFailureListener {
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 1:
                function1.invoke(null);
                return;
            default:
                function1.invoke(null);
                return;
        }
    }
}
