package com.fennetix;

/**
 * HexUtils under the name the NFC and applet code calls it by; hex text is lowercase.
 */
public class HexUtil extends HexUtils {
    public static String toHex(byte[] bytes) {
        return bytesToLowerHex(bytes);
    }

    public static String bytesToHex(byte[] bytes) {
        return bytesToLowerHex(bytes);
    }

    public static String toHexString(byte[] bytes) {
        return bytesToLowerHex(bytes);
    }

    public static byte[] fromHex(String hexString) {
        return hexStringToBytes(hexString);
    }
}
