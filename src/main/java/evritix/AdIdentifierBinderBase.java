/*
 * Client-side Binder helper for calling a remote interface by raw transaction codes. A request
 * comes from obtainRequestParcel, which writes the interface token; callers append arguments and
 * pass it to one of three transact methods, each of which recycles the request afterwards.
 * transactOneWay sends without waiting, transactVoid waits and checks for a remote exception, and
 * transactForReply returns the reply parcel for the caller to read. RemoteException is rethrown
 * unchecked through sneakyThrow.
 */
package evritix;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdIdentifierBinderBase implements IInterface {
    public final int variant;
    public final IBinder remote;
    public final String descriptor;

    public AdIdentifierBinderBase(IBinder iBinder) {
        this.variant = 0;
        this.remote = iBinder;
        // The one-argument constructor fixes the token every request is stamped with to the
        // advertising-id service descriptor.
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final void transactOneWay(Parcel parcel, int code) {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call returns
            // without waiting for the remote side.
            this.remote.transact(code, parcel, null, 1);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The caller owns the returned reply and must recycle it. readException rethrows a
     * service-side exception, and in that case, as when the transaction fails, the reply is recycled
     * here.
     */
    public final Parcel transactForReply(Parcel parcel, int code) {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } catch (RemoteException e) {
            obtain.recycle();
            throw sneakyThrow(e);
        } finally {
            // The request is recycled on every path, so callers must not touch it after this call.
            parcel.recycle();
        }
    }

    public AdIdentifierBinderBase(IBinder iBinder, String interfaceDescriptor, int variant) {
        this.variant = variant;
        this.remote = iBinder;
        this.descriptor = interfaceDescriptor;
    }

    public final void transactVoid(Parcel parcel, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            parcel.recycle();
            // Both parcels are recycled on every path, so nothing is left for the caller to read.
            reply.recycle();
        }
    }

    // Rethrows a checked exception without declaring it in the caller's signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
