package com.fennetix;

import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.ISignatureResult;
import com.fennetix.uauth.model.UAuthResult;

/**
 * A fingerprint key backend (SoterManager keeps the best one): an app-wide secure key (ASK) that
 * attests per-scene auth keys, which sign only after the user authenticates.
 */
public interface Keymaster3Api {
    boolean isSoterSupported();

    UAuthResult generateAppGlobalSecureKey();

    UAuthResult removeAppGlobalSecureKey();

    boolean hasAppGlobalSecureKey();

    AttestablePubKeyModel getAppGlobalSecureKeyModel();

    UAuthResult generateAuthKey(String authKeyName);

    UAuthResult removeAuthKey(String authKeyName, boolean removeAsk);

    boolean isAuthKeyValid(String authKeyName, boolean autoDelIfNotValid);

    boolean hasAuthKey(String authKeyName);

    AttestablePubKeyModel getAuthKeyModel(String authKeyName);

    SignatureOperation getAuthInitAndSign(String authKeyName);

    ISignatureResult getSignatureResult(SignatureOperation signature);
}
