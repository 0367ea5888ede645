/*
 * Wires up every view model of the app by hand. The constructor creates one SwitchingProvider per
 * view model, with a fixed index from 0 to 23, and getHiltViewModelMap() files those providers
 * under each view model's fully qualified class name. A lookup then calls get() on the chosen
 * provider, which switches on its index and calls the matching constructor. Shared values such as
 * the application, token, login and local-tab repositories are pulled from the singleton
 * component's providers, and the helpers newApiClient() and countryRepository() build fresh
 * objects on every call. The only state kept here is the singleton component reference and the
 * provider fields; no built view model is cached.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.belnetro.regionpay.app.domain.data.DataStorage;
import com.belnetro.regionpay.app.domain.data.country.CountryRepository;
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase;
import com.belnetro.regionpay.app.domain.use_case.FailedCompletePaymentUseCase;
import com.belnetro.regionpay.app.domain.use_case.FailedLogoutUseCase;
import com.belnetro.regionpay.app.domain.use_case.FailedSmsAuthUseCase;
import com.belnetro.regionpay.app.domain.use_case.GetCurrentCountryUseCase;
import com.belnetro.regionpay.app.domain.use_case.InitCountryUseCase;
import com.belnetro.regionpay.app.domain.use_case.SaveCountryUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededAgreeToRegionTermsUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededAgreeToTermsUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededApiUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededApiWithMainUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededCheckVersionUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededCompanyDescriptionUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededCompletePaymentUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededConfirmChargeCodeUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededCreateAccountUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededFetchChargeHistoryUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededFetchRegionMyPageUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededLoginUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededPasswordResetUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededRegionDescriptionUseCase;
import com.belnetro.regionpay.app.domain.use_case.SucceededSmsAuthUseCase;
import com.belnetro.regionpay.app.ui.account.CreateAccountViewModel;
import com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyViewModel;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailViewModel;
import com.belnetro.regionpay.app.ui.area.list.RegionListViewModel;
import com.belnetro.regionpay.app.ui.charge.ChargeViewModel;
import com.belnetro.regionpay.app.ui.chargecodeconfirm.ChargeCodeConfirmViewModel;
import com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel;
import com.belnetro.regionpay.app.ui.localtab.LocalTabViewModel;
import com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel;
import com.belnetro.regionpay.app.ui.localtop.RegionTaskViewModel;
import com.belnetro.regionpay.app.ui.localtop.chargehistory.ChargeHistoryViewModel;
import com.belnetro.regionpay.app.ui.localtop.history.HistoryViewModel;
import com.belnetro.regionpay.app.ui.localtop.notices.BelriVanViewModel;
import com.belnetro.regionpay.app.ui.login.LoginViewModel;
import com.belnetro.regionpay.app.ui.main.MainViewModel;
import com.belnetro.regionpay.app.ui.main.TaskViewModel;
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel;
import com.belnetro.regionpay.app.ui.nearshop.NearShopTabViewModel;
import com.belnetro.regionpay.app.ui.notice.NoticesViewModel;
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetViewModel;
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyViewModel;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoViewModel;
import com.belnetro.regionpay.app.ui.sex.SexPickerViewModel;

import app.network.ApiRepository;
import app.network.StreamingRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds every view model of the app from singleton-level dependencies and exposes them for lookup
 * by class name. Each view model comes from one SwitchingProvider, whose index picks the branch in
 * SwitchingProvider.get(). The unchecked warnings come from the (T) casts in get() and the raw
 * MapBuilder in getHiltViewModelMap().
 */
@SuppressWarnings("unchecked")
public final class ViewModelComponent extends ViewModelComponentBase {
    
    /**
     * Every shared dependency below is read through this reference, by this class's helpers and by
     * each SwitchingProvider: the application context module and the api, streaming, token, login,
     * local-tab, cross, country data source and shared preferences providers.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Index 0. Each provider field is assigned once in the constructor with its own index. The
     * field, its index and its map key in getHiltViewModelMap() must stay matched: swapping two
     * indices would file the wrong view model under a key, and the unchecked (T) cast in get()
     * does not check the class at that point.
     */
    public SwitchingProvider<? extends ViewModel> chargeCodeConfirmProvider;

