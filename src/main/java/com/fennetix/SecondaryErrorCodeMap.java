/*
 * Same lookup scheme as ErrorCodeMap over a smaller table; for example, -1946157054 maps to
 * 7006001 here but to 7005001 there.
 */
package com.fennetix;

import java.util.HashMap;
import java.util.Map;

public final class SecondaryErrorCodeMap {

    public static Map<Integer, Integer> codeMap = new HashMap<>();

    static {
        codeMap.put(-1946157054, 7006001);
        codeMap.put(-1946157051, 7006002);
        codeMap.put(-1946157031, 7011001);
    }

    // Unknown codes fall back to 7006001
    public static int mapErrorCode(int errorCode) {
        try {
            // A missing key unboxes null and lands in the catch.
            return codeMap.get(errorCode);
        } catch (Exception e) {
            return 7006001;
        }
    }

}
