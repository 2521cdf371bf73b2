/*
 * Passes a command through the shared static transceiver and returns its reply, logging both in
 * hex under tag "Cc". The caller gets null when the reply is null or when any exception is thrown.
 */
package com.fennetix;

public class ApduChannel {
    public static final String tag = "Cc";
    public static ApduTransport transceiver;
    public static boolean enabled = false;

    public static byte[] transceive(byte[] cmd) {
        try {
            AppLogger.logError(tag, "CMD: " + HexUtil.toHex(cmd));
            // If transceiver was never assigned, this throws, and the catch below also turns that
            // into null.
            byte[] rsp = transceiver.transmit(cmd);
            if (rsp != null) {
                AppLogger.logError(tag, "RSP: " + HexUtil.toHex(rsp));
            }
            return rsp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
