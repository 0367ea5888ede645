package app.di;

/**
 * Abstract base that only gathers interfaces: the activity component. ActivityComponentImpl
 * supplies the methods.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        app.ui.account.Initializer,
        app.ui.hilt.RegionDetailComponent,
        app.charge.watcher.ChargeCodeInputInjector,
        app.localtab.ComponentInjector,
        app.ui.chargehistory.Injectable,
        app.ui.login.LoginActivityInjector,
        app.main.ui.HiltEntryPoint,
        modifyuser.ActivityComponent,
        app.ui.passforget.ActivityInjector,
        app.ui.payment.PaymentActivityComponent,
        app.phoneverify.hooks.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
