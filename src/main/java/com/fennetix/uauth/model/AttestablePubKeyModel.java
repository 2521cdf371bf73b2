/*
 * Abstract base for public-key models: it holds the key name, key type, an optional
 * attestation-key name and a version number, and leaves getPublicKey to subclasses, which decode
 * their own stored data.
 */
package com.fennetix.uauth.model;

import java.security.InvalidKeyException;

public abstract class AttestablePubKeyModel {
    public static int KEY_VERSION = 1;

    /**
     * Copies KEY_VERSION when each instance is created, so changing the static later only affects
     * models built afterwards.
     */
    public int version = KEY_VERSION;
    public String keyName;
    public String attKeyName;
    public KeyType keyType;

    public AttestablePubKeyModel(String keyName, KeyType keyType, String attKeyName) throws InvalidKeyException {
        this.keyName = keyName;
        this.keyType = keyType;
        this.attKeyName = attKeyName;
        // Only SOTER_AUTHK demands an attestation key name; every other type accepts null here.
        if (keyType == KeyType.SOTER_AUTHK && attKeyName == null)
            throw new InvalidKeyException("Attestation Key is necessary for AUTH_K");
    }

    public String getAttKeyName() {
        return attKeyName;
    }

    public abstract String getPublicKey();

    public String getKeyName() {
        return keyName;
    }

    public KeyType getKeyType() {
        return keyType;
    }

    public int getVersion() {
        return version;
    }

    public enum KeyType {
        SOTER_ASK(1),
        SOTER_AUTHK(2),
        KM3(3),
        KM(4),
        CRYPTO_ASK(5),
        CRYPTO_AUTHK(7);

        public int value;

        private KeyType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
