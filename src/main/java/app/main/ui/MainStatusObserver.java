/*
 * Kotlin Function1 that forwards each Status it receives to MainActivity.handleStatus and returns
 * Unit. This lets the activity's status handling be passed where a callback is expected.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainStatusObserver extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Status status = (Status) obj;
        this.activity.handleStatus(status);
        return Unit.INSTANCE;
    }

    public MainStatusObserver(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
