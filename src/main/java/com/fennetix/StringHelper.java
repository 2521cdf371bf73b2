package com.fennetix;

/**
 * Builders under the name KPPManager calls it by.
 */
public class StringHelper extends Builders {
    public static void logFailure(Throwable e, StringBuilder message, String tag) {
        logError(e, message, tag);
    }
}
