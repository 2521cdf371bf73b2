/*
 * Maps RSA and ECC private and public key kinds to codes 1 to 4.
 */
package com.fennetix.crypto.params;

/**
 * The uauth supported key type
 */
public enum KeyType {

    RSA_PRIVATE(1),

    RSA_PUBLIC(2),

    ECC_PRIVATE(3),

    ECC_PUBLIC(4);

    public static final KeyType[] VALUES = new KeyType[]{RSA_PRIVATE, RSA_PUBLIC, ECC_PRIVATE, ECC_PUBLIC};

    public int code;

    private KeyType(int code) {
        this.code = code;
    }

    /**
     * CryptoKeyManager passes this code to native exportKey and generateKey.
     */
    public int getCode() {
        return code;
    }
}
