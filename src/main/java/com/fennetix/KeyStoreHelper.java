/*
 * Picks one key store when initialize runs and sends signing and public-key lookups to it; both
 * lookups give null until initialize has set the store.
 */
package com.fennetix;

import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.ISignatureResult;

/**
 * Holds the seamless key store: Keymaster 3 when the device attests with it, the legacy store
 * otherwise.
 */
public class KeyStoreHelper {
    public static AuthKeyStore instance;

    /**
     * Synchronized on the class, the same lock initialize takes when it sets instance.
     */
    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    public static void initialize(IAuthenticatorCallback<Boolean> callback) {
        SeamlessKeymaster3Impl keymaster3 = new SeamlessKeymaster3Impl();
        // The support check runs outside the lock; only the assignment to instance is
        // synchronized.
        AuthKeyStore store = keymaster3.isSeamlessSupported() ? keymaster3 : new SeamlessKeymasterLegacyImpl();
        synchronized (KeyStoreHelper.class) {
            instance = store;
        }
        // Always reports true, so falling back to the legacy store still counts as success.
        callback.onResult(Boolean.TRUE);
    }

    public static ISignatureResult sign(String keyName, boolean raw, byte[] data) {
        return isInitialized() ? instance.signWithAuthKey(keyName, raw, data) : null;
    }

    public static AttestablePubKeyModel getPublicKeyModel(String keyName) {
        return isInitialized() ? instance.getAuthPubKeyModel(keyName) : null;
    }
}
