/*
 * Maps digest choices to int codes. None is 0, and the real digests run from 0x31 to 0x36.
 */
package com.fennetix.crypto.params;

/**
 * Uauth digest type(used by encrypt/decryption)
 */
public enum DigestType {

    None(0),

    MD5(0x31),

    SHA1(0x32),

    SHA_2_224(0x33),

    SHA_2_256(0x34),

    SHA_2_384(0x35),

    SHA_2_512(0x36);

    /**
     * VALUES lists the constants in declaration order.
     */
    public static final DigestType[] VALUES = new DigestType[]{None, MD5, SHA1, SHA_2_224, SHA_2_256, SHA_2_384, SHA_2_512};

    public int code;

    DigestType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
