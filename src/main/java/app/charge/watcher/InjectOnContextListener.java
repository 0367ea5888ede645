package app.charge.watcher;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;
import com.belnetro.regionpay.app.ui.charge.code.ChargeCodeInputActivity;

public final class InjectOnContextListener implements OnContextAvailableListener {
    public final BaseInjectActivity owner;

    public InjectOnContextListener(BaseInjectActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseInjectActivity baseInjectActivity = owner;
        // The injected flag makes this run only once, even if the listener fires again. The flag
        // is set before injectChargeCodeInputActivity() runs.
        if (!baseInjectActivity.injected) {
            baseInjectActivity.injected = true;
            ChargeCodeInputInjector injector = (ChargeCodeInputInjector) baseInjectActivity.generatedComponent();
            ChargeCodeInputActivity activity = (ChargeCodeInputActivity) baseInjectActivity;
            injector.injectChargeCodeInputActivity();
        }
    }
}
