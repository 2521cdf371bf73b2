/*
 * Binder interface for a pairing callback, in the usual AIDL stub-and-proxy form. asInterface
 * returns null for a null binder. It returns the object itself when queryLocalInterface finds a
 * local CccPairingCallback under the descriptor string. Otherwise it wraps the remote binder in
 * CccPairingCallbackProxy, which exposes only asBinder.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface CccPairingCallback extends IInterface {

    abstract class CccPairingCallbackStub extends Binder implements CccPairingCallback {

        public static CccPairingCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.fennetix.kppsdkv2.CccPairingCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof CccPairingCallback)) {
                return new CccPairingCallbackProxy(iBinder);
            }
            return (CccPairingCallback) queryLocalInterface;
        }

        public static class CccPairingCallbackProxy implements CccPairingCallback {

            public IBinder binder;

            public CccPairingCallbackProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

        }

    }

}