    public SwitchingProvider<? extends ViewModel> chargeHistoryProvider;

    public SwitchingProvider<? extends ViewModel> chargeProvider;

    /**
     * Index 3 is the only branch in get() with a block body, because it builds several locals
     * before calling the constructor.
     */
    public SwitchingProvider<? extends ViewModel> countryProvider;

    public SwitchingProvider<? extends ViewModel> createAccountProvider;

    public SwitchingProvider<? extends ViewModel> historyProvider;

    public SwitchingProvider<? extends ViewModel> localTabProvider;

    public SwitchingProvider<? extends ViewModel> localTopTabProvider;

    public SwitchingProvider<? extends ViewModel> loginProvider;

    public SwitchingProvider<? extends ViewModel> mainProvider;

    public SwitchingProvider<? extends ViewModel> modifyUserInfoProvider;

    public SwitchingProvider<? extends ViewModel> nearShopTabProvider;

    public SwitchingProvider<? extends ViewModel> noticesProvider;

    public SwitchingProvider<? extends ViewModel> passwordForgetProvider;

    public SwitchingProvider<? extends ViewModel> paymentProvider;

    public SwitchingProvider<? extends ViewModel> phoneVerifyProvider;

    public SwitchingProvider<? extends ViewModel> regionAddCompanyProvider;

    public SwitchingProvider<? extends ViewModel> regionDetailProvider;

    public SwitchingProvider<? extends ViewModel> regionListProvider;

    public SwitchingProvider<? extends ViewModel> belriVanProvider;

    public SwitchingProvider<? extends ViewModel> regionTaskProvider;

    public SwitchingProvider<? extends ViewModel> registerUserInfoProvider;

    public SwitchingProvider<? extends ViewModel> sexPickerProvider;

    /**
     * Index 23 is the highest. MapBuilder.newMapBuilder(24) in getHiltViewModelMap() is sized for
     * exactly the indices 0 through 23.
     */
    public SwitchingProvider<? extends ViewModel> taskProvider;

