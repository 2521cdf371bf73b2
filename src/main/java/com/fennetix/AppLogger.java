/*
 * Routes SDK log calls through one swappable static LogInterface, and every static helper only
 * forwards its tag and text to whichever logger is current at call time. Several helpers are
 * aliases that reach the same LogInterface method. The one-argument error and log forms use the
 * fixed tag "KPP".
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.callback.LogInterface;

public class AppLogger {
    public static final LogInterface DEFAULT_LOGGER = new DefaultLogger();

    /**
     * Shared by every helper below. It is public, so it can be replaced by direct assignment as
     * well as through setLogInterface.
     */
    public static LogInterface logger = DEFAULT_LOGGER;

    /**
     * Passing null restores DEFAULT_LOGGER rather than storing null, so a later log call made
     * after this method cannot dereference a null logger.
     */
    public static void setLogInterface(LogInterface logInterface) {
        if (logInterface == null) {
            logger = DEFAULT_LOGGER;
        } else {
            logger = logInterface;
        }
    }

    public static void logError(String tag, String e) {
        logger.logErrorMessage(tag, e);
    }

    public static void logInfo(String tag, String e) {
        logger.logInfoMessage(tag, e);
    }

    public static void logWarn(String tag, String e) {
        logger.logWarnMessage(tag, e);
    }

    public static void logDebug(String tag, String e) {
        logger.logDebugMessage(tag, e);
    }

    public static void logErrorWithCause(String tag, String e, Throwable throwable) {
        logger.logErrorMessage(tag, e, throwable);
    }

    public static void logDebug(String tag, String e, Throwable throwable) {
        // Unlike the error variants, this form does not pass the Throwable on. It appends the
        // Throwable's toString instead, e.g. "read failed: java.io.IOException: timeout".
        logger.logDebugMessage(tag, e + ": " + throwable);
    }

    public static void logError(String tag, String e, Throwable throwable) {
        logger.logErrorMessage(tag, e, throwable);
    }

    public static void logErrorException(String tag, String e, Throwable throwable) {
        logger.logErrorMessage(tag, e, throwable);
    }

    public static void info(String tag, String format, Object... args) {
        // Formats only when arguments are given, so a message that contains a literal % but has no
        // args is logged as-is instead of making String.format throw.
        logger.logInfoMessage(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void warn(String tag, String e) {
        logger.logWarnMessage(tag, e);
    }

    public static void debug(String tag, String e) {
        logger.logDebugMessage(tag, e);
    }

    public static void error(String tag, String e) {
        logger.logErrorMessage(tag, e);
    }

    public static void error(String e) {
        logger.logErrorMessage("KPP", e);
    }

    public static void log(String tag, String e) {
        logger.log(tag, e);
    }

    public static void log(String e) {
        logger.log("KPP", e);
    }
}
