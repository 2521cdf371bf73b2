package unnamed;

import com.fennetix.AppLogger;

/**
 * Reports an error that the caller answers by itself (ByteUtils returns null after it).
 */
public class ErrorLog {
    public static void report(String message) {
        AppLogger.error("ByteUtils", message);
    }
}
