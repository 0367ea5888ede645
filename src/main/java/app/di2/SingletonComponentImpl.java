package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import be.u_2;

import com.belnetro.regionpay.app.di.BigIntegerAdapter;
import com.belnetro.regionpay.app.domain.data.CrossRepository;
import com.belnetro.regionpay.app.domain.data.DataStorage;
import com.belnetro.regionpay.app.domain.data.LocalTabRepository;
import com.belnetro.regionpay.app.domain.data.LoginRepository;
import com.belnetro.regionpay.app.domain.data.TokenRepository;
import com.belnetro.regionpay.app.domain.data.country.CountryDataSource;
import com.belnetro.regionpay.app.domain.data.country.RemoteCountryDataSource;

import d8.s0_2;

import ja.a0_2;
import ja.d0_2;
import ja.g0_2;
import ja.t_2;
import ja.w_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.network2.StreamingInterface;
import app.network2.ApiInterface;
import app.network2.ApiRepository;
import app.network.HeaderInterceptor;
import app.network.NetworkInterceptors;

import app.util.coroutine.b0_2;

/**
 * Application-wide component. Every dependency is reached through a SwitchingProvider whose id
 * selects a case in get().
 */
public final class SingletonComponentImpl extends SingletonComponent {

    public final ra.a_2 applicationContextModule;
    public final SingletonComponentImpl self = this;
    public va.a_2<u_2> okHttpClientProvider;
    public va.a_2<b0_2> retrofitProvider;
    public va.a_2<ApiInterface> apiInterfaceProvider;
    public va.a_2<SharedPreferences> sharedPreferencesProvider;
    public va.a_2<TokenRepository> tokenRepositoryProvider;
    public va.a_2<CountryDataSource> countryDataSourceProvider;
    public va.a_2<LocalTabRepository> localTabRepositoryProvider;
    public va.a_2<StreamingInterface> streamingInterfaceProvider;
    public va.a_2<LoginRepository> loginRepositoryProvider;
    public va.a_2<CrossRepository> crossRepositoryProvider;

    public SingletonComponentImpl(ra.a_2 applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // All ten fields must be assigned before any get() runs, since cases read sibling provider
        // fields. Each id must match its case, e.g. 2 builds the client read by cases 1 and 7.
        okHttpClientProvider = ua.a_2.a(new SwitchingProvider<u_2>(this, 2));
        retrofitProvider = ua.a_2.a(new SwitchingProvider<b0_2>(this, 1));
        apiInterfaceProvider = ua.a_2.a(new SwitchingProvider<ApiInterface>(this, 0));
        sharedPreferencesProvider = ua.a_2.a(new SwitchingProvider<SharedPreferences>(this, 4));
        tokenRepositoryProvider = ua.a_2.a(new SwitchingProvider<TokenRepository>(this, 3));
        countryDataSourceProvider = ua.a_2.a(new SwitchingProvider<CountryDataSource>(this, 5));
        localTabRepositoryProvider = ua.a_2.a(new SwitchingProvider<LocalTabRepository>(this, 6));
        streamingInterfaceProvider = ua.a_2.a(new SwitchingProvider<StreamingInterface>(this, 7));
        loginRepositoryProvider = ua.a_2.a(new SwitchingProvider<LoginRepository>(this, 8));
        crossRepositoryProvider = ua.a_2.a(new SwitchingProvider<CrossRepository>(this, 9));
    }

    @Override
    public final void injectApplication() {
    }


    /**
     * This component contributes no elements to the set.
     */
    @Override
    public final Set<Boolean> a() {
        return Collections.emptySet();
    }

    @Override
    public final SingletonComponentBuilder c() {
        return new SingletonComponentBuilder(self);
    }


    public static final class SwitchingProvider<T> implements va.a_2<T> {

        public final SingletonComponentImpl singletonComponent;

        public final int providerId;

        public SwitchingProvider(SingletonComponentImpl singletonComponent, int providerId) {
            this.singletonComponent = singletonComponent;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Chains run through the fields. Case 0 reads retrofitProvider (id 1), which reads
            // okHttpClientProvider (id 2). Case 9 reads ids 4, 8 and 3.
            switch (providerId) {
                case 0: // ApiInterface
                    return (T) provideApiInterface(singletonComponent.retrofitProvider.get());

                case 1: // retrofit
                    return (T) provideRetrofit(singletonComponent.okHttpClientProvider.get());

                case 2: { // okHttpClient
                    Context context = singletonComponent.applicationContextModule.a;
                    s0_2.l(context);
                    return (T) provideOkHttpClient(context);
                }

                case 3: // TokenRepository
                    // A new DataStorage is made on each call around whatever
                    // sharedPreferencesProvider returns.
                    return (T) TokenRepository(new DataStorage(singletonComponent.sharedPreferencesProvider.get()));

                case 4: { // SharedPreferences
                    Context context = singletonComponent.applicationContextModule.a;
                    s0_2.l(context);
                    return (T) provideSharedPreferences(context);
                }

                case 5: // CountryDataSource
                    return (T) CountryDataSource(new ApiRepository(singletonComponent.apiInterfaceProvider.get()));

                case 6: // LocalTabRepository
                    return (T) LocalTabRepository(singletonComponent.sharedPreferencesProvider.get());

                case 7: // StreamingInterface
                    return (T) provideStreamingInterface(singletonComponent.okHttpClientProvider.get());

                case 8: // LoginRepository
                    return (T) provideLoginRepository(new DataStorage(singletonComponent.sharedPreferencesProvider.get()));

                case 9: // CrossRepository
                    return (T) CrossRepository(
                            singletonComponent.sharedPreferencesProvider.get(),
                            singletonComponent.loginRepositoryProvider.get(),
                            singletonComponent.tokenRepositoryProvider.get());

                // An id outside 0 to 9 is a wiring error and fails with the id as its message.
                default:
                    throw new AssertionError(providerId);
            }
        }

