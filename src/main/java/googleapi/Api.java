/*
 * Declares the types behind a Google Play services style API descriptor. An Api holds a name and a
 * client builder, ClientBuilder builds ApiClient instances from context, looper, settings, options
 * and callbacks, and ApiOptions carries options for each API. ClientKey and ApiBuilder carry the
 * client type. The constructor keeps the name and builder, and takes the key only for its type
 * parameter.
 */
package googleapi;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import s5.x_2;

public final class Api<O extends Api.ApiOptions> {
    public final String apiName;
    /**
     * This is a raw type, so the builder's client and option types are not checked where the field
     * is used.
     */
    public final Api.ClientBuilder clientBuilder;


    public static class ClientKey<C> {
    }

    public abstract static class ClientBuilder<T extends ApiClient, O> extends ApiBase<T, O> {

        /**
         * The legacy entry point forwards to buildClient. The compat callback types extend the
         * regular listener interfaces, so they pass through without conversion.
         */
        @Deprecated
        public ApiClient buildClientLegacy(Context context, Looper looper, ClientSettings clientSettings, ApiOptions options, ApiCompat.ConnectionCallbacksCompat remoteCallbacks, ApiCompat.ConnectionFailedCompat connectionFailedCallbacks) {
            return this.buildClient(context, looper, clientSettings, options, remoteCallbacks, connectionFailedCallbacks);
        }

        /**
         * Subclasses must override this. The default throws UnsupportedOperationException, which
         * also makes buildClientLegacy throw.
         */
        public ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiOptions options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public abstract static class ApiBase<T, O> {
    }

    public static final class ApiBuilder<C extends Api.ApiClient> extends ClientKey<C> {
    }

    public interface ApiClient {

        public abstract void connect(IAccountAccessor listener, Set<Scope> scopeSet);

        public abstract boolean isConnecting();

        public abstract boolean isConnected();

        public abstract void disconnect(String reason);

        public abstract void clearCache();

        public abstract Set<Scope> getScopes();

        public abstract Feature[] getAvailableFeatures();

        public abstract int getMinApkVersion();

        public abstract String getEndpointPackageName();

        public abstract String getServiceName();

        public abstract boolean requiresSignIn();

        public abstract boolean supportsSignIn();

        public abstract void getRemoteService(BaseGmsClient.ConnectionProgressReportCallbacks remoteCallbacks);

        public abstract void getRemoteCallback(x_2 resolutionCallbacks);
    }

    public interface ApiOptions {
        /**
         * Shared instance for APIs that take no options. It is built with the int constructor,
         * which does the same as the no-argument one.
         */
        NoOptions NO_OPTIONS = new NoOptions(0);

        interface HasGoogleSignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        interface HasAccountOptions extends ApiOptions {
            Account getAccount();
        }

        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            public NoOptions(int i) {
            }
        }
    }

    /**
     * The type parameter C makes the builder's client type match the key's client type at compile
     * time, even though the key is not kept.
     */
    public <C extends ApiClient> Api(String name, Api.ClientBuilder<C, O> clientBuilder, Api.ApiBuilder<C> clientKey) {
        this.apiName = name;
        this.clientBuilder = clientBuilder;
    }


}
