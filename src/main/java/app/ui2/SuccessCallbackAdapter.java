package app.ui2;

import ib.l_2;

/**
 * Sends a success value to the callback without change. Both kinds behave the same.
 */
public final class SuccessCallbackAdapter implements v6.f_2 {
    public final int kind;
    public final l_2 callback;

    public SuccessCallbackAdapter(l_2 function1, int kind) {
        this.callback = function1;
        this.kind = kind;
    }

    @Override
    public final void b(Object obj) {
        l_2 function1 = this.callback;
        switch (this.kind) {
            case 0:
                function1.p(obj);
                return;
            default:
                function1.p(obj);
                return;
        }
    }
}
