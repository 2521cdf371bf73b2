/*
 * Soter backend whose every call reports absence. Support and key checks return false, key models
 * and signers return null, and key generation or removal returns a UAuthResult with code 2. It
 * keeps no state, so its methods can be called in any order.
 */
package com.fennetix;

import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.UAuthResult;

/**
 * Soter backend of a vendor TEE that is reached through no public API; where it is absent, as here,
 * every operation answers "not supported" (code 2), so SoterManager picks another backend.
 */
public class TeeBackend extends SoterCoreBase {
    /**
     * Only logs; nothing is loaded or probed, so calling it changes nothing.
     */
    public static void prepare() {
        LogFacade.info("Soter.TeeBackend", "soter: no vendor TEE on this device");
    }

    @Override
    public boolean isSoterSupported() {
        return false;
    }

    @Override
    public UAuthResult generateAppGlobalSecureKey() {
        return new UAuthResult(2);
    }

    @Override
    public UAuthResult removeAppGlobalSecureKey() {
        return new UAuthResult(2);
    }

    @Override
    public boolean hasAppGlobalSecureKey() {
        return false;
    }

    @Override
    public AttestablePubKeyModel getAppGlobalSecureKeyModel() {
        return null;
    }

    @Override
    public UAuthResult generateAuthKey(String authKeyName) {
        return new UAuthResult(2);
    }

    @Override
    public UAuthResult removeAuthKey(String authKeyName, boolean removeAsk) {
        return new UAuthResult(2);
    }

    /**
     * Returns false without any check, so autoDelIfNotValid never causes a deletion here.
     */
    @Override
    public boolean isAuthKeyValid(String authKeyName, boolean autoDelIfNotValid) {
        return false;
    }

    @Override
    public boolean hasAuthKey(String authKeyName) {
        return false;
    }

    @Override
    public AttestablePubKeyModel getAuthKeyModel(String authKeyName) {
        return null;
    }

    @Override
    public SignatureOperation getAuthInitAndSign(String authKeyName) {
        return null;
    }
}
