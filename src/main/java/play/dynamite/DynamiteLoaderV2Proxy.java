/*
 * A binder proxy for the second loader interface. Each method writes the caller's ApiService, the
 * module name, an int version and a second ApiService, in that order. It sends the parcel through
 * BaseProxy and wraps the returned strong binder as an IObjectWrapper.
 */
package play.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ApiService;

import binderproxy.BaseProxy;

import app.wrapper.IObjectWrapper;

import parcelutil.ParcelWriter;

public final class DynamiteLoaderV2Proxy extends BaseProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 1);
    }

    /**
     * Sent with transaction code 2.
     */
    public final IObjectWrapper createModuleV2(ApiService apiService, String moduleName, int version, ApiService extraService) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, apiService);
        data.writeString(moduleName);
        data.writeInt(version);
        // The second service follows the version, so the remote side reads it last.
        ParcelWriter.writeInterface(data, extraService);
        Parcel reply = transactAndGetReply(data, 2);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Writes exactly the same parcel as createModuleV2, and only the transaction code differs: 3
     * here instead of 2.
     */
    public final IObjectWrapper createModuleV2WithFallback(ApiService apiService, String moduleName, int version, ApiService extraService) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, apiService);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelWriter.writeInterface(data, extraService);
        Parcel reply = transactAndGetReply(data, 3);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled after its binder has been read.
        reply.recycle();
        return result;
    }
}
