/*
 * Static table translating one set of integer error codes into another.
 */
package com.fennetix;

import java.util.HashMap;
import java.util.Map;

public final class ErrorCodeMapper2 {

    public static Map<Integer, Integer> errorCodes = new HashMap<Integer, Integer>();

    static {
        errorCodes.put(-1946157054, 8001001);
        errorCodes.put(-1946157051, 8001002);
        errorCodes.put(-1946157043, 8001003);
        errorCodes.put(-1946157040, 7010001);
        errorCodes.put(-1946157030, 7012001);

        errorCodes.put(-1946157031, 7011001);
        errorCodes.put(-1946157039, 21);
        errorCodes.put(-1946157032, 20);
        errorCodes.put(-1946157047, 10006001);
    }

    /**
     * An unmapped code makes get return null, and unboxing that throws, so the catch turns it into
     * 8001001. For example, -1946157039 gives 21, while 0 gives 8001001.
     */
    public static int mapErrorCode(int errorCode) {
        try {
            return errorCodes.get(errorCode);
        } catch (Exception e) {
            return 8001001;
        }
    }
}
