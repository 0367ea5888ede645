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
        // By Kotlin's default-argument convention, mask 15 (bits 0 to 3) leaves the first four
        // parameters at their defaults. Only the item is applied.
        TaskViewModel.update$default(taskViewModel, null, null, null, null, regionMyPageItem, 15);
        // Refresh only after the update, so it sees the new item.
        taskViewModel.refresh();
        return Unit.INSTANCE;
    }
}
