package com.fennetix;

import java.util.Arrays;

/**
 * Reads the TLV list that an NFC reader sends the applet: tag(2) | length(2) | value, big-endian.
 */
public class TlvUtil {

    /** The value of the first entry with the tag from offset on, or an empty array. */
    public static byte[] findValue(byte[] data, short offset, short tag) {
        for (int i = offset; i + 4 <= data.length; ) {
            int length = (data[i + 2] & 0xff) << 8 | data[i + 3] & 0xff;
            if ((short) ((data[i] & 0xff) << 8 | data[i + 1] & 0xff) == tag) {
                return Arrays.copyOfRange(data, i + 4, Math.min(i + 4 + length, data.length));
            }
            i += 4 + length;
        }
        return new byte[0];
    }
}
