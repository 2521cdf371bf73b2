/*
 * Converts between byte arrays and hexadecimal text. Encoding goes through bytesToLowerHex
 * (compact lowercase) or bytesToSpacedHexString (optionally space-separated). Decoding goes
 * through hexCharsToBytes, which rejects odd lengths and non-hex digits with RuntimeException, or
 * hexStringToBytes, which trims and uppercases first. toHex, toHexString, fromHex and
 * bytesToHexString are one-line aliases for these.
 */
package com.fennetix;


public class HexUtils {
    public static final char[] lowerHexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final char[] upperHexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Character.digit accepts 0-9, a-f and A-F; index is used only in the error message.
     */
    public static int hexDigitValue(char hexDigit, int index) {
        int digit = Character.digit(hexDigit, 16);
        if (digit != -1) {
            return digit;
        }
        throw new RuntimeException("Illegal hexadecimal character " + hexDigit + " at index " + index);
    }

    /**
     * Widens without sign extension: (byte) 0xF0, which is -16, gives 240.
     */
    public static int unsignedByte(byte value) {
        return value & 0xff;
    }

    /**
     * Two characters per byte, high digit first: "1f" gives 0x1F. An odd length throws
     * RuntimeException.
     */
    public static byte[] hexCharsToBytes(char[] chars) {
        int charLength = chars.length;
        // An empty array passes this check and yields an empty result.
        if ((charLength & 1) == 0) {
            byte[] out = new byte[(charLength >> 1)];
            int j = 0;
            for (int i = 0; i < charLength; i += 2) {
                out[j] = (byte) (((hexDigitValue(chars[i], i) << 4) | hexDigitValue(chars[i + 1], i + 1)) & 0xff);
                j++;
            }
            return out;
        }
        throw new RuntimeException("Odd number of characters.");
    }

    public static String toHex(byte[] bytes) {
        return bytesToLowerHex(bytes);
    }

    public static String toHexString(byte[] bytes) {
        return bytesToLowerHex(bytes);
    }

    public static byte[] fromHex(String hexString) {
        return hexStringToBytes(hexString);
    }

    public static byte[] fromHex(char[] chars) {
        return hexCharsToBytes(chars);
    }

    /**
     * A null array leaves lowerHex null, so new String throws NullPointerException.
     */
    public static String bytesToLowerHex(byte[] bytes) {
        char[] lowerHex = null;
        char[] hex = lowerHexDigits;
        if (bytes != null) {
            int byteLength = bytes.length;
            char[] chars = new char[(byteLength << 1)];
            int i = 0;
            for (byte b : bytes) {
                int j = i + 1;
                // Each byte writes two chars, high nibble first: 0xA7 becomes 'a' then '7'.
                // Masking before >>> keeps negative bytes in 0..15.
                chars[i] = hex[(b & 240) >>> 4];
                i = j + 1;
                chars[j] = hex[b & 15];
            }
            lowerHex = chars;
        }
        return new String(lowerHex);
    }

    public static byte[] hexStringToBytes(String hexString) {
        // Null or empty input returns null, not an empty array.
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.trim().toUpperCase();
        // After trimming, an odd length drops the last character: "ABC" decodes to one byte, 0xAB.
        int len = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            // The high digit comes from the even index and is shifted, the low digit from the odd
            // one: "1F" gives 1 << 4 | 15 = 31.
            bytes[i] = (byte) ("0123456789ABCDEF".indexOf(hexChars[(i * 2) + 1]) | ("0123456789ABCDEF".indexOf(hexChars[i * 2]) << 4));
        }
        return bytes;
    }

    public static boolean isHexString(String hexString) {
        // Case is ignored, and an empty string returns true.
        hexString = hexString.toUpperCase();
        for (int i = 0; i < hexString.length(); i++) {
            if ("0123456789ABCDEF".indexOf(hexString.charAt(i)) == -1) {
                return false;
            }
        }
        return true;
    }

    public static String bytesToSpacedHexString(byte[] tmp, boolean tail) {
        if (tmp == null || tmp.length < 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Single digits are padded to two; with tail each byte is followed by a space, and trim
        // drops the last one, so {0x0A, 0xFF} gives "0a ff". Null or empty input returns null.
        for (int i = 0; i < tmp.length; i++) {
            String sTmp = Integer.toHexString(tmp[i] & 0xff);
            if (sTmp.length() == 1) {
                sTmp = "0".concat(sTmp);
            }
            sb.append(sTmp);
            if (tail) {
                sb.append(" ");
            }
        }
        return sb.toString().trim();
    }

    public static String bytesToHexString(byte[] tmp) {
        return bytesToSpacedHexString(tmp, false);
    }

    /**
     * bytesToLowerHex; the flag KPPService passes changes nothing.
     */
    public static String toHexString(byte[] data, boolean flag) {
        return bytesToLowerHex(data);
    }
}
