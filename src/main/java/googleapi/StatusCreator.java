package googleapi;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates instances of {@link Status}.
 */
public final class StatusCreator implements Parcelable.Creator<Status> {
    public StatusCreator() {
    }

    public Status createFromParcel(Parcel parcel) {
        int statusBlock = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;

        while(parcel.dataPosition() < statusBlock) {
            int fieldInfo = parcel.readInt();
            switch((char)fieldInfo) {
                case '\u0001':
                    statusCode = SafeParcelReader.readInt(parcel, fieldInfo);
                    break;
                case '\u0002':
                    statusMessage = SafeParcelReader.createString(parcel, fieldInfo);
                    break;
                case '\u0003':
                    pendingIntent = SafeParcelReader.createParcelable(parcel, fieldInfo, PendingIntent.CREATOR);
                    break;
                case '\u0004':
                    connectionResult = SafeParcelReader.createParcelable(parcel, fieldInfo, ConnectionResult.CREATOR);
                    break;
                case '\u03e8':
                    versionCode = SafeParcelReader.readInt(parcel, fieldInfo);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldInfo);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, statusBlock);
        return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
    }

    public Status[] newArray(int size) {
        return new Status[size];
    }
}
