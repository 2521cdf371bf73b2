package unnamed;

import com.fennetix.AppLogger;

/**
 * Shared error reports. reportMalformedTlv logs a TLV that cannot be parsed; its caller then
 * returns null.
 */
public class AlignmentSlot {
    public static void reportMalformedTlv() {
        AppLogger.error("ByteUtils", "Malformed TLV");
    }

    /** A failed requirement. */
    public static void fail() {
        throw new IllegalArgumentException("Failed requirement.");
    }
}