    public ViewModelComponent(SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        // singletonComponent must be set before any provider is made, since each SwitchingProvider
        // copies this field when it is constructed. In the reverse order every provider would hold
        // null, and its first get() would throw a NullPointerException.
        this.singletonComponent = singletonComponentImpl;
        // Providers are only created here; no view model is built until get() is called. Passing
        // ViewModelComponent.this lets the static nested class reach newApiClient() and
        // countryRepository().
        this.chargeCodeConfirmProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 0);
        this.chargeHistoryProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 1);
        this.chargeProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 2);
        this.countryProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 3);
        this.createAccountProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 4);
        this.historyProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 5);
        this.localTabProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 6);
        this.localTopTabProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 7);
        this.loginProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 8);
        this.mainProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 9);
        this.modifyUserInfoProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 10);
        this.nearShopTabProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 11);
        this.noticesProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 12);
        this.passwordForgetProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 13);
        this.paymentProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 14);
        this.phoneVerifyProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 15);
        this.regionAddCompanyProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 16);
        this.regionDetailProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 17);
        this.regionListProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 18);
        this.belriVanProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 19);
        this.regionTaskProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 20);
        this.registerUserInfoProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 21);
        this.sexPickerProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 22);
        this.taskProvider = new SwitchingProvider<>(singletonComponent, ViewModelComponent.this, 23);
    }

    /**
     * Builds a new map on each call, with one entry per provider field. Each key is a fully
     * qualified class name that must match the view model's real class exactly. Otherwise a lookup
     * by that class's name finds no entry, and Map.get returns null.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size of 24 matches the number of put calls below.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(24);
        mapBuilder.put("com.belnetro.regionpay.app.ui.chargecodeconfirm.ChargeCodeConfirmViewModel", chargeCodeConfirmProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.localtop.chargehistory.ChargeHistoryViewModel", chargeHistoryProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.charge.ChargeViewModel", chargeProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel", countryProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.account.CreateAccountViewModel", createAccountProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.localtop.history.HistoryViewModel", historyProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.localtab.LocalTabViewModel", localTabProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel", localTopTabProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.login.LoginViewModel", loginProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.main.MainViewModel", mainProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel", modifyUserInfoProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.nearshop.NearShopTabViewModel", nearShopTabProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.notice.NoticesViewModel", noticesProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.passforget.PasswordForgetViewModel", passwordForgetProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel", paymentProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyViewModel", phoneVerifyProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyViewModel", regionAddCompanyProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.area.detail.RegionDetailViewModel", regionDetailProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.area.list.RegionListViewModel", regionListProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.localtop.notices.BelriVanViewModel", belriVanProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.localtop.RegionTaskViewModel", regionTaskProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.register.RegisterUserInfoViewModel", registerUserInfoProvider);
        mapBuilder.put("com.belnetro.regionpay.app.ui.sex.SexPickerViewModel", sexPickerProvider);
        // The entries are inserted in index order, 0 through 23, the same order as the fields and
        // the constructor assignments.
        mapBuilder.put("com.belnetro.regionpay.app.ui.main.TaskViewModel", taskProvider);
        // Callers get an unmodifiable view, so a put or remove on the result throws
        // UnsupportedOperationException.
        return mapBuilder.build();
    }

    /**
     * Builds a new ApiRepository on every call. Each view model and each use case below therefore
     * holds its own instance around the value from apiInterfaceProvider.
     */
    public final ApiRepository newApiClient() {
        return new ApiRepository(singletonComponent.apiInterfaceProvider.get());
    }

    /**
     * Also new on every call, each with a fresh DataStorage wrapping the value from
     * sharedPreferencesProvider. Callers that ask several times get separate repository objects.
     */
    public final CountryRepository countryRepository() {

        // The data source comes from countryDataSourceProvider and the storage wraps the value
        // from sharedPreferencesProvider. Both providers are read again on every call.
        return new CountryRepository(singletonComponent.countryDataSourceProvider.get(), new DataStorage(singletonComponent.sharedPreferencesProvider.get()));

    }

    /**
     * One Provider class serves all 24 view models: the int index picks the constructor call
     * inside get(). It keeps no instance, so two get() calls on the same provider return two
     * distinct view models, each with its own ApiRepository and use case objects.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final ViewModelComponent viewModelComponent;

        /**
         * Fixed at construction, with valid values from 0 to 23. Any other value reaches the
         * default branch and throws an AssertionError carrying the index.
         */
        public final int index;

        public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
                ViewModelComponent viewModelComponentImpl, int index) {
            this.singletonComponent = singletonComponentImpl;
            this.viewModelComponent = viewModelComponentImpl;
            this.index = index;
        }

        @Override
        public final T get() {
            // The case labels must stay aligned with the indices given in the ViewModelComponent
            // constructor. For example, the provider built with index 8 is filed under the
            // LoginViewModel key, and case 8 builds a LoginViewModel.
            switch (index) {
                case 0: // ChargeCodeConfirmViewModel
                // This branch calls newApiClient() twice, once for the view model and once for its
                // SucceededApiUseCase, so the two hold separate ApiRepository objects.
                // tokenRepositoryProvider is also read twice. The api-backed branches below follow
                // the same pattern: one client for the view model plus one client per success use
                // case.
                return (T) new ChargeCodeConfirmViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), new SucceededApiUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 1: // ChargeHistoryViewModel
                // Same shape as case 0, but with SucceededFetchChargeHistoryUseCase as the success
                // handler. The failure handler is a plain FailedApiUseCase, which takes no
                // dependencies.
                return (T) new ChargeHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), new SucceededFetchChargeHistoryUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 2: // ChargeViewModel
                // SucceededConfirmChargeCodeUseCase is created without a type argument, unlike the
                // generic SucceededApiUseCase<> in case 0.
                return (T) new ChargeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), new SucceededConfirmChargeCodeUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 3: { // CountryViewModel
                // The Application here and the Context below both come from the same
                // applicationContextModule, but through two different factories.
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule);
                // countryRepository() is called four times in this branch: once for the view model
                // and once for each of the three use cases. They therefore hold four separate
                // CountryRepository and DataStorage objects built from the same data source and
                // preferences providers.
                CountryRepository repository = viewModelComponent.countryRepository();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule);
                // Throws a NullPointerException if the module returned a null context, before
                // InitCountryUseCase receives it.
                Preconditions.checkNotNullFromProvides(context);
                // The use cases are passed in the order Init, Get, Save, which must match
                // CountryViewModel's constructor parameters. Arguments are evaluated left to
                // right, so InitCountryUseCase's repository is created first.
                return (T) new CountryViewModel(application, repository, new InitCountryUseCase(context, viewModelComponent.countryRepository()), new GetCurrentCountryUseCase(viewModelComponent.countryRepository()), new SaveCountryUseCase(viewModelComponent.countryRepository()))
                ;
                }

                case 4: // CreateAccountViewModel
                // CreateAccountViewModel receives no token repository itself; only its
                // SucceededCreateAccountUseCase gets one. That makes two ApiRepository objects for
                // this branch.
                return (T) new CreateAccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), new SucceededCreateAccountUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 5: // HistoryViewModel
                // Also receives the local-tab repository, placed after the token repository. The
                // success handler is SucceededApiWithMainUseCase rather than SucceededApiUseCase.
                return (T) new HistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), singletonComponent.localTabRepositoryProvider.get(), new SucceededApiWithMainUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 6: // LocalTabViewModel
                // No api client or use case: only the application and the local-tab repository are
                // passed.
                return (T) new LocalTabViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.localTabRepositoryProvider.get())
                ;

                case 7: // LocalTopTabViewModel
                // After the StreamingRepository come three success and failure pairs, in the order
                // SucceededFetchRegionMyPageUseCase, SucceededAgreeToTermsUseCase,
                // SucceededAgreeToRegionTermsUseCase. Each pair has its own FailedApiUseCase. The
                // branch builds four ApiRepository objects in total: one for the view model plus
                // one per success use case.
                return (T) new LocalTopTabViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), new StreamingRepository(viewModelComponent.singletonComponent.streamingInterfaceProvider.get()), new SucceededFetchRegionMyPageUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>(), new SucceededAgreeToTermsUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>(), new SucceededAgreeToRegionTermsUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 8: // LoginViewModel
                // SucceededLoginUseCase takes the token repository before the login repository,
                // while SucceededSmsAuthUseCase in case 15 takes the login repository first. Each
                // constructor's parameter order must be followed as written. A version check pair,
                // SucceededCheckVersionUseCase with its own FailedApiUseCase, follows the login
                // pair.
                return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), singletonComponent.loginRepositoryProvider.get(), new SucceededLoginUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get(), viewModelComponent.singletonComponent.loginRepositoryProvider.get()), new FailedApiUseCase<>(), new SucceededCheckVersionUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 9: // MainViewModel
                // MainViewModel takes the login repository before the token repository, the
                // reverse of LoginViewModel's order, and then the local-tab repository. The terms
                // agreement pair comes before the plain SucceededApiUseCase pair.
                return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.loginRepositoryProvider.get(), singletonComponent.tokenRepositoryProvider.get(), singletonComponent.localTabRepositoryProvider.get(), new SucceededAgreeToTermsUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>(), new SucceededApiUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 10: // ModifyUserInfoViewModel
                // Receives the cross repository and its own CountryRepository, then three
                // SucceededApiUseCase instances with their failure handlers. The last one is
                // paired with FailedLogoutUseCase instead of FailedApiUseCase. Four ApiRepository
                // objects are built: one for the view model and three for the use cases.
                return (T) new ModifyUserInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), singletonComponent.crossRepositoryProvider.get(), viewModelComponent.countryRepository(), new SucceededApiUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>(), new SucceededApiUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>(), new SucceededApiUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedLogoutUseCase<>())
                ;

                case 11: // NearShopTabViewModel
                // Same argument layout as BelriVanViewModel in case 19: application, client, token
                // repository, SucceededApiWithMainUseCase and FailedApiUseCase.
                return (T) new NearShopTabViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), new SucceededApiWithMainUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 12: // NoticesViewModel
                // Same argument list as case 0, apart from the class being built.
                return (T) new NoticesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), new SucceededApiUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 13: // PasswordForgetViewModel
                // Login repository before token repository, as in MainViewModel. The success
                // handler is SucceededPasswordResetUseCase.
                return (T) new PasswordForgetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.loginRepositoryProvider.get(), singletonComponent.tokenRepositoryProvider.get(), new SucceededPasswordResetUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 14: // PaymentViewModel
                // Three handler pairs follow the local-tab repository.
                // SucceededCompletePaymentUseCase comes first, with its own
                // FailedCompletePaymentUseCase, then SucceededApiWithMainUseCase and
                // SucceededApiUseCase, each with a FailedApiUseCase. Four ApiRepository objects
                // are built.
                return (T) new PaymentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), singletonComponent.localTabRepositoryProvider.get(), new SucceededCompletePaymentUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedCompletePaymentUseCase(), new SucceededApiWithMainUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>(), new SucceededApiUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 15: // PhoneVerifyViewModel
                // The failure handler here is FailedSmsAuthUseCase rather than FailedApiUseCase.
                // Its success use case reads both the login and token providers.
                return (T) new PhoneVerifyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.loginRepositoryProvider.get(), singletonComponent.tokenRepositoryProvider.get(), new SucceededSmsAuthUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.loginRepositoryProvider.get(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedSmsAuthUseCase<>())
                ;

                case 16: // RegionAddCompanyViewModel
                // Two pairs: SucceededApiUseCase, then SucceededCompanyDescriptionUseCase, each
                // with its own FailedApiUseCase. RegionListViewModel in case 18 has the same
                // layout, with SucceededRegionDescriptionUseCase instead.
                return (T) new RegionAddCompanyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), new SucceededApiUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>(), new SucceededCompanyDescriptionUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 17: // RegionDetailViewModel
                // One success and failure pair, so two ApiRepository objects.
                return (T) new RegionDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), new SucceededApiUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 18: // RegionListViewModel
                return (T) new RegionListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), new SucceededApiUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>(), new SucceededRegionDescriptionUseCase(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 19: // BelriVanViewModel
                return (T) new BelriVanViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.tokenRepositoryProvider.get(), new SucceededApiWithMainUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 20: // RegionTaskViewModel
                // RegionTaskViewModel, SexPickerViewModel and TaskViewModel take only the
                // application. They need nothing from the singleton component beyond its context
                // module.
                return (T) new RegionTaskViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule))
                ;

                case 21: // RegisterUserInfoViewModel
                // Gets a CountryRepository from countryRepository(), as ModifyUserInfoViewModel
                // does, so each of those two view models holds its own repository instance.
                return (T) new RegisterUserInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.newApiClient(), singletonComponent.loginRepositoryProvider.get(), singletonComponent.tokenRepositoryProvider.get(), viewModelComponent.countryRepository(), new SucceededApiUseCase<>(viewModelComponent.newApiClient(), viewModelComponent.singletonComponent.tokenRepositoryProvider.get()), new FailedApiUseCase<>())
                ;

                case 22: // SexPickerViewModel
                return (T) new SexPickerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule))
                ;

                case 23: // TaskViewModel
                return (T) new TaskViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule))
                ;

                // Reached only for an index outside 0 to 23, which the constructor never assigns.
                // AssertionError is an Error, so a caller's catch (Exception) block does not catch
                // it.
                default: throw new AssertionError(index);
            }
        }
    }
}
