/*
 * Deprecated holder for compat listener interfaces that only extend the Play services connection
 * callbacks; Api.ClientBuilder.buildClientLegacy accepts these types.
 */
package googleapi;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class ApiCompat {

    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated
    public interface ConnectionFailedCompat extends OnConnectionFailedListener {
    }

    @Deprecated
    public interface ConnectionCallbacksCompat extends ConnectionCallbacks {
    }
}
