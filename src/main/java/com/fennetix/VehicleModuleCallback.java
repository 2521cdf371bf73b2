/*
 * Binder interface for vehicle module results. The stub decodes transaction 1 into a byte array
 * for onDataReceived, and transaction 2 into an optional KPPException for onFailure. Before
 * dispatching, it casts itself to VehicleModuleCallbackImpl. The proxy only sends failures.
 * asInterface returns the local object in-process and a proxy otherwise.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface VehicleModuleCallback extends IInterface {
    void onFailure(KPPException kPPException) throws RemoteException;

    public static abstract class VehicleModuleCallbackStub extends Binder implements VehicleModuleCallback {
        /**
         * The proxy writes this descriptor as its token and the stub enforces it, so both ends
         * must match.
         */
        private static final String DESCRIPTOR = "com.fennetix.kppsdkv2.GetVehicleModuleCallback";

        public VehicleModuleCallbackStub() {
            // Registering the descriptor lets asInterface find this object through
            // queryLocalInterface in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static VehicleModuleCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A remote binder, or a local object of another type, is wrapped in a proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof VehicleModuleCallback)) {
                return new VehicleModuleCallbackProxy(iBinder);
            }
            return (VehicleModuleCallback) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            if (i == 1) {
                // Code 1 reads a byte array. The dispatch requires this stub to be a
                // VehicleModuleCallbackImpl, otherwise it throws ClassCastException.
                parcel.enforceInterface(str);
                ((VehicleModuleCallbackImpl) this).onDataReceived(parcel.createByteArray());
                parcel2.writeNoException();
                return true;
            } else if (i != 2) {
                // This code returns the descriptor without a token check. Unknown codes go to
                // Binder's default handling.
                if (i == 1598968902) {
                    parcel2.writeString(str);
                    return true;
                }
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Code 2 expects the proxy's layout: an int flag, then the exception only when the
                // flag is nonzero.
                parcel.enforceInterface(str);
                ((VehicleModuleCallbackImpl) this).onFailure(parcel.readInt() != 0 ? KPPException.CREATOR.createFromParcel(parcel) : null);
                parcel2.writeNoException();
                return true;
            }
        }

        public static class VehicleModuleCallbackProxy implements VehicleModuleCallback {
            public IBinder remote;

            public VehicleModuleCallbackProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.fennetix.VehicleModuleCallback
            public void onFailure(KPPException kPPException) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(VehicleModuleCallbackStub.DESCRIPTOR);
                    if (kPPException != null) {
                        // The flag tells the stub whether an exception follows. Writing 0 makes
                        // the stub deliver onFailure(null).
                        obtain.writeInt(1);
                        kPPException.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(2, obtain, obtain2, 0);
                    // Any exception the remote side recorded in the reply is rethrown here.
                    obtain2.readException();
                } finally {
                    // Both parcels are recycled even when the transaction throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
