/*
 * Binder IPC contract for sending a pre-instruction, either alone or with a list of strings, and
 * for reporting an error or success back. Stub is the receiving side: it unmarshals each
 * transaction code into a call on the implementing object. Proxy2 is the sending side: it writes
 * the interface token and arguments into a Parcel in the same order Stub reads them. asInterface
 * picks between the two.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface PreInstructionInterface2 extends IInterface {
    void sendPreInstruction(String str, InstructionCallback instructionCallback) throws RemoteException;

    void sendPreInstructionList(String str, List<String> list, InstructionCallback instructionCallback) throws RemoteException;

    void reportError(int i, String str) throws RemoteException;

    void forwardInstructionSuccess() throws RemoteException;

    /** reportError under the name the instruction callback reports an upload failure by. */
    default void onUploadFailure(int code, String message) throws RemoteException {
        reportError(code, message);
    }

    abstract class Stub extends Binder implements PreInstructionInterface2 {
        /**
         * Must match the token every proxy writes. If the two differ, enforceInterface on the
         * receiving side rejects the call.
         */
        private static final String DESCRIPTOR = "com.fennetix.kppsdkv2.PreInstructionInterface";
        /**
         * Transaction codes are part of the wire contract: Proxy2 sends by these numbers and
         * onTransact dispatches on them, so both processes must agree on every value.
         */
        static final int TRANSACTION_forwardInstructionSuccess = 3;
        static final int TRANSACTION_reportError = 4;
        static final int TRANSACTION_sendPreInstruction = 1;
        static final int TRANSACTION_sendPreInstructionList = 2;

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface in the same process
         * returns it directly.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PreInstructionInterface2 asInterface(IBinder iBinder) {
            // A null binder yields a null interface rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // If the binder lives in this process and implements the interface, it is used
            // directly with no marshalling; otherwise calls go through a new Proxy2.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof PreInstructionInterface2)) ? new Proxy2(iBinder) : (PreInstructionInterface2) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches through nested checks: 1 sends one instruction, 2 sends an instruction with a
         * list, 3 forwards success and 4 reports an error. An unmatched code falls through to
         * Binder's default handling.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != TRANSACTION_sendPreInstruction) {
                if (i != TRANSACTION_sendPreInstructionList) {
                    if (i != TRANSACTION_forwardInstructionSuccess) {
                        if (i != TRANSACTION_reportError) {
                            if (i != 1598968902) {
                                return super.onTransact(i, parcel, parcel2, i2);
                            }
                            // Replies with DESCRIPTOR and reports the code as handled.
                            parcel2.writeString(DESCRIPTOR);
                            return true;
                        }

                        // Rejects a parcel whose token does not match DESCRIPTOR before any
                        // argument is read.
                        parcel.enforceInterface(DESCRIPTOR);
                        // Arguments are read in the order Proxy2.reportError writes them: the int
                        // code first, then the string message.
                        reportError(parcel.readInt(),
                                parcel.readString()
                        );
                        // Writing no exception lets the proxy's readException return normally.
                        parcel2.writeNoException();
                        return true;
                    }

                    parcel.enforceInterface(DESCRIPTOR);
                    forwardInstructionSuccess();
                    parcel2.writeNoException();
                    return true;
                }

                parcel.enforceInterface(DESCRIPTOR);
                // Reads the string, then the string list, then the callback binder, mirroring the
                // write order in Proxy2.sendPreInstructionList.
                sendPreInstructionList(
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        InstructionCallback.Stub.asInterface(parcel.readStrongBinder())
                );
                parcel2.writeNoException();
                return true;
            }

            parcel.enforceInterface(DESCRIPTOR);
            // Reads the string and then the callback binder, in the order
            // Proxy2.sendPreInstruction writes them.
            sendPreInstruction(
                    parcel.readString(),
                    InstructionCallback.Stub.asInterface(parcel.readStrongBinder())
            );
            parcel2.writeNoException();
            return true;
        }

        /**
         * Client-side proxy. Each method marshals its arguments, calls transact with flags 0 so
         * the call blocks until the reply arrives, and then rethrows any exception the remote side
         * wrote into the reply.
         */
        public static class Proxy2 implements PreInstructionInterface2 {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void sendPreInstruction(String commandId, InstructionCallback callback) throws RemoteException {
                // Parcels come from the pool and are returned in finally, so they are recycled
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(commandId);
                    // A null callback is sent as a null binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(TRANSACTION_sendPreInstruction, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendPreInstructionList(String instruction, List<String> stringArrayList, InstructionCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(instruction);
                    // Pairs with createStringArrayList on the receiving side; a null list arrives
                    // there as null.
                    _data.writeStringList(stringArrayList);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(TRANSACTION_sendPreInstructionList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reportError(int errorCode, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errorCode);
                    _data.writeString(message);
                    this.remote.transact(TRANSACTION_reportError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void forwardInstructionSuccess() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_forwardInstructionSuccess, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
