/*
 * A client-side binder proxy that marshals module-loading requests into Parcels. Each method
 * writes the caller's ApiService, the module name and version fields in a fixed order, and sends
 * them with its own transaction code through BaseProxy. It then reads a strong binder from the
 * reply and wraps it as an IObjectWrapper. The write order must match the order in which the
 * remote side reads the fields, or the call fails or misreads its arguments.
 */
package play.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ApiService;

import binderproxy.BaseProxy;

import app.wrapper.IObjectWrapper;

import parcelutil.ParcelWriter;

public final class DynamiteLoaderProxy extends BaseProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", 1);
    }

    /**
     * Sent with transaction code 7; unlike the other calls, it carries a boolean flag and a long
     * version.
     */
    public final IObjectWrapper loadModuleWithVersion(ApiService apiService, String moduleName, boolean flag, long version) throws RemoteException {
        byte flagValue;
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, apiService);
        data.writeString(moduleName);
        // The boolean travels as an int, for example true becomes 1 and false becomes 0.
        if (flag) {
            flagValue = (byte) 1;
        } else {
            flagValue = (byte) 0;
        }
        data.writeInt(flagValue);
        data.writeLong(version);
        // transactAndGetReply is a BaseProxy method and performs the binder call with code 7.
        Parcel reply = transactAndGetReply(data, 7);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply Parcel is recycled only after the binder has been read from it.
        reply.recycle();
        return result;
    }

    /**
     * Sent with transaction code 2, with an int version and no fallback service.
     */
    public final IObjectWrapper createModuleContext(ApiService apiService, String moduleName, int version) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, apiService);
        data.writeString(moduleName);
        data.writeInt(version);
        Parcel reply = transactAndGetReply(data, 2);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Like createModuleContext, but sent with code 8 and with a second ApiService written after
     * the version.
     */
    public final IObjectWrapper createModuleContextWithFallback(ApiService apiService, String moduleName, int version, ApiService fallbackService) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, apiService);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelWriter.writeInterface(data, fallbackService);
        Parcel reply = transactAndGetReply(data, 8);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Has the same parcel layout as createModuleContext but is sent with transaction code 4.
     */
    public final IObjectWrapper createModule(ApiService apiService, String moduleName, int version) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, apiService);
        data.writeString(moduleName);
        data.writeInt(version);
        Parcel reply = transactAndGetReply(data, 4);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
