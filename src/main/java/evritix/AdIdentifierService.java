/*
 * Interface for the two advertising-id calls that AdIdentifierProxy carries out over Binder.
 */
package evritix;

import android.os.IInterface;

public interface AdIdentifierService extends IInterface {
    String getId();

    boolean isLimitAdTrackingEnabled();
}
