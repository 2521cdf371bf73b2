package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

/**
 * Binder twin of PreInstructionCallback: the app answers the service's pull of the
 * pre-instruction lists and its upload of the vehicle's replies.
 */
public interface InstructionCallback extends IInterface {
    void onGetListSuccess(Map insMap) throws RemoteException;

    void onGetListFailure(int code, String message) throws RemoteException;

    void onUploadSuccess(String result) throws RemoteException;

    void onUploadFailure(int code, String message) throws RemoteException;

    /** onGetListFailure and onUploadFailure under the names KPPManagerStub calls. */
    default void onError(int code, String message) throws RemoteException {
        onGetListFailure(code, message);
    }

    default void onFailure(int code, String message) throws RemoteException {
        onUploadFailure(code, message);
    }

    abstract class Stub extends Binder implements InstructionCallback {
        public Stub() {
            attachInterface(this, "com.fennetix.kppsdkv2.PreInstructionCallback");
        }

        public static InstructionCallback asInterface(IBinder binder) {
            return binder == null ? null : (InstructionCallback) binder.queryLocalInterface("com.fennetix.kppsdkv2.PreInstructionCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
