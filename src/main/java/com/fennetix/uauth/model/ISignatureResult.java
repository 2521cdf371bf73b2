/*
 * Contract for a signing outcome: signature, signed data, type, key name, key model and signing
 * parameters; BindingParameters.setSignatureResult reads four of them.
 */
package com.fennetix.uauth.model;

public interface ISignatureResult {

    SignatureType getSignatureType();

    String getSignature();

    String getData();

    AttestablePubKeyModel getAttestablePubKeyModel();

    interface ISigningParameters {
    }



    String getSigningKeyName();

    ISigningParameters getSigningParameters();

    enum  SignatureType{
        SOTER, KM3, KM, CRYPTO, SEAMLESS
    }

}
