package com.fennetix;

/** Message builders under the names the BLE, Soter and key-store code call (see Builders). */
public final class TextBuilderUtil {
    private TextBuilderUtil() {
    }

    public static StringBuilder startBuilder(Object text) {
        return Builders.builder(text);
    }

    public static StringBuilder newBuilder(Object text) {
        return Builders.builder(text);
    }

    public static StringBuilder builderOf(Object text) {
        return Builders.builder(text);
    }

    public static StringBuilder buildMessage(Object text) {
        return Builders.builder(text);
    }

    /** The message with the exception appended. */
    public static String appendException(Throwable e, StringBuilder message) {
        return Builders.appendCause(e, message);
    }

    public static void logException(Throwable e, StringBuilder message, String tag) {
        Builders.logError(e, message, tag);
    }
}
