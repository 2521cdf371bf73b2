/*
 * Gives names to the integer status codes exchanged with the TEE agent and maps a raw code back to
 * its constant. The static block runs after every constant has been built and fills CODES_BY_VALUE
 * from values(). fromCode then looks a code up in that map and returns null for any value that has
 * no constant; for example, fromCode(0) gives ERR_SUCCESS.
 */
package com.fennetix.tam.agent.tee;

import java.util.HashMap;

public enum TeeErrorCode {
    ERR_SUCCESS(0),
    ERR_DEV_STATE_MISMATCH(0xdead0001),
    ERR_SD_ALREADY_EXIST(0xdead0002),
    ERR_SD_NOT_EMPTY(0xdead0003),
    ERR_SD_NOT_FOUND(0xdead0004),
    ERR_SDNAME_ALREADY_USED(0xdead0005),
    ERR_REQUEST_INVALID(0xdead0006),
    ERR_SPCERT_INVALID(0xdead0007),
    ERR_TA_ALREADY_INSTALLED(0xdead0008),
    ERR_TA_INVALID(0xdead0009),
    ERR_TA_NOT_FOUND(0xdead000a),
    ERR_TEE_BUSY(0xdead000b),
    ERR_TEE_FAIL(0xdead000c),
    ERR_TEE_RESOURCE_FULL(0xdead000d),
    ERR_TEE_UNKNOWN(0xdead000e),
    ERR_TFW_NOT_TRUSTED(0xdead000f),
    ERR_TSM_NOT_TRUSTED(0xdead0010),
    ERR_UNSUPPORTED_CRYPTO_ALG(0xdead0011),
    ERR_UNSUPPORTED_MSG_VERSION(0xdead0012);

    private static final TeeErrorCode[] ALL_CODES = {
            TeeErrorCode.ERR_SUCCESS, TeeErrorCode.ERR_DEV_STATE_MISMATCH,
            TeeErrorCode.ERR_SD_ALREADY_EXIST, TeeErrorCode.ERR_SD_NOT_EMPTY,
            TeeErrorCode.ERR_SD_NOT_FOUND, TeeErrorCode.ERR_SDNAME_ALREADY_USED,
            TeeErrorCode.ERR_REQUEST_INVALID, TeeErrorCode.ERR_SPCERT_INVALID,
            TeeErrorCode.ERR_TA_ALREADY_INSTALLED, TeeErrorCode.ERR_TA_INVALID,
            TeeErrorCode.ERR_TA_NOT_FOUND, TeeErrorCode.ERR_TEE_BUSY,
            TeeErrorCode.ERR_TEE_FAIL, TeeErrorCode.ERR_TEE_RESOURCE_FULL,
            TeeErrorCode.ERR_TEE_UNKNOWN, TeeErrorCode.ERR_TFW_NOT_TRUSTED,
            TeeErrorCode.ERR_TSM_NOT_TRUSTED, TeeErrorCode.ERR_UNSUPPORTED_CRYPTO_ALG,
            TeeErrorCode.ERR_UNSUPPORTED_MSG_VERSION
    };

    /**
     * Keyed by the boxed code. It is filled in the static block rather than the constructor
     * because an enum constructor cannot touch static fields of its own type. Every code is
     * distinct, so no entry overwrites another.
     */
    static HashMap<Integer, TeeErrorCode> CODES_BY_VALUE = new HashMap<Integer, TeeErrorCode>();

    private int code;

    TeeErrorCode(int code) {
        this.code = code;
    }

    /**
     * An unknown code such as 1 misses the map and yields null, so callers must null-check the
     * result.
     */
    public static TeeErrorCode fromCode(int code) {
        if (CODES_BY_VALUE.containsKey(code))
            return CODES_BY_VALUE.get(code);
        else return null;
    }

    static {
        for (TeeErrorCode errorCode : TeeErrorCode.values()) {
            CODES_BY_VALUE.put(errorCode.code, errorCode);
        }
    }
}
