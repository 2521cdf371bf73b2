/*
 * Every level helper ends in print, which tags the line with its level (BLE-D, BLE-I, BLE-W or
 * BLE-E) and hands it to the sink only while enabled is true. A throwable is folded into the text
 * as its toString, so no stack trace reaches the sink.
 */
package com.fennetix;

/**
 * Log lines of the BLE layer. Each goes to logListener (KPPService points it at the app's remote
 * logger); enabled is the hub's debug switch.
 */
public class BleLogger {
    public static boolean enabled = true;
    public static LogSink logListener = new AndroidLogSink();

    public interface LogSink {
        void log(String level, String message);
    }

    public static void debug(String message) {
        print("BLE-D", message);
    }

    public static void info(String message) {
        print("BLE-I", message);
    }

    public static void warn(String message) {
        print("BLE-W", message);
    }

    public static void error(String message) {
        print("BLE-E", message);
    }

    public static void error(String message, Throwable cause) {
        print("BLE-E", message + ": " + cause);
    }

    public static void d(String message) {
        debug(message);
    }

    public static void d(String message, Throwable cause) {
        debug(message + ": " + cause);
    }

    public static void log(String message) {
        info(message);
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void logWarn(String message) {
        warn(message);
    }

    public static void logError(String message) {
        error(message);
    }

    public static void logError(String message, Throwable cause) {
        error(message, cause);
    }

    public static void print(String level, String message) {
        // The sink is read once into a local, so a reassignment to null between the check and the
        // call cannot lead to a call on null.
        LogSink sink = logListener;
        if (enabled && sink != null) {
            sink.log(level, message);
        }
    }
}
