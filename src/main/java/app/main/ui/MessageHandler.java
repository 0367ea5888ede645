/*
 * Shows a message string in MainActivity's alert dialog, with null as the dialog's second
 * argument.
 */
package app.main.ui;

import com.belnetro.regionpay.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public MessageHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        String alertMessage = (String) obj;
        // A null message throws here, naming message, before any dialog is shown.
        Intrinsics.checkNotNullExpressionValue(alertMessage, "message");
        this.activity.showAlertDialog(alertMessage, null);
        return Unit.INSTANCE;
    }
}
