/*
 * Holds a crypto-type signature result handed out through ISignatureResult. The constructor sets
 * only data and an empty SigningParameters; signature, publicKey and pubKeyModel stay null until
 * they are assigned through their public fields.
 */
package com.fennetix;

import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.CryptoPubKeyModel;
import com.fennetix.uauth.model.ISignatureResult;

public class CryptoSignatureResult implements ISignatureResult {
    public CryptoPubKeyModel pubKeyModel;
    public String data;
    public String publicKey;
    public String signature;
    public SigningParameters signingParameters;

    public CryptoSignatureResult(String data) {
        this.data = data;
        this.signingParameters = new SigningParameters();
    }

    @Override
    public com.fennetix.uauth.model.ISignatureResult.SignatureType getSignatureType() {
        return com.fennetix.uauth.model.ISignatureResult.SignatureType.CRYPTO;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public String getData() {
        // Returns publicKey, not the constructor's data.
        return publicKey;
    }

    @Override
    public String getSigningKeyName() {
        // The constructor argument is what callers see as the signing key name.
        return data;
    }

    @Override
    public AttestablePubKeyModel getAttestablePubKeyModel() {
        return pubKeyModel;
    }

    @Override
    public com.fennetix.uauth.model.ISignatureResult.ISigningParameters getSigningParameters() {
        return signingParameters;
    }

    /**
     * Carries no values; it only satisfies getSigningParameters.
     */
    public static class SigningParameters implements com.fennetix.uauth.model.ISignatureResult.ISigningParameters {

    }
}
