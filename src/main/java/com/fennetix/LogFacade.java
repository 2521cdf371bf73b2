/*
 * Static logging front end over a swappable sink. Each static method casts the sink to
 * DefaultLogger and calls the method of the same name, which formats the message with
 * String.format and writes it through android.util.Log at the matching level. setSink replaces the
 * sink for every later call.
 */
package com.fennetix;

import android.util.Log;

public class LogFacade {
    /**
     * Shared by every caller; starts as a DefaultLogger and changes only through setSink.
     */
    public static EmptyMarker sink = new DefaultLogger((EmptyHolder) null);

    public static class DefaultLogger implements EmptyMarker {
        /**
         * The holder argument is ignored; this only runs the no-arg constructor.
         */
        public DefaultLogger(EmptyHolder holder) {
            this();
        }

        public void verbose(String tag, String pattern, Object... arg) {
            // Formatting and logging share one try, so a pattern that does not fit its arguments
            // prints a stack trace instead of throwing; for example pattern "id=%d" with arguments
            // {5} logs "id=5".
            try {
                Log.v(tag, String.format(pattern, arg));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void debug(String tag, String pattern, Object... arg) {
            try {
                Log.d(tag, String.format(pattern, arg));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void info(String tag, String pattern, Object... arg) {
            try {
                Log.i(tag, String.format(pattern, arg));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void warn(String tag, String pattern, Object... arg) {
            try {
                Log.w(tag, String.format(pattern, arg));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void error(String tag, String pattern, Object... arg) {
            try {
                Log.e(tag, String.format(pattern, arg));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Only the throwable's stack trace is printed; tag and message are not used.
         */
        public void printThrowable(String tag, Throwable th, String message) {
            th.printStackTrace();
        }

        public DefaultLogger() {
        }
    }

    public static void setSink(EmptyMarker logger) {
        // A null logger keeps the current sink and is reported through AppLogger.error.
        if (logger != null) {
            sink = logger;
        } else {
            AppLogger.error("invalid log instance");
        }
    }

    // All calls are dispatched through the default implementation, so the sink is expected to be a DefaultLogger.
    public static void verbose(String tag, String message, Object... args) {
        ((DefaultLogger) sink).verbose(tag, message, args);
    }

    public static void debug(String tag, String message, Object... args) {
        ((DefaultLogger) sink).debug(tag, message, args);
    }

    public static void info(String tag, String message, Object... args) {
        ((DefaultLogger) sink).info(tag, message, args);
    }

    public static void warn(String tag, String message, Object... args) {
        ((DefaultLogger) sink).warn(tag, message, args);
    }

    public static void error(String tag, String message, Object... args) {
        ((DefaultLogger) sink).error(tag, message, args);
    }

    public static void exception(String tag, Throwable th, String message) {
        ((DefaultLogger) sink).printThrowable(tag, th, message);
    }
}
