/*
 * Each AuthenticatorListener call is converted and delegated synchronously. A
 * RemoteAuthenticatorType becomes an AuthenticatorType by ordinal, and a
 * RemoteAuthenticatorCallback is wrapped as an AuthCallback. ChangeCallback results pass straight
 * through, and the boolean queries return the provider's answer directly.
 */
package com.fennetix.uauth;

import android.os.RemoteException;

/**
 * The app's side of AuthenticatorListener: runs each call on the app's UAuthProvider, whose context
 * KPPManager keeps current, so the PIN dialog opens over the app's screen.
 */
public class UAuthHelperBinder extends AuthenticatorListener.Stub {
    public final UAuthProvider provider;

    public UAuthHelperBinder(UAuthProvider provider) {
        this.provider = provider;
    }

    /**
     * Indexes AuthenticatorType.values() by the sent number, so the sender must send the ordinal.
     * For example, type 0 picks the first declared constant, and a number outside the enum's range
     * throws ArrayIndexOutOfBoundsException.
     */
    public static UAuthApi.AuthenticatorType typeOf(RemoteAuthenticatorType type) {
        return UAuthApi.AuthenticatorType.values()[type.getType()];
    }

    /**
     * The remote callback's RemoteException means the caller is gone, so the result is dropped.
     */
    public static AuthCallback forward(RemoteAuthenticatorCallback callback) {
        // The returned lambda copies the three values unchanged to the remote callback each time
        // the provider reports.
        return (errorCode, serializedParameters, errorMessage) -> {
            try {
                callback.onResult(errorCode, serializedParameters, errorMessage);
            } catch (RemoteException ignored) {
            }
        };
    }

    @Override
    public void bindUserCredential(String userInput, String pwd, int tkScene, RemoteAuthenticatorType type, RemoteAuthenticatorCallback callback) {
        provider.bindUserCredential(userInput, pwd, tkScene, typeOf(type), forward(callback));
    }

    @Override
    public boolean isUserCredentialBound(RemoteAuthenticatorType type, int tkScene) {
        return provider.isUserCredentialBound(typeOf(type), tkScene);
    }

    @Override
    public void changeUserReference(String userInput, int[] scenes, ChangeCallback callback) {
        // ChangeCallback.onResult declares no RemoteException, so the caller's callback is passed
        // on as it is, with no wrapper.
        provider.changeUserReference(userInput, scenes, callback);
    }

    @Override
    public void authenticate(String pwdOrNull, int tkScene, RemoteAuthenticatorType type, RemoteAuthenticatorCallback callback) {
        provider.authenticate(pwdOrNull, tkScene, typeOf(type), forward(callback));
    }

    @Override
    public void changePassword(int tkScene, RemoteAuthenticatorCallback callback) {
        provider.changePassword(tkScene, forward(callback));
    }

    @Override
    public void initialize(String upid, int[] scenes, ChangeCallback callback) {
        // The callback goes through unwrapped here as well, for the same reason as in
        // changeUserReference.
        provider.initialize(upid, scenes, callback);
    }

    @Override
    public boolean removeUserCredentialBinding(RemoteAuthenticatorType type, int tkScene) {
        return provider.removeUserCredentialBinding(typeOf(type), tkScene);
    }
}
