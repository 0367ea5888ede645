/*
 * Binder interface for a wrapped object. Stub.asInterface returns null for a null binder, the
 * local implementation when one is found, or else a proxy around the binder.
 */
package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
   abstract class Stub extends g6.b_2 implements IObjectWrapper {
      public Stub() {
         super(1, "com.google.android.gms.dynamic.IObjectWrapper");
      }

      public static IObjectWrapper asInterface(IBinder iBinder) {
         if (iBinder == null) {
            return null;
         } else {
            // Returns a non-null local interface only when the binder lives in this process.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return iInterface instanceof IObjectWrapper ? (IObjectWrapper)iInterface : new ObjectWrapperProxy(iBinder);
         }
      }
   }
}
