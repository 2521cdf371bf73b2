/*
 * Routes each authenticator operation to either a local UAuthProvider or a remote
 * AuthenticatorListener, both fixed at construction. Calls that take an authenticator type split
 * on that type. initialize and changeUserReference take the remote path whenever a listener
 * exists, and the local one otherwise. changePassword has no local path. A RemoteException is
 * never rethrown: bind, authenticate and changePassword answer -1 with a reason, initialize and
 * changeUserReference feed false into their remote wrapper callback, and boolean queries return
 * false.
 */
package com.fennetix.uauth;

import android.os.RemoteException;

import com.fennetix.AppLogger;
import com.fennetix.Builders;
import com.fennetix.common.Core;

/**
 * Forwards SEAMLESS requests to the local implementation and all other
 * authenticator types to the remote implementation, if one is bound.
 */
public class RemoteUAuthApiWrapper implements UAuthProvider {
    public final UAuthProvider localApi;
    /**
     * May be null; every method checks it before use and then falls back or fails.
     */
    public final AuthenticatorListener remoteApi;

    public RemoteUAuthApiWrapper(AuthenticatorListener authenticatorListener, UAuthProvider uAuthProvider) {
        this.remoteApi = authenticatorListener;
        this.localApi = uAuthProvider;
    }

    @Override
    public void bindUserCredential(String str, String str2, int i, UAuthApi.AuthenticatorType authenticatorType, AuthCallback authCallback) {
        // Any type other than SEAMLESS goes remote or fails; only SEAMLESS falls through to the
        // local provider at the end.
        if (authenticatorType != UAuthApi.AuthenticatorType.SEAMLESS) {
            if (this.remoteApi != null) {
                try {
                    // The remote side receives the enum ordinal, so reordering the
                    // AuthenticatorType constants changes the numbers it gets. authCallback is
                    // wrapped in RemoteCallbackAdapter for this call.
                    this.remoteApi.bindUserCredential(str, str2, i, new RemoteAuthenticatorType(authenticatorType.ordinal()), new RemoteCallbackAdapter(authCallback));
                    return;
                } catch (RemoteException e) {
                    // A failed remote call reaches the callback as code -1, a null second value
                    // and the exception message after a fixed prefix, instead of being thrown.
                    authCallback.onResult(-1, null, Builders.builder("Remote UAuth API invoke failed: ").append(e.getMessage()).toString());
                    return;
                }
            } else {
                authCallback.onResult(-1, null, "No remote UAuth available");
                return;
            }
        }
        this.localApi.bindUserCredential(str, str2, i, authenticatorType, authCallback);
    }

    @Override
    public void changeUserReference(String str, int[] iArr, ChangeCallback changeCallback) {
        // When a remote side is bound, the local provider is not called here. The caller's
        // callback goes to RemoteChangeCallback together with the user id and ids.
        if (this.remoteApi != null) {
            try {
                AppLogger.logInfo("RemoteUAuthApiWrapper", "call change remoteImpl");
                this.remoteApi.changeUserReference(str, iArr, new RemoteChangeCallback(this, str, iArr, changeCallback));
            } catch (RemoteException e) {
                // The remote side failed: the local side still changes, and the caller hears false.
                new RemoteChangeCallback(this, str, iArr, changeCallback).onResult(false);
            }
        } else {
            AppLogger.logInfo("RemoteUAuthApiWrapper", "change no remoteImpl");
            AppLogger.logInfo("RemoteUAuthApiWrapper", "call change localImpl");
            // Without a remote side, only the local provider changes the reference, with
            // ChangeForwardCallback wrapping this wrapper and the caller's callback.
            this.localApi.changeUserReference(str, iArr, new ChangeForwardCallback(this, changeCallback));
        }
    }

