package app.ui;

import android.view.View;

import f1.b0_2;
import f1.q0_2;

import o7.u_2;

public final class InsetsPaddingListener implements u_2.b_2 {

    // Grows the padding by the insets; start and end swap sides when the layout direction is RTL (1).
    @Override
    public final q0_2 a(View view, q0_2 insets, u_2.c padding) {
        // Adds to the current padding values rather than replacing them.
        padding.d += insets.a();
        boolean isRtl = b0_2.e_2.d(view) == 1;
        int leftInset = insets.b();
        int rightInset = insets.c();
        padding.a += isRtl ? rightInset : leftInset;
        padding.c += isRtl ? leftInset : rightInset;
        int start = padding.a;
        int end = padding.c;
        b0_2.e_2.k(view, start, padding.b, end, padding.d);
        // Hands back the same insets object it received.
        return insets;
    }
}
