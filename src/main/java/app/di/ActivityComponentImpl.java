/*
 * Supplies the activity-level part of the dependency graph from a singleton component and an
 * activity-retained component handed in at construction. The view-model path gathers a fixed set
 * of view model class names, the application taken from the singleton component's context module,
 * and a fresh view model component builder. The fragment path passes both parent components plus
 * this one down to a new builder.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.SetBuilder;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;
import com.belnetro.regionpay.app.ui.login.LoginActivity;

/**
 * The activity component. The inject overrides are empty; only getHiltInternalFactoryFactory()
 * and fragmentComponentBuilder() build objects.
 */
public final class ActivityComponentImpl extends ActivityComponent {

    /**
     * Both parent references are fixed at construction and passed unchanged into every builder
     * this class creates, so all children of one activity share the same singleton and retained
     * components.
     */
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Alias of this, handed to fragment builders as their parent activity component.
     */
    public final ActivityComponentImpl self = this;

    /**
     * Stores the parents as given, with no null checks; a null parent only fails later when a
     * builder or the factory method reads it.
     */
    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The empty overrides satisfy the interfaces gathered in ActivityComponent and inject
     * nothing.
     */
    @Override
    public final void onInjected() {
    }

    @Override
    public final void injectRegionDetailActivityNew(RegionDetailActivity regionDetailActivity) {
    }

    @Override
    public final void injectChargeCodeInputActivity() {
    }

    @Override
    public final void injectLocalTabActivity() {
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public final void injectMembers() {
    }


    /**
     * Each call builds a new key set and a new view model component builder; nothing is cached, so
     * two calls yield separate factory objects.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Keys of the view models that have a Hilt factory
        SetBuilder<String> keys = SetBuilder.newSetBuilder(24);
        // Keys are fully qualified class names written as plain strings, so moving or renaming a
        // view model class does not change its entry here; the string must be edited by hand.
        keys.add("com.belnetro.regionpay.app.ui.chargecodeconfirm.ChargeCodeConfirmViewModel");
        keys.add("com.belnetro.regionpay.app.ui.localtop.chargehistory.ChargeHistoryViewModel");
        keys.add("com.belnetro.regionpay.app.ui.charge.ChargeViewModel");
        keys.add("com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel");
        keys.add("com.belnetro.regionpay.app.ui.account.CreateAccountViewModel");
        keys.add("com.belnetro.regionpay.app.ui.localtop.history.HistoryViewModel");
        keys.add("com.belnetro.regionpay.app.ui.localtab.LocalTabViewModel");
        keys.add("com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel");
        keys.add("com.belnetro.regionpay.app.ui.login.LoginViewModel");
        keys.add("com.belnetro.regionpay.app.ui.main.MainViewModel");
        keys.add("com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel");
        keys.add("com.belnetro.regionpay.app.ui.nearshop.NearShopTabViewModel");
        keys.add("com.belnetro.regionpay.app.ui.notice.NoticesViewModel");
        keys.add("com.belnetro.regionpay.app.ui.passforget.PasswordForgetViewModel");
        keys.add("com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel");
        keys.add("com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyViewModel");
        keys.add("com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyViewModel");
        keys.add("com.belnetro.regionpay.app.ui.area.detail.RegionDetailViewModel");
        keys.add("com.belnetro.regionpay.app.ui.area.list.RegionListViewModel");
        keys.add("com.belnetro.regionpay.app.ui.localtop.notices.BelriVanViewModel");
        keys.add("com.belnetro.regionpay.app.ui.localtop.RegionTaskViewModel");
        keys.add("com.belnetro.regionpay.app.ui.register.RegisterUserInfoViewModel");
        keys.add("com.belnetro.regionpay.app.ui.sex.SexPickerViewModel");
        // This is the 24th add, matching the expected size given to newSetBuilder; that number
        // only presizes the builder, so a mismatch changes allocation but not which keys end up in
        // the set.
        keys.add("com.belnetro.regionpay.app.ui.main.TaskViewModel");
        // Duplicate keys collapse in the set, which build() makes unmodifiable.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule),
                keys.build(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    /**
     * Each call returns a new fragment component builder that shares this activity component.
     */
    @Override
    public final FragmentComponentBuilderImpl fragmentComponentBuilder() {
        // Passing self makes every fragment component built here a child of this exact activity
        // component, sharing its singleton and retained parents instead of new ones.
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, self);
    }
}
