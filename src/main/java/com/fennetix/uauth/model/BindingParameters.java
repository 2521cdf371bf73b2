/*
 * Holds the output of a binding: the signed data, signature, signature type and signing
 * parameters, plus the business and application key models and a raw flag. setSignatureResult
 * copies four values from an ISignatureResult in one step, and BindingResult serializes the whole
 * object with Gson. Subject groups the inputs a binding request carries: user credential, nonce,
 * scene and authenticator type.
 */
package com.fennetix.uauth.model;

import com.fennetix.uauth.UAuthApi;

public class BindingParameters {
    public boolean raw = false;
    public String data;
    public String signature;
    public ISignatureResult.ISigningParameters signingParameters;
    public AttestablePubKeyModel businessKey;
    public AttestablePubKeyModel applicationKey;
    public ISignatureResult.SignatureType type;

    public BindingParameters() {
    }

    public String getPublicKey() {
        // Requires businessKey to be set; the PEM text or null comes from that model's
        // getPublicKey, never from applicationKey.
        return businessKey.getPublicKey();
    }

    public void setApplicationKey(AttestablePubKeyModel applicationKey) {
        this.applicationKey = applicationKey;
    }

    public void setBusinessKey(AttestablePubKeyModel businessKey) {
        this.businessKey = businessKey;
    }

    public void setRaw(boolean raw) {
        this.raw = raw;
    }

    public void setSignatureResult(ISignatureResult signatureResult) {
        // The key model and signing key name that the ISignatureResult also exposes are not copied
        // here; businessKey and applicationKey must be set separately.
        this.signingParameters = signatureResult.getSigningParameters();
        this.signature = signatureResult.getSignature();
        this.type = signatureResult.getSignatureType();
        this.data = signatureResult.getData();
    }


    public static class Subject {
        public String userCredential;
        public String nonce;
        public Integer scene;
        public UAuthApi.AuthenticatorType authenticatorType;

        public Subject() {
        }

        public Subject(String userCredential, String nonce, Integer scene, UAuthApi.AuthenticatorType authenticatorType) {
            this.userCredential = userCredential;
            this.nonce = nonce;
            this.scene = scene;
            this.authenticatorType = authenticatorType;
        }

        public String getNonce() {
            return nonce;
        }

        public void setAuthenticatorType(UAuthApi.AuthenticatorType authenticatorType) {
            this.authenticatorType = authenticatorType;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public void setScene(Integer scene) {
            this.scene = scene;
        }

        public void setUserCredential(String userCredential) {
            this.userCredential = userCredential;
        }
    }
}
