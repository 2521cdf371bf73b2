/*
 * Routes every level through the one abstract log method, prefixing the message with a bracketed
 * level tag padded to a common width. Because the interface has a single abstract method, an
 * implementation can be a lambda.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public interface LogInterface {
    void log(String tag, String msg);

    default void logDebugMessage(String tag, String msg) {
        log(tag, "[DEBUG  ] " +  msg);
    }

    default void logInfoMessage(String tag, String msg) {
        log(tag, "[INFO   ] " +  msg);
    }

    default void logWarnMessage(String tag, String msg) {
        log(tag, "[WARN   ] " +  msg);
    }

    default void logErrorMessage(String tag, String msg) {
        log(tag, "[ERROR  ] " +  msg);
    }

    /**
     * Makes two log calls: first the tagged message, then the full stack trace, which is rendered
     * into a string through a PrintStream over an in-memory buffer.
     */
    default void logErrorMessage(String tag, String msg, Throwable throwable) {
        log(tag, "[ERROR  ] " + msg);
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(arrayOutputStream);
        throwable.printStackTrace(printStream);
        log(tag, arrayOutputStream.toString());
    }

    default void logVerboseMessage(String tag, String msg) {
        log(tag, "[VERBOSE] " + msg);
    }

    default void logAssertMessage(String tag, String msg) {
        log(tag, "[ASSERT ] " + msg);
    }

}
