/*
 * Function1 callback that passes each Status it receives, unchanged, to handleStatus on the
 * MainActivity it was built with.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainStatusForwarder extends Lambda implements Function1 {

    public final MainActivity activity;

    public MainStatusForwarder(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a Status fails this cast with ClassCastException before handleStatus
        // runs.
        Status status = (Status) obj;
        this.activity.handleStatus(status);
        return Unit.INSTANCE;
    }
}
