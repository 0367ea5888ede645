/*
 * Typed proxy for the advertising-id service: each method builds a token-stamped request, sends it
 * with transactForReply under a fixed code and reads one value from the reply before recycling it.
 */
package evritix;

import android.os.IBinder;
import android.os.Parcel;

public final class AdIdentifierProxy extends AdIdentifierBinderBase implements AdIdentifierService {
    public AdIdentifierProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final String getId() {
        Parcel transactForReply = transactForReply(obtainRequestParcel(), 1);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Writes the int 1 as the only argument before sending code 2.
        obtainRequestParcel.writeInt(1);
        Parcel transactForReply = transactForReply(obtainRequestParcel, 2);
        // Any nonzero reply int counts as true.
        boolean limited = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return limited;
    }
}
