/*
 * Translates a fixed set of negative error codes into positive codes through a static table filled
 * when the class loads; for example, -1946157047 maps to 10006001.
 */
package com.fennetix;

import java.util.HashMap;
import java.util.Map;

public final class ErrorCodeMap {

    public static Map<Integer, Integer> codeMap = new HashMap<>();

    static {
        codeMap.put(-1946157054, 7005001);
        codeMap.put(-1946157051, 7005002);
        codeMap.put(-1946157049, 7005004);
        codeMap.put(-1946157055, 7005003);
        codeMap.put(-1946157040, 7010001);
        codeMap.put(-1946157042, 7009001);
        codeMap.put(-1946157035, 7008001);
        codeMap.put(-1946157031, 7011001);
        codeMap.put(-1946157030, 7012001);
        codeMap.put(-1946157047, 10006001);
    }

    // Unknown codes fall back to 7005001
    public static int mapErrorCode(int errorCode) {
        try {
            // An absent key makes get return null, and unboxing that null throws the
            // NullPointerException that the catch below handles.
            return codeMap.get(errorCode);
        } catch (Exception e) {
            return 7005001;
        }
    }

}
