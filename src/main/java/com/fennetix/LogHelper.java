package com.fennetix;

/** Message builders and "message + cause" logging under the names the BLE manager calls. */
public final class LogHelper {
    private LogHelper() {
    }

    public static StringBuilder newBuilder(Object text) {
        return Builders.builder(text);
    }

    public static StringBuilder builder(Object text) {
        return Builders.builder(text);
    }

    public static void appendErrorAndLog(Throwable e, StringBuilder message, String tag) {
        Builders.logError(e, message, tag);
    }

    public static void appendAndLog(Throwable e, StringBuilder message, String tag) {
        Builders.logError(e, message, tag);
    }
}
