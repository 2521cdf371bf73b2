/*
 * Binder interface that carries log calls, each a tag and a message at one of seven levels,
 * between processes. RemoteLoggerStub is the receiving side: onTransact checks the interface
 * token, reads the two strings and calls the matching method on itself, which a subclass such as
 * DelegatingRemoteLogger implements. RemoteLoggerProxy is the sending side: each method writes the
 * token, tag and message into a parcel and makes a blocking transact with that method's code.
 * Codes 1 to 7 follow the order the methods are declared in, and both sides must keep that
 * numbering and the string order identical.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteLogger extends IInterface {

    /**
     * Sent as transaction code 1; the methods below use 2 through 7 in declaration order.
     */
    void log(String tag, String message) throws RemoteException;

    void logVerboseMessage(String tag, String message) throws RemoteException;

    void logDebugMessage(String tag, String message) throws RemoteException;

    void logInfoMessage(String tag, String message) throws RemoteException;

    void logWarnMessage(String tag, String message) throws RemoteException;

    void logErrorMessage(String tag, String message) throws RemoteException;

    /**
     * Code 7, the highest code the stub handles; a new method needs a new code on both the stub
     * and the proxy.
     */
    void logAssertMessage(String tag, String message) throws RemoteException;

    public static abstract class RemoteLoggerStub extends Binder implements RemoteLogger {
        public RemoteLoggerStub() {
            // Lets asInterface in the same process find this object and call it directly.
            attachInterface(this, "com.fennetix.kppsdkv2.LogInterface");
        }

        public static RemoteLogger asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local object is returned as is, so in-process callers skip parceling; any other
            // binder is wrapped in a proxy.
            IInterface iin = obj.queryLocalInterface("com.fennetix.kppsdkv2.LogInterface");
            if ((iin != null) && ((iin instanceof RemoteLogger)))
                return (RemoteLogger)iin;
            return new RemoteLoggerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared by all cases; each case assigns both before use.
            String tag = null;
            String message = null;
            switch (code) {
                // Answered with the descriptor string alone, before any token check, so a caller
                // can ask which interface this binder serves.
                case 1598968902:
                    reply.writeString("com.fennetix.kppsdkv2.LogInterface");
                    return true;
            }
            switch (code) {
                case 1:
                    // Throws if the token the proxy wrote does not match this descriptor, so a
                    // parcel meant for another interface is never read as a log call.
                    data.enforceInterface("com.fennetix.kppsdkv2.LogInterface");
                    // Tag is read before message to match the proxy's write order; changing the
                    // order on one side only would swap the two strings.
                    tag = data.readString();
                    message = data.readString();
                    log(tag, message);
                    // Tells the caller the call completed, so the proxy's readException finds
                    // nothing to throw.
                    reply.writeNoException();
                    return true;
                case 2:
                    // Same token check and string order as code 1, dispatched to
                    // logVerboseMessage; codes 3 to 7 repeat this pattern for the remaining
                    // levels.
                    data.enforceInterface("com.fennetix.kppsdkv2.LogInterface");
                    tag = data.readString();
                    message = data.readString();
                    logVerboseMessage(tag, message);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.fennetix.kppsdkv2.LogInterface");
                    tag = data.readString();
                    message = data.readString();
                    logDebugMessage(tag, message);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.fennetix.kppsdkv2.LogInterface");
                    tag = data.readString();
                    message = data.readString();
                    logInfoMessage(tag, message);
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.fennetix.kppsdkv2.LogInterface");
                    tag = data.readString();
                    message = data.readString();
                    logWarnMessage(tag, message);
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.fennetix.kppsdkv2.LogInterface");
                    tag = data.readString();
                    message = data.readString();
                    logErrorMessage(tag, message);
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("com.fennetix.kppsdkv2.LogInterface");
                    tag = data.readString();
                    message = data.readString();
                    logAssertMessage(tag, message);
                    reply.writeNoException();
                    return true;
            }
            // Codes outside 1 to 7 fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class RemoteLoggerProxy implements RemoteLogger {
            /**
             * The binder every call is sent through; asBinder hands it back.
             */
            public IBinder binder;

            public RemoteLoggerProxy(IBinder binderObject) {
                this.binder = binderObject;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public void log(String tag, String message) throws RemoteException {
                // Parcels come from the platform pool and must be recycled, which the finally
                // block does even when transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.LogInterface");
                    data.writeString(tag);
                    data.writeString(message);
                    // Flags 0 make this a two-way call that blocks until the receiver replies.
                    this.binder.transact(1, data, reply, 0);
                    // Rethrows any exception the receiving side wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void logVerboseMessage(String tag, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.LogInterface");
                    data.writeString(tag);
                    data.writeString(message);
                    // Same layout as log, sent with code 2 so the stub calls logVerboseMessage.
                    this.binder.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void logDebugMessage(String tag, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.LogInterface");
                    data.writeString(tag);
                    data.writeString(message);
                    // Code 3 routes to logDebugMessage on the receiving side.
                    this.binder.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void logInfoMessage(String tag, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.LogInterface");
                    data.writeString(tag);
                    data.writeString(message);
                    // Code 4 routes to logInfoMessage on the receiving side.
                    this.binder.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void logWarnMessage(String tag, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.LogInterface");
                    data.writeString(tag);
                    data.writeString(message);
                    // Code 5 routes to logWarnMessage on the receiving side.
                    this.binder.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void logErrorMessage(String tag, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.LogInterface");
                    data.writeString(tag);
                    data.writeString(message);
                    // Code 6 routes to logErrorMessage on the receiving side.
                    this.binder.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void logAssertMessage(String tag, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.LogInterface");
                    data.writeString(tag);
                    data.writeString(message);
                    // Code 7 routes to logAssertMessage, the highest code the stub handles.
                    this.binder.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
