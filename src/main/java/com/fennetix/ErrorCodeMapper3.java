/*
 * Translates one set of error codes into another through a fixed table, filled once when the class
 * loads.
 */
package com.fennetix;

import java.util.HashMap;
import java.util.Map;

public final class ErrorCodeMapper3 {
    public static Map<Integer, Integer> codeMap = new HashMap<>();

    static {
        codeMap.put(-1946157033, 9002002);
        codeMap.put(-1946157051, 9002001);
        codeMap.put(-1946157054, 9002003);
        codeMap.put(-1946157055, 9002005);
        codeMap.put(-1946157049, 9002004);
        codeMap.put(-1946157041, 7013001);
        codeMap.put(-1946157032, 20);
        codeMap.put(-1946157028, 9003002);
        codeMap.put(-1946157027, 9003003);
        codeMap.put(-1946157026, 9003004);
    }

    public static int mapErrorCode(int code) {
        try {
            // For an unmapped code, get returns null and the unboxing throws, so the catch returns
            // 9002003; for example, -1946157032 maps to 20.
            int mapped = codeMap.get(code);
            return mapped;
        } catch (Exception e) {
            return 9002003;
        }
    }
}
