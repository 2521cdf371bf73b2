package com.fennetix.uauth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface through which KPPService reaches the app's user authentication (the app passes
 * it to initSdk). KPPService runs in the app's own process, so the interface has no proxy.
 */
public interface AuthenticatorListener extends IInterface {

    abstract class Stub extends Binder implements AuthenticatorListener {
        public static final String DESCRIPTOR = "com.fennetix.uauth.AuthenticatorListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    void bindUserCredential(String userInput, String pwd, int tkScene, RemoteAuthenticatorType type, RemoteAuthenticatorCallback callback) throws RemoteException;

    boolean isUserCredentialBound(RemoteAuthenticatorType type, int tkScene) throws RemoteException;

    void changeUserReference(String userInput, int[] scenes, ChangeCallback callback) throws RemoteException;

    void authenticate(String pwdOrNull, int tkScene, RemoteAuthenticatorType type, RemoteAuthenticatorCallback callback) throws RemoteException;

    void changePassword(int tkScene, RemoteAuthenticatorCallback callback) throws RemoteException;

    void initialize(String upid, int[] scenes, ChangeCallback callback) throws RemoteException;

    boolean removeUserCredentialBinding(RemoteAuthenticatorType type, int tkScene) throws RemoteException;
}
