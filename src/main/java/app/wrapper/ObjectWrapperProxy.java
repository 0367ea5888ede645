/*
 * Client-side proxy over a remote binder, built by IObjectWrapper.Stub.asInterface.
 */
package app.wrapper;

import android.os.IBinder;

public final class ObjectWrapperProxy extends g6.a_2 implements IObjectWrapper {
   public ObjectWrapperProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 1);
   }
}
