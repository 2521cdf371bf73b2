/*
 * Defines a Binder IPC interface, identified by a fixed descriptor string, that carries a hex
 * request string and an AuthResultListener to another process. Stub is the receiving side:
 * onTransact unpacks transaction codes 1 and 2, calls sendRequest or bindDkdKey on the
 * DkdServiceStub subclass, and then writes a no-exception reply. Proxy2 is the calling side and
 * marshals sendRequest as transaction 1. asInterface gives same-process callers the local object
 * and other callers a proxy.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DkdRemoteInterface extends IInterface {

    void sendRequest(String bytesHex, AuthResultListener authResultListener) throws RemoteException;

    /** The name KPPService asks for the device key certificate by. */
    default void requestCert(String bytesHex, AuthResultListener authResultListener) throws RemoteException {
        // This only delegates, so it goes out as transaction 1 like sendRequest.
        sendRequest(bytesHex, authResultListener);
    }

    abstract class Stub extends Binder implements DkdRemoteInterface {

        public static class Proxy2 implements DkdRemoteInterface {

            public IBinder remote;

            public Proxy2(IBinder obj) {
                this.remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void sendRequest(String bytesHex, AuthResultListener authResultListener) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel dataSend = Parcel.obtain();
                Parcel dataReturn = Parcel.obtain();
                try {
                    // The token must match the descriptor that onTransact enforces, or the
                    // receiving side rejects the call.
                    dataSend.writeInterfaceToken("com.fennetix.kppsdkv2.DKDInterface");
                    dataSend.writeString(bytesHex);
                    dataSend.writeStrongBinder(authResultListener != null ? authResultListener.asBinder() : null);
                    // Flags 0 makes this a two-way call that waits for the reply.
                    remote.transact(1, dataSend, dataReturn, 0);
                    // Rethrows here any exception the remote side wrote into the reply.
                    dataReturn.readException();
                } finally {
                    dataReturn.recycle();
                    dataSend.recycle();
                }
            }
        }

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in asInterface
            // finds it for callers in the same process.
            this.attachInterface(this, "com.fennetix.kppsdkv2.DKDInterface");
        }

        public static DkdRemoteInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.fennetix.kppsdkv2.DKDInterface");
                // A local object registered under the same descriptor but of another type also
                // gets wrapped in a proxy.
                return (iInterface == null || !(iInterface instanceof DkdRemoteInterface)) ? new Proxy2(binder) : (DkdRemoteInterface) iInterface;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String strBle;
            AuthResultListener callBack;
            switch (code) {
                case 1: {
                    // The descriptor is checked before any argument is read, and the arguments are
                    // read in the order Proxy2 writes them.
                    data.enforceInterface("com.fennetix.kppsdkv2.DKDInterface");
                    strBle = data.readString();
                    callBack = AuthResultListener.Stub.asInterface(data.readStrongBinder());
                    ((DkdServiceStub) this).sendRequest(strBle, callBack);
                }
                break;
                case 2: {
                    data.enforceInterface("com.fennetix.kppsdkv2.DKDInterface");
                    // Code 2 carries siid, then the hex string, then the listener binder; Proxy2
                    // has no method that sends this code.
                    String siid = data.readString();
                    strBle = data.readString();
                    callBack = AuthResultListener.Stub.asInterface(data.readStrongBinder());
                    ((DkdServiceStub) this).bindDkdKey(siid, strBle, callBack);
                }
                break;
                // Answers with the descriptor string and returns at once, without the
                // writeNoException used by codes 1 and 2.
                case 1598968902:
                    reply.writeString("com.fennetix.kppsdkv2.DKDInterface");
                    return true;
                default:
                    // Unknown codes fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }
    }

}
