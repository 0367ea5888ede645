package app.main.ui;

import com.belnetro.regionpay.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegionSelectionHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        RegionDetailResult regionDetailResult = (RegionDetailResult) obj;

        // A dialog appears only when a status message is set, and confirming it opens the region
        // detail screen; with an empty message the screen opens at once.
        if (regionDetailResult.statusMessage.length() > 0) {
            RegionDetailDialogListener listener = new RegionDetailDialogListener(this.activity, regionDetailResult);

            this.activity.showAlertDialog(regionDetailResult.statusMessage, listener);
        } else {
            new RegionDetailDialogListener(this.activity, regionDetailResult).onClick(null, 0);
        }

        return Unit.INSTANCE;
    }

    public RegionSelectionHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
