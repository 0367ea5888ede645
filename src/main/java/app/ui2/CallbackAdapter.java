package app.ui2;

import ib.l_2;

/**
 * Receives task results and failures and hands both to one callback. kind is stored, but both
 * branches do the same thing.
 */
public final class CallbackAdapter implements l8.b_2, v6.e_2, v6.f_2 {
    public final int kind;
    public final l_2 callback;

    public CallbackAdapter(l_2 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override // l8.b_2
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

    @Override // v6.e_2
    public final void d(Exception exc) {
        l_2 function1 = this.callback;
        switch (this.kind) {
            case 1:
                function1.p(null);
                return;
            default:
                function1.p(null);
                return;
        }
    }
}
