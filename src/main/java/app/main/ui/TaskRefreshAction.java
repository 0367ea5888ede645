/*
 * No-argument callback that asks the held MainActivity's task view model to run its next task,
 * then returns Unit.
 */
package app.main.ui;

import com.belnetro.regionpay.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskRefreshAction extends Lambda<Unit> implements Function0<Unit> {

    public final MainActivity activity;

    public TaskRefreshAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke() {
        // The view model is fetched on each call, not at construction.
        this.activity.getTaskViewModel().runNextTask();
        return Unit.INSTANCE;
    }
}
