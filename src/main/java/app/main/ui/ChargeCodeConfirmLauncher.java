/*
 * Opens ChargeCodeConfirmActivity from MainActivity for a ChargeCodeData value. All eight of its
 * fields go, in declaration order, to the activity's intent factory, and the new screen starts on
 * top of MainActivity without finishing it.
 */
package app.main.ui;

import com.belnetro.regionpay.app.ui.chargecodeconfirm.ChargeCodeConfirmActivity;
import com.belnetro.regionpay.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChargeCodeConfirmLauncher extends Lambda implements Function1 {
    public final MainActivity activity;

    public ChargeCodeConfirmLauncher(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Any argument other than a ChargeCodeData throws ClassCastException here; a null argument
        // fails on the first field read.
        ChargeCodeData chargeCodeData = (ChargeCodeData) obj;
        MainActivity activity = this.activity;
        activity.startActivity(ChargeCodeConfirmActivity.IntentFactory.INSTANCE.newIntent(activity, chargeCodeData.regionId, chargeCodeData.payName, chargeCodeData.chargeCode, chargeCodeData.chargePoint, chargeCodeData.backImage, chargeCodeData.colorCode, chargeCodeData.readType, chargeCodeData.pointEndTime));
        return Unit.INSTANCE;
    }
}
