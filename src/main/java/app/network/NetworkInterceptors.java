package app.network;

import android.content.Context;
import android.util.Log;

import be.a0_2;
import be.r_2;

import com.belnetro.regionpay.app.RegionPayApplication;

import ge.f_2;

import app.ui.terms.AppHelper;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import wa.k_2;

public final class NetworkInterceptors {
    // Fails with UnknownHostException when no network connection is available
    public static final r_2 networkCheckInterceptor = new r_2() {
        @Override
        public final a0_2 a(f_2 chain) {
            try {
                try {
                    // If instance is null, getApplicationContext throws a NullPointerException,
                    // which the catch below logs and rethrows.
                    Context instance = RegionPayApplication.instance;
                    Context applicationContext = instance.getApplicationContext();
                    if (!AppHelper.isNetworkAvailable(applicationContext)) {
                        Log.d("WalletApp", "Network Exception");
                        // Being offline is reported as UnknownHostException, so callers handle it
                        // like a failed host lookup.
                        throw new UnknownHostException();
                    }
                    return chain.c(chain.f);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("WalletApp", "Network Exception:" + k_2.a);
                    if (e instanceof SocketTimeoutException) {
                        // The new timeout exception keeps only the message, not the original stack
                        // trace.
                        throw new SocketTimeoutException(e.getMessage());
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Passes any Throwable on unchanged, because a() declares no checked exceptions.
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
}
