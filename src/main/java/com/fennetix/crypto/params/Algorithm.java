/*
 * Maps four algorithms to the int codes 1 to 4, read through getCode.
 */
package com.fennetix.crypto.params;

public enum Algorithm {

    RSA(1),

    EC(2),

    AES(3),

    HMAC(4);

    public static final Algorithm[] VALUES = new Algorithm[]{RSA, EC, AES, HMAC};

    public int code;

    Algorithm(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
