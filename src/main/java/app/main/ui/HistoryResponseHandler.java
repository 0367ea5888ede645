/*
 * Puts a history response from MainActivity on the main view model's history value. A non-null
 * response first marks the history tab as selected in preferences. A null response is still set,
 * so the value becomes null while the preference stays as it was.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.HistoryResponse;
import com.belnetro.regionpay.app.ui.main.MainActivity;
import com.belnetro.regionpay.app.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryResponseHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public HistoryResponseHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        HistoryResponse historyResponse = (HistoryResponse) obj;
        MainViewModel mainViewModel = this.activity.getMainViewModel();
        if (historyResponse != null) {
            mainViewModel.preferences.putHistoryTabSelected(true);
        }
        mainViewModel.getHistory().setValue(historyResponse);
        return Unit.INSTANCE;
    }
}
