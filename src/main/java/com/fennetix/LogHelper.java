package com.fennetix;

/**
 * Builders under the name the network and BLE code calls it by.
 */
public class LogHelper extends Builders {
    public static void appendAndLog(Throwable e, StringBuilder message, String tag) {
        logError(e, message, tag);
    }

    public static void appendErrorAndLog(Throwable e, StringBuilder message, String tag) {
        logError(e, message, tag);
    }
}
