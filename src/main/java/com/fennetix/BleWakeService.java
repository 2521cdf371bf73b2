/*
 * Defines a Binder interface for controlling a wake service across processes: enabling and
 * disabling wake, adding and removing VIN strings in a whitelist, setting a mode, reading the
 * state, starting the service and registering a RemoteLogger callback. Stub is the receiving side:
 * onTransact checks the interface token, then dispatches each transaction code to the matching
 * abstract method. Proxy2 is the calling side: it marshals the arguments under the same token and
 * code, makes a blocking transact, and rethrows any exception the other side reported. asInterface
 * picks the local object or a Proxy2, so both sides must agree on DESCRIPTOR and on every
 * transaction code.
 */
package com.fennetix;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BleWakeService extends IInterface {

    void registerCallback(com.fennetix.RemoteLogger cb) throws RemoteException;

    void enableWake() throws RemoteException;

    void disableWake() throws RemoteException;

    void setWhitelist(String[] vins) throws RemoteException;

    void removeWhitelist(String[] vins) throws RemoteException;

    void setMode(int mode) throws RemoteException;

    int getState() throws RemoteException;

    void startService() throws RemoteException;

    public abstract static class Stub extends android.os.Binder implements com.fennetix.BleWakeService
    {
        /**
         * Proxy2 writes this string as the interface token and each onTransact case checks it with
         * enforceInterface, so both ends must use the identical value or every call is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.fennetix.kppsdkv2.IBleWakeService";
        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION and are not in declaration
         * order (setWhitelist is +0, disableWake is +7); callers and receivers share these
         * numbers, so changing one breaks peers built with the old value.
         */
        static final int TRANSACTION_disableWake = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_enableWake = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;;
        static final int TRANSACTION_getState = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_removeWhitelist = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_setMode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_setWhitelist = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_startService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        public Stub()
        {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // find it when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }
        public static com.fennetix.BleWakeService asInterface(android.os.IBinder paramIBinder)
        {
            // A null binder yields null, so callers must check the result before use.
            if (paramIBinder == null)
            {
                return null;
            }
            // In the same process the Stub itself is returned, so calls are plain method calls
            // with no parcel marshalling.
            android.os.IInterface localIInterface = paramIBinder.queryLocalInterface(DESCRIPTOR);
            if ((localIInterface != null) && (localIInterface instanceof com.fennetix.BleWakeService))
            {
                return (com.fennetix.BleWakeService)localIInterface;
            }
            // Otherwise the binder belongs to another process and every call is sent through
            // transact by the proxy.
            return new com.fennetix.BleWakeService.Stub.Proxy2(paramIBinder);
        }
        public android.os.IBinder asBinder()
        {
            return this;
        }
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int paramInt2) throws android.os.RemoteException
        {
            // INTERFACE_TRANSACTION is the framework's descriptor query; it is answered before the
            // dispatch and needs no token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            // Each case enforces the token, reads arguments in the order Proxy2 wrote them, calls
            // the method, and writes the no-exception header before any result, so the proxy's
            // readException and then readInt line up.
            switch (code) {
                case TRANSACTION_setWhitelist:
                    data.enforceInterface(DESCRIPTOR);
                    String[] args1 = data.createStringArray();
                    setWhitelist(args1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getState:
                    data.enforceInterface(DESCRIPTOR);
                    int result = getState();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                case TRANSACTION_enableWake:
                    data.enforceInterface(DESCRIPTOR);
                    enableWake();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // Proxy2 sends a null binder when its callback is null, so this path can hand
                    // registerCallback whatever asInterface returns for null.
                    com.fennetix.RemoteLogger cb = RemoteLogger.RemoteLoggerStub.asInterface(data.readStrongBinder());
                    registerCallback(cb);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_removeWhitelist:
                    data.enforceInterface(DESCRIPTOR);
                    String[] args2 = data.createStringArray();
                    removeWhitelist(args2);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startService:
                    data.enforceInterface(DESCRIPTOR);
                    startService();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setMode:
                    data.enforceInterface(DESCRIPTOR);
                    int arg = data.readInt();
                    setMode(arg);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_disableWake:
                    data.enforceInterface(DESCRIPTOR);
                    disableWake();
                    reply.writeNoException();
                    return true;
            }
            // Codes not matched above go to Binder's default handling, which returns false for
            // codes it does not know.
            return super.onTransact(code, data, reply, paramInt2);
        }
        /**
         * Client-side implementation: every method obtains two parcels, writes the token and
         * arguments, transacts, and reads the reply.
         */
        public static class Proxy2 implements com.fennetix.BleWakeService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void setWhitelist(String[] vins) throws RemoteException {
                // Parcels come from a shared pool; the finally block recycles both whether the
                // transaction succeeds or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first, followed by the arguments in the exact
                    // order the Stub's matching case reads them.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringArray(vins);
                    // Flag 0 makes this a synchronous call that blocks until the receiving side
                    // has written its reply.
                    remote.transact(TRANSACTION_setWhitelist, data, reply, 0);
                    // readException rethrows an exception the receiving side recorded in place of
                    // writeNoException, so failures surface here as exceptions.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getState, data, reply, 0);
                    reply.readException();
                    // The int result is read only after readException, mirroring the Stub writing
                    // writeNoException before writeInt.
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // The result was copied into a local before recycling, so returning it after the
                // finally block is valid.
                return result;
            }

            public void enableWake() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_enableWake, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void disableWake() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_disableWake, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void startService() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_startService, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void removeWhitelist(String[] vins) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Parcel's writeStringArray accepts null, and createStringArray on the
                    // receiving side then yields null, so a null list passes through to
                    // removeWhitelist.
                    data.writeStringArray(vins);
                    remote.transact(TRANSACTION_removeWhitelist, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void registerCallback(RemoteLogger cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder rather than failing here.
                    data.writeStrongBinder((cb != null) ? cb.asBinder() : null);
                    remote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The mode travels as a raw int and is read back with readInt in the Stub's
                    // setMode case.
                    data.writeInt(mode);
                    remote.transact(TRANSACTION_setMode, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
