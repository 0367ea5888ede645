package app.main.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnetro.regionpay.app.ui.main.MainActivity;

import com.Belnetro.Regionpay.databinding.ActivityMainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressVisibilityHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Boolean shouldShowProgressBar = (Boolean) obj;

        // Unboxing throws if a null Boolean is posted.
        if ((boolean) shouldShowProgressBar) {
            // 0 is View.VISIBLE and 8 is View.GONE, so when hidden the progress layout takes no
            // space.
            ActivityMainBinding progressInterface = this.activity.binding; ((ConstraintLayout) progressInterface.progressLayout).setVisibility(0);
        } else {
            ActivityMainBinding progressInterface = this.activity.binding; ((ConstraintLayout) progressInterface.progressLayout).setVisibility(8);
        }

        return Unit.INSTANCE;
    }

    public ProgressVisibilityHandler(MainActivity mainActivity1) {
        super(1);
        this.activity = mainActivity1;
    }
}
