package googleapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator<Scope> {
    public ScopeCreator() {
    }

    public Scope createFromParcel(Parcel parcel) {
        int scopeBlock = SafeParcelReader.validateObjectHeader(parcel);
        String scopeUri = null;
        int versionCode = 0;

        while(parcel.dataPosition() < scopeBlock) {
            int fieldInfo = parcel.readInt();
            switch((char)fieldInfo) {
                case '\u0001':
                    versionCode = SafeParcelReader.readInt(parcel, fieldInfo);
                    break;
                case '\u0002':
                    scopeUri = SafeParcelReader.createString(parcel, fieldInfo);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldInfo);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, scopeBlock);
        return new Scope(versionCode, scopeUri);
    }

    public Scope[] newArray(int size) {
        return new Scope[size];
    }
}
