package com.fennetix.crypto.params;

/**
 * Uauth supported BLOCK MODE(the cipher mode for symmetry encrypt/decryption)
 */
public enum BlockMode {

    None(0),

    ECB(0x11),

    CBC(0x12),

    CTR(0x13),

    GCM(0x14);

    public static final BlockMode[] VALUES = new BlockMode[]{None, ECB, CBC, CTR, GCM};

    /**
     * None is 0; the modes take 0x11 to 0x14, distinct from ordinal().
     */
    public int code;

    BlockMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