        private ApiInterface provideApiInterface(b0_2 retrofit) {
            return retrofit.b(ApiInterface.class);
        }

        /**
         * Attaches a JSON converter built from kotlinFactory plus the BigIntegerAdapter methods to
         * builder.d.
         */
        private b0_2 provideRetrofit(u_2 okHttpClient) {
            b0_2.b_2 builder = new b0_2.b_2();
            builder.b = okHttpClient;
            builder.a();

            d0_2.a_2 moshiBuilder = new d0_2.a_2();
            la.b_2 kotlinFactory = new la.b_2();
            // Inserts at the running index b and advances it, so kotlinFactory sits directly
            // before adapterMethodsFactory in list a.
            moshiBuilder.a.add(moshiBuilder.b++, kotlinFactory);
            ja.a_2 adapterMethodsFactory = createAdapterMethodsFactory(BigIntegerAdapter.INSTANCE);
            moshiBuilder.a.add(moshiBuilder.b++, adapterMethodsFactory);
            d0_2 moshi = new d0_2(moshiBuilder);

            builder.d.add(new re.a_2(moshi));
            return builder.b();
        }

        // Collects the @ToJson and @FromJson methods declared on the adapter and its superclasses
        private static ja.a_2 createAdapterMethodsFactory(BigIntegerAdapter adapter) {
            // A null adapter is rejected before any reflection happens.
            if (adapter == null) {
                throw new IllegalArgumentException("adapter == null");
            }
            ArrayList<ja.a_2.b_2> toAdapters = new ArrayList<>();
            ArrayList<ja.a_2.b_2> fromAdapters = new ArrayList<>();
            // Walks BigIntegerAdapter and its superclasses up to, but not including, Object.
            // Interfaces are not scanned, and the class literal is used rather than the adapter's
            // runtime type.
            for (Class clazz = BigIntegerAdapter.class; clazz != Object.class; clazz = clazz.getSuperclass()) {
                for (Method method : clazz.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(g0_2.class)) {
                        // Lets private and package-private annotated methods be invoked as well.
                        method.setAccessible(true);
                        Type returnType = method.getGenericReturnType();
                        Type[] parameterTypes = method.getGenericParameterTypes();
                        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                        ja.a_2.b_2 toAdapter;
                        // Writer form: first parameter a0_2, void return, remaining parameters
                        // delegates. E.g. (a0_2, T) with void return qualifies, because the
                        // delegate check over zero parameters is true.
                        if (parameterTypes.length >= 2 && parameterTypes[0] == a0_2.class
                                && returnType == void.class && hasOnlyDelegates(parameterTypes, 2)) {
                            Set qualifiers = ka.b_2.g(parameterAnnotations[1]);
                            toAdapter = new ja.b_2(parameterTypes[1], qualifiers, adapter, method,
                                    parameterTypes.length);
                        } else {
                            // Otherwise only the value form is accepted: exactly one parameter and
                            // a non-void return. Anything else throws.
                            if (parameterTypes.length != 1 || returnType == void.class) {
                                throw new IllegalArgumentException("Unexpected signature for " + method
                                        + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                            }
                            Set<Annotation> noAnnotations = ka.b_2.a;
                            Set qualifiers = ka.b_2.g(method.getAnnotations());
                            Set parameterQualifiers = ka.b_2.g(parameterAnnotations[0]);
                            boolean nullable = ka.b_2.e(parameterAnnotations[0]);
                            toAdapter = new ja.c(parameterTypes[0], parameterQualifiers, adapter, method,
                                    parameterTypes.length, nullable, parameterTypes,
                                    returnType, parameterQualifiers, qualifiers);
                        }
                        // Two methods on the same side with matching a and b keys throw, instead
                        // of one silently replacing the other.
                        ja.a_2.b_2 conflicting = ja.a_2.b(toAdapters, toAdapter.a, toAdapter.b);
                        if (conflicting != null) {
                            throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + conflicting.d
                                    + "\n    " + toAdapter.d);
                        }
                        toAdapters.add(toAdapter);
                    }
                    // A method may carry both annotations. Each side then checks it on its own.
                    if (method.isAnnotationPresent(ja.o_2.class)) {
                        method.setAccessible(true);
                        Type returnType = method.getGenericReturnType();
                        Set<Annotation> noAnnotations = ka.b_2.a;
                        Set qualifiers = ka.b_2.g(method.getAnnotations());
                        Type[] parameterTypes = method.getGenericParameterTypes();
                        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                        ja.a_2.b_2 fromAdapter;
                        // Reader form: first parameter w_2, non-void return, remaining parameters
                        // delegates. A lone (w_2) qualifies.
                        if (parameterTypes.length >= 1 && parameterTypes[0] == w_2.class
                                && returnType != void.class && hasOnlyDelegates(parameterTypes, 1)) {
                            fromAdapter = new ja.d_2(returnType, qualifiers, adapter, method,
                                    parameterTypes.length);
                        } else {
                            // Value form: exactly one parameter and a non-void return. Anything
                            // else throws.
                            if (parameterTypes.length != 1 || returnType == void.class) {
                                throw new IllegalArgumentException("Unexpected signature for " + method
                                        + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                            }
                            Set parameterQualifiers = ka.b_2.g(parameterAnnotations[0]);
                            boolean nullable = ka.b_2.e(parameterAnnotations[0]);
                            fromAdapter = new ja.e_2(returnType, qualifiers, adapter, method,
                                    parameterTypes.length, nullable, parameterTypes,
                                    returnType, parameterQualifiers, qualifiers);
                        }
                        ja.a_2.b_2 conflicting = ja.a_2.b(fromAdapters, fromAdapter.a, fromAdapter.b);
                        if (conflicting != null) {
                            throw new IllegalArgumentException("Conflicting @FromJson methods:\n    "
                                    + conflicting.d + "\n    " + fromAdapter.d);
                        }
                        fromAdapters.add(fromAdapter);
                    }
                }
            }
            // At least one annotated method is required across both sides.
            if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
                throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on "
                        .concat(BigIntegerAdapter.class.getName()));
            }
            return new ja.a_2(toAdapters, fromAdapters);
        }

        // True when every parameter from the given index on is a delegate adapter
        private static boolean hasOnlyDelegates(Type[] parameterTypes, int start) {
            // A start equal to the length gives an empty range and returns true. E.g. (w_2,
            // t_2<X>) from 1 is true; (w_2, String) or a raw t_2 is false.
            for (int index = start; index < parameterTypes.length; index++) {
                Type type = parameterTypes[index];
                if (!(type instanceof ParameterizedType)
                        || ((ParameterizedType) type).getRawType() != t_2.class) {
                    return false;
                }
            }
            return true;
        }

        private u_2 provideOkHttpClient(Context context) {
            ne.b_2 logging = new ne.b_2(0);
            logging.b = 1;

            u_2.a_2 builder = new u_2.a_2();
            builder.c_3.add(NetworkInterceptors.INTERCEPTOR);
            builder.c_3.add(new HeaderInterceptor(context));
            builder.c_3.add(logging);
            builder.f = false;
            // All three timeouts use the same ce.c.b value computed with seconds.
            TimeUnit unit = TimeUnit.SECONDS;
            builder.r = ce.c.b(unit);
            builder.t = ce.c.b(unit);
            builder.s = ce.c.b(unit);

            return new u_2(builder);
        }

        private TokenRepository TokenRepository(DataStorage dataStorage) {
            return new TokenRepository(dataStorage);
        }

        private LoginRepository provideLoginRepository(DataStorage dataStorage) {
            return new LoginRepository(dataStorage);
        }

        /**
         * LifecycleEventHandler reads the lock code through the same y1.a_2.a call.
         */
        private SharedPreferences provideSharedPreferences(Context context) {
            return y1.a_2.a(context);
        }

        private CountryDataSource CountryDataSource(ApiRepository apiRepository) {
            return new RemoteCountryDataSource(apiRepository);
        }

        private LocalTabRepository LocalTabRepository(SharedPreferences sharedPreferences) {
            return new LocalTabRepository(sharedPreferences);
        }

        private CrossRepository CrossRepository(
                SharedPreferences sharedPreferences,
                LoginRepository loginRepository,
                TokenRepository tokenRepository
        ) {
            return new CrossRepository(sharedPreferences, loginRepository, tokenRepository);
        }

        /**
         * Shares the client but builds a separate instance and adds no converter to builder.d,
         * unlike provideRetrofit.
         */
        private StreamingInterface provideStreamingInterface(u_2 okHttpClient) {
            b0_2.b_2 builder = new b0_2.b_2();
            builder.b = okHttpClient;
            builder.a();
            return builder.b().b(StreamingInterface.class);
        }
    }
}
