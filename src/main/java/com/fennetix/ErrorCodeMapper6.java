/*
 * Translates three specific internal error codes into the SDK's public 9001xxx codes.
 */
package com.fennetix;

import java.util.HashMap;
import java.util.Map;

public final class ErrorCodeMapper6 {
    public static Map<Integer, Integer> errorCodeMap = new HashMap<>();
    private static final int SDK_ERROR_DK_PARAMS = 9001001;
    private static final int SDK_ERROR_MOBILE_BLE_DISABLED = 9001002;
    private static final int SDK_ERROR_MOBILE_NFC_DISABLED = 9001003;

    static {
        errorCodeMap.put(-1946157054, SDK_ERROR_DK_PARAMS);
        errorCodeMap.put(-1946157051, SDK_ERROR_MOBILE_BLE_DISABLED);
        errorCodeMap.put(-1946157043, SDK_ERROR_MOBILE_NFC_DISABLED);
    }

    public static int mapErrorCode(int errorCode) {
        // get returns null for an unmapped code, and unboxing that null into int throws
        // NullPointerException, which the catch turns into 9001001, so every unknown code maps to
        // SDK_ERROR_DK_PARAMS.
        try {
            return errorCodeMap.get(errorCode);
        } catch (Exception e) {
            return SDK_ERROR_DK_PARAMS;
        }
    }
}
