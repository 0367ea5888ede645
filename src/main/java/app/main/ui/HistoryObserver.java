/*
 * Function1 callback bound to a MainActivity: each HistoryResponse it receives is turned into an
 * intent by LocalTabActivity's companion factory, and that intent is started from the activity.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.HistoryResponse;
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity;
import com.belnetro.regionpay.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryObserver extends Lambda implements Function1 {

    public final MainActivity activity;

    public HistoryObserver(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        HistoryResponse historyResponse = (HistoryResponse) obj;
        MainActivity mainActivity = this.activity;
        // The response is handed to createHistoryIntent as received, with no null check in this
        // class.
        mainActivity.startActivity(LocalTabActivity.Companion.createHistoryIntent(mainActivity, historyResponse));
        return Unit.INSTANCE;
    }
}
