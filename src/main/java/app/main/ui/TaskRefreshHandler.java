/*
 * Hands a my-page item to MainActivity's task view model as an effect, then asks the view model to
 * run its next task.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.RegionMyPageItem;
import com.belnetro.regionpay.app.ui.main.MainActivity;
import com.belnetro.regionpay.app.ui.main.TaskViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskRefreshHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public TaskRefreshHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        RegionMyPageItem regionMyPageItem = (RegionMyPageItem) obj;
        TaskViewModel taskViewModel = this.activity.getTaskViewModel();
        // The first four parameters are left null, as their defaults are. Only the item is applied.
        taskViewModel.postEffects(null, null, null, null, regionMyPageItem);
        // The item is posted before runNextTask is called. A null item is passed on unchecked.
        taskViewModel.runNextTask();
        return Unit.INSTANCE;
    }
}
