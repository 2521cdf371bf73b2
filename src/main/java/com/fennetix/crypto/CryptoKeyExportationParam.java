package com.fennetix.crypto;

/**
 * What exportKey fills in: the name of the key that attests the exported one (null for a key
 * attested by none) and the exported public key.
 */
public class CryptoKeyExportationParam {
    public String authKeyId;
    public byte[] keyData;

    public String getAuthKeyId() {
        return authKeyId;
    }

    public byte[] getKeyData() {
        return keyData;
    }
}
