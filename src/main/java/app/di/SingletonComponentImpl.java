/*
 * Builds and holds the application-wide network client, Retrofit services, default preferences and
 * repositories. The constructor wraps one SwitchingProvider per dependency in DoubleCheck, so each
 * object is created on its first get() and then reused. SwitchingProvider.get() builds the object
 * for its id and pulls prerequisites from sibling provider fields. One OkHttp client feeds both
 * Retrofit-based services, and one SharedPreferences instance feeds the token, login, local-tab
 * and cross repositories. retainedComponentBuilder() hands out builders for the next scope down.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.Belnetro.Regionpay.R;

import com.belnetro.regionpay.app.di.BigIntegerAdapter;
import com.belnetro.regionpay.app.domain.data.CrossRepository;
import com.belnetro.regionpay.app.domain.data.DataStorage;
import com.belnetro.regionpay.app.domain.data.LocalTabRepository;
import com.belnetro.regionpay.app.domain.data.LoginRepository;
import com.belnetro.regionpay.app.domain.data.TokenRepository;
import com.belnetro.regionpay.app.domain.data.country.CountryDataSource;
import com.belnetro.regionpay.app.domain.data.country.RemoteCountryDataSource;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.network.StreamingInterface;
import app.network.RegionPayApi;
import app.network.ApiRepository;
import app.network.HeaderInterceptor;
import app.network.NetworkInterceptors;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Application-wide component. Every dependency is reached through a SwitchingProvider whose id
 * selects a case in get().
 */
public final class SingletonComponentImpl extends SingletonComponent {

    /**
     * Supplies the application Context for cases 2 and 4 and for the base-URL lookup.
     */
    public final ApplicationContextModule applicationContextModule;
    public final SingletonComponentImpl self = this;
    /**
     * Provider fields are non-final and filled only in the constructor. After that, DoubleCheck
     * makes each get() return the same instance for the lifetime of this component.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<RegionPayApi> apiInterfaceProvider;
    /**
     * This one instance is shared by cases 3, 6, 8 and 9, so all four repositories read and write
     * the same default preferences.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<TokenRepository> tokenRepositoryProvider;
    public Provider<CountryDataSource> countryDataSourceProvider;
    public Provider<LocalTabRepository> localTabRepositoryProvider;
    public Provider<StreamingInterface> streamingInterfaceProvider;
    public Provider<LoginRepository> loginRepositoryProvider;
    public Provider<CrossRepository> crossRepositoryProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // All ten fields must be assigned before any get() runs, since cases read sibling provider
        // fields. Each id must match its case, e.g. 2 builds the client read by cases 1 and 7.
        okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 2));
        // Nothing is built during construction. DoubleCheck runs SwitchingProvider.get() only on
        // the first request and stores the result, so the first Retrofit request also builds the
        // client through the field above.
        retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 1));
        apiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<RegionPayApi>(this, 0));
        // The ids need not follow assignment order (4 comes before 3 here). Only the match between
        // each id and its case matters.
        sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(this, 4));
        tokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TokenRepository>(this, 3));
        countryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CountryDataSource>(this, 5));
        localTabRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocalTabRepository>(this, 6));
        streamingInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<StreamingInterface>(this, 7));
        loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(this, 8));
        crossRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CrossRepository>(this, 9));
    }

    /**
     * Empty, so the injectApplication() call in GeneratedHiltApplication.onCreate() injects no
     * fields into the application.
     */
    @Override
    public final void injectApplication() {
    }


    /**
     * This component contributes no elements to the set.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilderImpl retainedComponentBuilder() {
        // Each call returns a new builder over this same component and its providers.
        return new ActivityRetainedComponentBuilderImpl(self);
    }


    /**
     * A single provider class covers all ten dependencies by switching on providerId. It keeps the
     * component so that a case can reach sibling providers and the context module. It does no
     * caching of its own, and the one-instance behaviour comes from the DoubleCheck wrapper.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final SingletonComponentImpl singletonComponent;

        public final int providerId;

        public SwitchingProvider(SingletonComponentImpl singletonComponent, int providerId) {
            this.singletonComponent = singletonComponent;
            this.providerId = providerId;
        }

        /**
         * Every case casts its result to T without a check. If a SwitchingProvider<T> is paired
         * with an id whose case yields another type, the failure appears only where the caller
         * uses the value, as a ClassCastException.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Chains run through the fields. Case 0 reads retrofitProvider (id 1), which reads
            // okHttpClientProvider (id 2). Case 9 reads ids 4, 8 and 3.
            switch (providerId) {
                case 0: // RegionPayApi
                    return (T) provideApiInterface(singletonComponent.retrofitProvider.get());

                case 1: // retrofit
                    return (T) provideRetrofit(singletonComponent.okHttpClientProvider.get(), singletonComponent.applicationContextModule);

                case 2: { // okHttpClient
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
                    // Dagger's check throws a NullPointerException if the module yields a null
                    // context, so no client or preferences object is ever built with a null
                    // context.
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) provideOkHttpClient(context);
                }

                case 3: // TokenRepository
                    // A new DataStorage is made on each call around whatever
                    // sharedPreferencesProvider returns.
                    return (T) provideTokenRepository(new DataStorage(singletonComponent.sharedPreferencesProvider.get()));

                case 4: { // SharedPreferences
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) provideSharedPreferences(context);
                }

                case 5: // CountryDataSource
                    // ApiRepository wraps the shared RegionPayApi. The first request for countries
                    // therefore runs the chain 5 to 0 to 1 to 2 and builds the client, Retrofit
                    // and the API in that order.
                    return (T) provideCountryDataSource(new ApiRepository(singletonComponent.apiInterfaceProvider.get()));

                case 6: // LocalTabRepository
                    return (T) provideLocalTabRepository(singletonComponent.sharedPreferencesProvider.get());

                case 7: // StreamingInterface
                    // Passes the same client as case 1, so the streaming service shares its
                    // interceptors, disabled retries and 30-second timeouts.
                    return (T) provideStreamingInterface(singletonComponent.okHttpClientProvider.get(), singletonComponent.applicationContextModule);

                case 8: // LoginRepository
                    // This DataStorage is a separate object from the one in case 3, though both
                    // wrap the same SharedPreferences instance.
                    return (T) provideLoginRepository(new DataStorage(singletonComponent.sharedPreferencesProvider.get()));

                case 9: // CrossRepository
                    // Because of DoubleCheck, the LoginRepository and TokenRepository passed here
                    // are the same instances that other users of those providers receive.
                    return (T) provideCrossRepository(
                            singletonComponent.sharedPreferencesProvider.get(),
                            singletonComponent.loginRepositoryProvider.get(),
                            singletonComponent.tokenRepositoryProvider.get());

                // An id outside 0 to 9 is a wiring error and fails with the id as its message.
                default:
                    throw new AssertionError(providerId);
            }
        }

        private RegionPayApi provideApiInterface(Retrofit retrofit) {
            // Retrofit's create() returns a proxy implementing RegionPayApi whose calls run
            // through the shared client and the Moshi converter.
            return retrofit.create(RegionPayApi.class);
        }

        /**
         * The API's base URL: the api_base_url setting, which a run or a test may point elsewhere
         * with the system property regionpay.api.base_url.
         */
        static String apiBaseUrl(ApplicationContextModule module) {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
            // The resource string is read even when the property is set. In that case the
            // property's value replaces it.
            return System.getProperty("regionpay.api.base_url", context.getString(R.string.api_base_url));
        }

