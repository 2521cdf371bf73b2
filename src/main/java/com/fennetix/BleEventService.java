/*
 * Defines a Binder interface that delivers a Bluetooth LE event (an address, two ints and a text
 * payload) across processes under one descriptor string shared by the stub and the proxy.
 * Receivers subclass BleEventServiceStub and implement onBleEvent. Callers turn an IBinder into
 * this interface with asInterface. The Proxy writes the interface token and the four fields, and
 * the stub's onTransact checks the token and reads the fields back in the same order, so both
 * sides must change together.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BleEventService extends IInterface {
    void onBleEvent(String address, int event, int val, String data) throws RemoteException;

    abstract class BleEventServiceStub extends Binder implements BleEventService {
        public BleEventServiceStub() {
            this.attachInterface(this, "com.fennetix.kppsdkv2.BleEventInterface");
        }

        /**
         * Returns null for a null binder. queryLocalInterface finds the stub attached in the
         * constructor only when it lives in this process; otherwise each call creates a new Proxy
         * that marshals every call.
         */
        public static BleEventService asInterface(IBinder obj) {
            if (obj == null) {
               return null;
            } else {
               IInterface iin = obj.queryLocalInterface("com.fennetix.kppsdkv2.BleEventInterface");
               return iin != null && iin instanceof BleEventService ? (BleEventService) iin : new Proxy(obj);
            }
         }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.fennetix.kppsdkv2.BleEventInterface");
                    return true;
                // Fields are read by position (string, int, int, string) to match the Proxy's
                // write order, so the names here differ from the interface's parameter names but
                // map one to one.
                case TRANSACTION_onBleEvent:
                    data.enforceInterface("com.fennetix.kppsdkv2.BleEventInterface");
                    String bleAddress = data.readString();
                    int responseType = data.readInt();
                    int responseEvent = data.readInt();
                    String responseData = data.readString();
                    onBleEvent(bleAddress, responseType, responseEvent, responseData);
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements BleEventService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onBleEvent(String bleAddress, int responseType, int responseEvent, String responseData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.BleEventInterface");
                    data.writeString(bleAddress);
                    data.writeInt(responseType);
                    data.writeInt(responseEvent);
                    data.writeString(responseData);
                    // Flags 0 makes the call synchronous, so it blocks until the receiver returns;
                    // readException then rethrows any exception the remote side wrote into the
                    // reply.
                    this.remote.transact(TRANSACTION_onBleEvent, data, reply, 0);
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

        static final int TRANSACTION_onBleEvent = 1;
    }
}
