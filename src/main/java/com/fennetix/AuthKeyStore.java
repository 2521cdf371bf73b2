package com.fennetix;

import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.ISignatureResult;

/**
 * Key store behind the seamless authenticator: an app key that attests the per-scene auth keys.
 */
public interface AuthKeyStore {
    /**
     * Name of the app key the legacy store keeps in CryptoKeyManager.
     */
    String AUTH_KEY_NAME = "UAUTH_SEAMLESS_ASK";

    boolean generateAppSecureKey();

    AttestablePubKeyModel getPubKeyModel();

    boolean generateAuthKey(String keyName);

    boolean hasAuthKey(String keyName);

    boolean removeAuthKey(String keyName, boolean removeAppKey);

    AttestablePubKeyModel getAuthPubKeyModel(String keyName);

    ISignatureResult signWithAuthKey(String keyName, boolean fromSubject, byte[] data);
}