        /**
         * Attaches a JSON converter built from kotlinFactory plus the BigIntegerAdapter methods.
         */
        private Retrofit provideRetrofit(OkHttpClient okHttpClient, ApplicationContextModule module) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(okHttpClient);
            // Retrofit rejects a base URL whose path does not end in '/', so both sources must
            // supply one. This service and the streaming service resolve the URL the same way.
            builder.baseUrl(apiBaseUrl(module));

            Moshi.Builder moshiBuilder = new Moshi.Builder();
            KotlinJsonAdapterFactory kotlinFactory = new KotlinJsonAdapterFactory();
            // Each add() inserts after the previous one, so kotlinFactory sits directly before
            // the BigIntegerAdapter methods.
            moshiBuilder.add(kotlinFactory);
            // Moshi tries added factories in insertion order, ahead of its built-in adapters, and
            // uses the first one that returns an adapter.
            moshiBuilder.add(BigIntegerAdapter.INSTANCE);
            Moshi moshi = moshiBuilder.build();

            // This converter serializes request bodies and parses response bodies for RegionPayApi
            // calls.
            builder.addConverterFactory(MoshiConverterFactory.create(moshi));
            return builder.build();
        }

        private OkHttpClient provideOkHttpClient(Context context) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Level NONE makes this interceptor log nothing, even though it stays in the chain.
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Application interceptors run in the order they are added. The shared
            // NetworkInterceptors one runs first, then the header interceptor, then logging, so
            // logging sees the request after both have changed it.
            builder.addInterceptor(NetworkInterceptors.INTERCEPTOR);
            builder.addInterceptor(new HeaderInterceptor(context));
            builder.addInterceptor(logging);
            // With retries disabled, a connection failure reaches the caller as an error instead
            // of OkHttp silently trying again.
            builder.retryOnConnectionFailure(false);
            // All three timeouts use the same number of seconds.
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(30, unit);
            builder.writeTimeout(30, unit);
            builder.readTimeout(30, unit);

            return builder.build();
        }

        private TokenRepository provideTokenRepository(DataStorage dataStorage) {
            return new TokenRepository(dataStorage);
        }

        private LoginRepository provideLoginRepository(DataStorage dataStorage) {
            return new LoginRepository(dataStorage);
        }

        /**
         * LifecycleEventHandler reads the lock code through the same default preferences.
         */
        private SharedPreferences provideSharedPreferences(Context context) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        }

        private CountryDataSource provideCountryDataSource(ApiRepository apiRepository) {
            // Callers receive only the CountryDataSource type. The remote implementation fetches
            // data through ApiRepository.
            return new RemoteCountryDataSource(apiRepository);
        }

        private LocalTabRepository provideLocalTabRepository(SharedPreferences sharedPreferences) {
            return new LocalTabRepository(sharedPreferences);
        }

        private CrossRepository provideCrossRepository(
                SharedPreferences sharedPreferences,
                LoginRepository loginRepository,
                TokenRepository tokenRepository
        ) {
            return new CrossRepository(sharedPreferences, loginRepository, tokenRepository);
        }

        /**
         * Shares the client but builds a separate instance and adds no converter, unlike
         * provideRetrofit.
         */
        private StreamingInterface provideStreamingInterface(OkHttpClient okHttpClient, ApplicationContextModule module) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(okHttpClient);
            builder.baseUrl(apiBaseUrl(module));
            // With no converter factory, StreamingInterface methods can use only Retrofit's
            // built-in body types, such as ResponseBody.
            return builder.build().create(StreamingInterface.class);
        }
    }
}
