/*
 * Level-filtered wrapper around android.util.Log with a lazily created shared instance. Each call
 * logs only when logLevel is at or below its own level, with 3 for debug, 4 for info, 5 for
 * warning and 6 for error.
 */
package unnamed;

import android.util.Log;

public final class Logger3 {
    public static final Object LOCK = new Object();
    public static volatile Logger3 sInstance;
    public int logLevel;

    public static Logger3 getInstance() {
        Logger3 logger;
        // The lock ensures only one instance is created, even when calls run in parallel. The
        // shared instance starts at level 3, so it logs every level from debug up.
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new Logger3(3);
            }
            logger = sInstance;
        }
        return logger;
    }

    /**
     * The tag is "WM-" followed by at most the first 20 characters of the name, so it is at most
     * 23 characters long. For example, a 25-character name keeps its first 20.
     */
    public static String createTag(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    public Logger3() {
        this.logLevel = 3;
    }

    public Logger3(int i) {
        this.logLevel = i;
    }

    public void debug(String str, String str2) {
        // With logLevel 4, debug is dropped but info, warning and error still reach Log. Any level
        // above 6 silences every method.
        if (this.logLevel <= 3) {
            Log.d(str, str2);
        }
    }

    public void info(String str, String str2) {
        if (this.logLevel <= 4) {
            Log.i(str, str2);
        }
    }

    public void warning(String str, String str2) {
        if (this.logLevel <= 5) {
            Log.w(str, str2);
        }
    }

    public void error(String str, String str2) {
        if (this.logLevel <= 6) {
            Log.e(str, str2);
        }
    }

    public void error(String str, String str2, Throwable th) {
        if (this.logLevel <= 6) {
            Log.e(str, str2, th);
        }
    }
}
