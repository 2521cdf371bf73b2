/*
 * Maps key purposes to int codes, each a separate bit.
 */
package com.fennetix.crypto.params;

/**
 * The Operation Purpose
 */
public enum OperationPurpose {

    /**
     * The codes are 2, 4, 8 and 16, so no two overlap. CryptoKeyManager.generateKey passes a
     * single value's code to native code.
     */
    KEY_PURPOSE_SIGN(1 << 1),

    KEY_PURPOSE_VERIFY(1 << 2),

    KEY_PURPOSE_ENCRYPT(1 << 3),

    KEY_PURPOSE_DECRYPT(1 << 4);


    public static final OperationPurpose[] VALUES = new OperationPurpose[]{KEY_PURPOSE_SIGN, KEY_PURPOSE_VERIFY, KEY_PURPOSE_ENCRYPT, KEY_PURPOSE_DECRYPT};

    public int code;

    OperationPurpose(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
