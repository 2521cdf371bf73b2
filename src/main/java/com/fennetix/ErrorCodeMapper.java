/*
 * Translates internal error codes into the codes reported elsewhere, using a fixed lookup table
 * with one default for any code not in it.
 */
package com.fennetix;

import java.util.HashMap;
import java.util.Map;

public final class ErrorCodeMapper {
    /**
     * Filled once, by the static block, when the class loads.
     */
    public static Map<Integer, Integer> codeMap = new HashMap<>();

    static {
        codeMap.put(-1929379825, 7002001);
        codeMap.put(-1912602624, 7002002);
        codeMap.put(-1912602623, 7002003);
        codeMap.put(-1912602622, 3004005);
        codeMap.put(-1946157054, 7003001);
        codeMap.put(-1946157055, 7003004);
        codeMap.put(-1946157051, 7003006);
        codeMap.put(-1946157049, 7003005);
        codeMap.put(-1946157048, 7003002);
        codeMap.put(-1946157043, 7003003);
        codeMap.put(-1946157037, 7003007);
        codeMap.put(-1946157036, 7003008);
        codeMap.put(-1946157047, 10006001);
    }

    public static int mapErrorCode(int code) {
        // For an unmapped code, get returns null and intValue on it throws. The catch turns that
        // into 7003001, the same value -1946157054 maps to; for example, mapErrorCode(0) returns
        // 7003001.
        try {
            return ErrorCodeMapper.codeMap.get(code).intValue();
        } catch (Exception e) {
            return 7003001;
        }
    }
}
