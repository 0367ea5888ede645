/*
 * Function1 callback holding a MainActivity; each call takes a Boolean and, when it is true,
 * starts LoginActivity from that activity, returning Unit either way.
 */
package app.main.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FcmTokenObserver extends Lambda implements Function1 {

    public final MainActivity activity;

    public FcmTokenObserver(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean tokenUpdated = (Boolean) obj;
        // A null flag makes this check throw, with the message naming isFcmTokenUpdated, before
        // any navigation happens.
        Intrinsics.checkNotNullExpressionValue(tokenUpdated, "isFcmTokenUpdated");
        if (tokenUpdated.booleanValue()) {
            Context context = this.activity;
            // MainActivity is not finished here, so it stays on the back stack under the login
            // screen.
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        return Unit.INSTANCE;
    }
}