    @Override
    public boolean isUserCredentialBound(UAuthApi.AuthenticatorType authenticatorType, int i) {
        if (authenticatorType == UAuthApi.AuthenticatorType.SEAMLESS) {
            return this.localApi.isUserCredentialBound(authenticatorType, i);
        }
        if (this.remoteApi != null) {
            try {
                // For non-SEAMLESS types the answer comes only from the remote side; the local
                // provider is never asked, even when the remote call fails.
                return this.remoteApi.isUserCredentialBound(new RemoteAuthenticatorType(authenticatorType.ordinal()), i);
            } catch (RemoteException e) {
                // A RemoteException reads the same as not bound, so callers cannot tell the two
                // apart.
                return false;
            }
        }
        return false;
    }

    @Override
    public void authenticate(String str, int i, UAuthApi.AuthenticatorType authenticatorType, AuthCallback authCallback) {
        // Same routing as bindUserCredential: SEAMLESS locally, other types remotely, or -1 when that is
        // not possible.
        if (authenticatorType != UAuthApi.AuthenticatorType.SEAMLESS) {
            if (this.remoteApi != null) {
                try {
                    this.remoteApi.authenticate(str, i, new RemoteAuthenticatorType(authenticatorType.ordinal()), new RemoteCallbackAdapter(authCallback));
                    return;
                } catch (RemoteException e) {
                    authCallback.onResult(-1, null, Builders.builder("Remote UAuth API invoke failed: ").append(e.getMessage()).toString());
                    return;
                }
            } else {
                authCallback.onResult(-1, null, "No remote UAuth available");
                return;
            }
        }
        this.localApi.authenticate(str, i, authenticatorType, authCallback);
    }

    @Override
    public void changePassword(int i, AuthCallback authCallback) {
        // changePassword has no local fallback. Without a remote side, or on a RemoteException, the
        // callback gets -1 and the reason text.
        String str;
        if (this.remoteApi != null) {
            try {
                this.remoteApi.changePassword(i, new AuthCallbackAdapter(this, authCallback));
                return;
            } catch (RemoteException e) {
                str = Builders.builder("Remote UAuth API invoke failed: ").append(e.getMessage()).toString();
            }
        } else {
            str = "No remote UAuth available";
        }
        authCallback.onResult(-1, null, str);
    }

    @Override
    public void initialize(String userId, int[] iArr, ChangeCallback changeCallback) {
        // Core.setUp runs on every initialize call, before either branch, so it also runs when no
        // remote side is bound.
        Core.setUp("YOUR_APP_KEY");
        if (this.remoteApi != null) {
            try {
                AppLogger.logInfo("RemoteUAuthApiWrapper", "call init remoteImpl");
                // As in changeUserReference, the remote path hands userId and iArr to
                // RemoteInitCallback instead of calling the local provider directly.
                this.remoteApi.initialize(userId, iArr, new RemoteInitCallback(this, userId, iArr, changeCallback));
            } catch (RemoteException e) {
                // The remote side failed: the local side still initialises, and the caller hears false.
                new RemoteInitCallback(this, userId, iArr, changeCallback).onResult(false);
            }
        } else {
            AppLogger.logInfo("RemoteUAuthApiWrapper", "init no remoteImpl");
            AppLogger.logInfo("RemoteUAuthApiWrapper", "call init localImpl");
            // Without a remote side, the local provider initialises with ChangeForwardCallback
            // around the caller's callback, the same wrapper that changeUserReference uses.
            this.localApi.initialize(userId, iArr, new ChangeForwardCallback(this, changeCallback));
        }
    }

    @Override
    public boolean removeUserCredentialBinding(UAuthApi.AuthenticatorType authenticatorType, int i) {
        // Mirrors isUserCredentialBound: non-SEAMLESS types report false whenever the remote side is missing
        // or throws.
        if (authenticatorType == UAuthApi.AuthenticatorType.SEAMLESS) {
            return this.localApi.removeUserCredentialBinding(authenticatorType, i);
        }
        if (this.remoteApi != null) {
            try {
                return this.remoteApi.removeUserCredentialBinding(new RemoteAuthenticatorType(authenticatorType.ordinal()), i);
            } catch (RemoteException e) {
                return false;
            }
        }
        return false;
    }
}
