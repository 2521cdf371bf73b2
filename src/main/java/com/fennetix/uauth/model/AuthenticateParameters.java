/*
 * Mutable holder for what an authentication produced: the signing key name, the attested
 * public-key model, the signed data, the signature and the signing parameters. Setters fill it,
 * and AuthenticateResult later serializes it with Gson. The nested Subject pairs a business string
 * with a scene number.
 */
package com.fennetix.uauth.model;

public class AuthenticateParameters {
    public String signingKeyName;
    public AttestablePubKeyModel attestablePubKeyModel;
    public String data;
    public String signature;
    /**
     * ISigningParameters declares no methods, so it only marks which objects may be stored here.
     */
    public ISignatureResult.ISigningParameters signingParameters;

    public AuthenticateParameters() {
    }

    public AttestablePubKeyModel getAttestablePubKeyModel() {
        return attestablePubKeyModel;
    }

    public void setAttestablePubKeyModel(AttestablePubKeyModel attestablePubKeyModel) {
        this.attestablePubKeyModel = attestablePubKeyModel;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSigningKeyName(String signingKeyName) {
        this.signingKeyName = signingKeyName;
    }

    public void setSigningParameters(ISignatureResult.ISigningParameters signingParameters) {
        this.signingParameters = signingParameters;
    }

    public static class Subject {
        public String business;
        public Integer scene;

        public Subject() {
        }

        public Subject(String business, Integer scene) {
            this.business = business;
            this.scene = scene;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public void setScene(Integer scene) {
            this.scene = scene;
        }
    }

}
