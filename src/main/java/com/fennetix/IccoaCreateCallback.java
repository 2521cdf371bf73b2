/*
 * Binder interface with no methods of its own. Stub.asInterface returns null for a null binder,
 * and the local object when the descriptor query finds an IccoaCreateCallback in this process.
 * Otherwise it returns a Proxy2, which only holds and returns the remote binder.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IccoaCreateCallback extends IInterface {
    abstract class Stub extends Binder implements IccoaCreateCallback {
        public static class Proxy2 implements IccoaCreateCallback {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }

        public static IccoaCreateCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.fennetix.kppsdkv2.IccoaCreateCallback");
            if (iin != null && (iin instanceof IccoaCreateCallback)) {
                return (IccoaCreateCallback) iin;
            }
            return new Proxy2(obj);
        }
    }
}
