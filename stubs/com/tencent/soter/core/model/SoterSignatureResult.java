package com.tencent.soter.core.model;

import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.ISignatureResult;

/**
 * Stands in for Tencent Soter's signature result with the obfuscated fields SoterCoreBase fills:
 * a_4 raw challenge, b fid, c counter, d-h TEE, fingerprint and CPU ids, i the signing key's model,
 * j the signed JSON, k the signing parameters, l the key name and m the Base64 signature.
 */
public class SoterSignatureResult implements ISignatureResult {
    public String a_4;
    public String b;
    public long c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public SoterPubKeyModel i;
    public String j;
    public SigningParameters k = new SigningParameters();
    public String l;
    public String m;

    public static class SigningParameters implements ISigningParameters {
        public int saltLen;
        public String rawMessage;

        public void setSaltLen(int saltLen) {
            this.saltLen = saltLen;
        }

        public void setRawMessage(String rawMessage) {
            this.rawMessage = rawMessage;
        }
    }

    @Override
    public SignatureType getSignatureType() {
        return SignatureType.SOTER;
    }

    @Override
    public String getSignature() {
        return m;
    }

    @Override
    public String getData() {
        return j;
    }

    @Override
    public AttestablePubKeyModel getAttestablePubKeyModel() {
        return i;
    }

    @Override
    public String getSigningKeyName() {
        return l;
    }

    @Override
    public ISigningParameters getSigningParameters() {
        return k;
    }
}
