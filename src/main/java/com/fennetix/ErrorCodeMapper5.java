/*
 * Translates a raw error code into an SDK error code using a fixed static table filled once at
 * class load.
 */
package com.fennetix;

import java.util.HashMap;
import java.util.Map;

public final class ErrorCodeMapper5 {
    public static Map<Integer, Integer> codeMap;

    public static int mapErrorCode(int errorCode) {
        try {
            // For an unmapped code, get returns null and unboxing throws; the catch turns that
            // into 7007001, the same value mapped for -1946157054.
            return codeMap.get(errorCode).intValue();
        } catch (final Exception e) {
            return 7007001;
        }
    }

    static {
        (ErrorCodeMapper5.codeMap = new HashMap<Integer, Integer>()).put(-1946157054, 7007001);
        ErrorCodeMapper5.codeMap.put(-1946157051, 7007004);
        ErrorCodeMapper5.codeMap.put(-1946157049, 7007003);
        ErrorCodeMapper5.codeMap.put(-1946157055, 7007002);
        ErrorCodeMapper5.codeMap.put(-1946157048, 7007005);
        ErrorCodeMapper5.codeMap.put(-1946157046, 7007006);
    }
}
