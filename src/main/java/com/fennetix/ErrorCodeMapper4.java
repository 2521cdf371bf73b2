/*
 * Maps three vehicle error codes to SDK error codes, using 7004001 for any other code.
 */
package com.fennetix;

import java.util.HashMap;
import java.util.Map;

public final class ErrorCodeMapper4 {
    public static Map<Integer, Integer> codeMap = new HashMap<>();

    static {
        codeMap.put(0x8c000002, 7004001);
        codeMap.put(0x8c000005, 7004002);
        codeMap.put(0x8c00000c, 7002003);
    }

    public static int mapErrorCode(int originalCode) {
        try {
            // An unmapped code makes get return null, and unboxing it throws; the catch turns that
            // into 7004001. For example, 0x8c00000c gives 7002003.
            return codeMap.get(originalCode);
        } catch (Exception e) {
            return 7004001;
        }
    }
}
