/*
 * Binder interface for registering a named network listener with a GenericCallback2. Stub decodes
 * incoming transactions and calls registerNetworkListener on the local object, while Proxy2
 * encodes the same call for a remote binder. Both sides share the descriptor string and
 * transaction code 1, and they write and read the interface token, event name and callback binder
 * in the same order.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GenericNetworkListInterface2 extends IInterface {
  void registerNetworkListener(String eventName, GenericCallback2 callback)
      throws RemoteException;

  /** The name KPPService sends a request by. */
  default void request(String eventName, GenericCallback2 callback) throws RemoteException {
    registerNetworkListener(eventName, callback);
  }

  abstract static class Stub extends Binder implements GenericNetworkListInterface2 {
    public Stub() {
      // Registering itself under the descriptor lets asInterface find this object in the same
      // process and skip the proxy.
      this.attachInterface(this, "com.fennetix.kppsdkv2.GenericNetworkListInterface");
    }

    public static GenericNetworkListInterface2 asInterface(final IBinder obj) {
      if (obj == null) {
        return null;
      } else {
        IInterface iin = obj.queryLocalInterface("com.fennetix.kppsdkv2.GenericNetworkListInterface");
        // A local implementation is returned directly and any other binder is wrapped in a Proxy2;
        // a null binder gives null.
        return iin != null && iin instanceof GenericNetworkListInterface2 ? (GenericNetworkListInterface2) iin
            : new GenericNetworkListInterface2.Stub.Proxy2(obj);
      }
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags)
        throws RemoteException {
      switch (code) {
        case 1:
          // enforceInterface rejects a parcel whose token doesn't match the descriptor; the reads
          // that follow mirror Proxy2's writes.
          data.enforceInterface("com.fennetix.kppsdkv2.GenericNetworkListInterface");
          String s1 = data.readString();
          android.os.IBinder iBinder2 = data.readStrongBinder();
          GenericCallback2 arg1 = GenericCallback2.GenericCallbackStub.asInterface(iBinder2);
          this.registerNetworkListener(s1, arg1);
          reply.writeNoException();
          return true;
        // The Binder interface query transaction is answered with the descriptor.
        case 1598968902:
          reply.writeString("com.fennetix.kppsdkv2.GenericNetworkListInterface");
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    public static class Proxy2 implements GenericNetworkListInterface2 {
      public IBinder remote;

      public Proxy2(final IBinder remote) {
        this.remote = remote;
      }

      @Override
      public void registerNetworkListener(final String eventName, final GenericCallback2 callback)
          throws RemoteException {
        Parcel data = android.os.Parcel.obtain();
        Parcel reply = android.os.Parcel.obtain();

        try {
          data.writeInterfaceToken("com.fennetix.kppsdkv2.GenericNetworkListInterface");
          data.writeString(eventName);
          android.os.IBinder iBinder = null;
          // A null callback is sent as a null binder, which the stub side passes to
          // GenericCallback2's asInterface.
          if (callback != null) {
            iBinder = callback.asBinder();
          }

          data.writeStrongBinder(iBinder);
          // Flag 0 makes a blocking two-way call, and readException rethrows an exception reported
          // by the remote side. The finally block returns both parcels to the pool on every path.
          this.remote.transact(1, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }

      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }
    }
  }
}
