/*
 * Most methods are aliases: the single-value builder variants start a StringBuilder from one
 * value, the log variants end in logError, and fail ends in notifyFailure.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import android.os.RemoteException;

/**
 * String and log helpers shared by the SDK: message builders, "message + cause" logging and
 * failure replies to binder callbacks.
 */
public class Builders {

    /**
     * StringBuilder.append(Object) writes a null value as the text "null".
     */
    public static StringBuilder builder(Object text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newStringBuilder(Object text) {
        return builder(text);
    }

    public static void fail(int code, String message, GenericCallback2 callback) throws RemoteException {
        notifyFailure(code, message, callback);
    }

    public static StringBuilder of(Object text) {
        return builder(text);
    }

    public static StringBuilder newMessage(Object text) {
        return builder(text);
    }

    public static StringBuilder newBuilder(Object text) {
        return builder(text);
    }

    public static void logFailure(Throwable e, StringBuilder message, String tag) {
        logError(e, message, tag);
    }

    public static void logException(Throwable e, StringBuilder message, String tag) {
        logError(e, message, tag);
    }

    public static StringBuilder builder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Appends the cause to the caller's builder itself, so the builder keeps the added text after
     * the call.
     */
    public static String appendCause(Throwable e, StringBuilder message) {
        return message.append(e).toString();
    }

    /**
     * Like appendCause, this changes the passed builder before logging its text under tag.
     */
    public static void logError(Throwable e, StringBuilder message, String tag) {
        AppLogger.logError(tag, message.append(e).toString());
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static String appendIntString(StringBuilder message, int value, String suffix) {
        return message.append(value).append(suffix).toString();
    }

    /**
     * Adds with int overflow wrapping and no check; no arguments give 0, and sum(1, 2, 3) gives 6.
     */
    public static int sum(int... values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }

    /**
     * Wraps code and message in a KPPException; a RemoteException thrown by the callback reaches
     * the caller.
     */
    public static void notifyFailure(int code, String message, GenericCallback2 callback) throws RemoteException {
        callback.onFailure(new KPPException(code, message));
    }
}
