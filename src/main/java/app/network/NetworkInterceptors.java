/*
 * Holds one OkHttp interceptor that checks connectivity before a request goes down the chain. The
 * check uses the static application instance. With no network it logs and throws
 * UnknownHostException. Otherwise the request proceeds unchanged. Whatever is thrown is printed,
 * logged and thrown again through a generic cast, so checked exceptions leave intercept() without
 * being declared.
 */
package app.network;

import android.content.Context;
import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Response;

import com.belnetro.regionpay.app.RegionPayApplication;

import app.ui.terms.AppHelper;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Unit;

public final class NetworkInterceptors {
    // Fails with UnknownHostException when no network connection is available
    public static final Interceptor INTERCEPTOR = new Interceptor() {
        @Override
        public final Response intercept(Interceptor.Chain chain) {
            try {
                try {
                    // Reads the static application instance, so it has to be set before the first
                    // request runs through this interceptor.
                    Context instance = RegionPayApplication.instance;
                    Context applicationContext = instance.getApplicationContext();
                    if (!AppHelper.isNetworkAvailable(applicationContext)) {
                        Log.d("WalletApp", "Network Exception");
                        // This exception is caught by the inner catch below, so it is printed and
                        // logged again before being rethrown.
                        throw new UnknownHostException();
                    }
                    return chain.proceed(chain.request());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("WalletApp", "Network Exception:" + Unit.INSTANCE);
                    // A timeout is replaced by a new SocketTimeoutException that carries only the
                    // message; any other exception is rethrown as it is.
                    if (e instanceof SocketTimeoutException) {
                        throw new SocketTimeoutException(e.getMessage());
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Passes any Throwable on unchanged, because intercept() declares no checked exceptions.
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked at runtime, so the original Throwable is thrown unchanged and
            // the returned RuntimeException is never produced.
            throw (T) thrown;
        }
    };
}
