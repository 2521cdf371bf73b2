package com.fennetix.crypto.params;

/**
 * Uauth Padding type
 */
public enum Padding {

    /**
     * Codes skip values: 0x21, 0x23 and 0x26, so they cannot be derived from ordinal().
     */
    NoPadding(0x0),

    // RSA key only
    OAEPPadding(0x21),

    // RSA key only
    PKCS1Padding(0x23),

    // AES key only
    PKCS5Padding(0x26);

    public static final Padding[] VALUES =
            new Padding[]{NoPadding, OAEPPadding, PKCS1Padding, PKCS5Padding};

    public int code;
    Padding(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
